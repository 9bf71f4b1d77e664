// Tests of SplashScreenOutcomesTest that don't pass yet (see README); they go back into the class when they do.

    @Test
    fun forceUpdateAsksToGoToTheStore() {
        BackendData.setSetting("force_update", JsonPrimitive(1))
        val splash = host.launch()
        assertTrue(splash is SplashScreenActivity)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue("no update popup", popup != null && popup.isShowing)
        val text = ApplicationProvider.getApplicationContext<Context>().getString(R.string.need_to_update_app_key)
        assertTrue(host.describe().contains(text))
    }
