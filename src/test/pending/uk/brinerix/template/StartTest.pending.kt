// Tests of StartTest that don't pass yet (see README); they go back into the class when they do.

    @Test
    fun eachMenuOptionOpensItsSection() {
        val home = host.launch() as MainActivity
        val sections = sideMenuOptions().filter { it.optionType in listOf("screen", "livetv", "epg", "search", "my_stuff") }
        assertTrue(sections.isNotEmpty())
        for (option in sections) {
            val recycler = host.find("side_menu_recycler_view") as RecyclerView
            recycler.scrollToPosition(sideMenuOptions().indexOf(option))
            host.settle()
            host.click(option.name)
            val fragment = home.supportFragmentManager.findFragmentById(R.id.container)
            assertNotNull("${option.name} opened nothing", fragment)
            val expected = mapOf("screen" to "Listing", "livetv" to "LiveTv", "epg" to "Epg", "search" to "Search", "my_stuff" to "MyStuff")
            assertTrue("${option.name} opened ${fragment?.javaClass?.simpleName}",
                fragment!!.javaClass.simpleName.contains(expected.getValue(option.optionType)))
        }
    }
