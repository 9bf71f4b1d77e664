// A method of SettingsTest (src/test/java/uk/brinerix/template/mvp/settings/SettingsTest.kt) that waits:
// the settings page as a grid (settings_page.type vertical_grid, DynamicSettingsFragment) shows no cells here yet.
// Imports it needs besides SettingsTest's: androidx.recyclerview.widget.GridLayoutManager.

    @Test
    fun aGridOfSettingsOpensItsPages() {
        val grid = openSettings(AppDriver.startApp("settings_page.type" to "\"vertical_grid\""))
        assertTrue(grid.layoutManager is GridLayoutManager)
        assertEquals(8, grid.adapter!!.itemCount)
        // The last cell is About.
        SettingsTestSupport.clickItem(grid, 7)
        AppDriver.waitFor<AboutActivity>()
    }

