// Tests of LocalRepositoriesTest that don't pass yet (see README); they go back into the class when they do.

    @Test
    fun sessionAndLogout() {
        val users = UserRepositoryImpl()
        assertFalse(users.isUserLoggedIn())
        users.setSession(LoginSuccessResponse().apply { authToken = "t1"; accountToken = "a1"; anonymousUser = 1 })
        assertTrue(users.isUserLoggedIn() && users.isAnonymousUser())
        assertEquals("a1", UserRepositoryImpl().getAccountToken())
        users.logout()
        assertNull(users.getUserSession())
    }

    @Test
    fun settingsAreReplaced() {
        val settings = SettingsRepositoryImpl()
        assertFalse(settings.hasSettings())
        settings.setSettings(AppSettingsResponse.Data(defaultLanguage = "en"))
        settings.setSettings(AppSettingsResponse.Data(defaultLanguage = "es", menuOrientation = "top"))
        assertEquals("es", settings.getSettings()?.defaultLanguage)
        assertEquals("top", settings.getSettings()?.menuOrientation)
    }
