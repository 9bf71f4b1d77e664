/*
 * Gson maps an app settings JSON payload into a wrapper whose nullable data object holds every
 * setting, read from the key named in each @SerializedName. Because every constructor parameter
 * has a default, Kotlin also generates a no-argument constructor, so keys missing from the JSON
 * keep the defaults shown. The server sends on/off flags as integers, and the helper methods turn
 * them into booleans by checking for exactly 1. Any other number, such as 2 or the default 0,
 * therefore reads as false.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName

/**
 * The top-level object has only the "data" key. If that key is absent or null, data stays null and
 * callers get no settings.
 */
data class AppSettingsResponse(
    @SerializedName("data")
    var data: Data? = null
) {
    data class Data(
        @SerializedName("default_language")
        var defaultLanguage: String? = null,
        @SerializedName("image_base_url")
        var imageBaseUrl: String? = null,
        @SerializedName("force_update")
        var forceUpdate: Int = 0,
        @SerializedName("samsung_dl_playlist")
        var samsungDlPlaylist: String? = null,
        @SerializedName("menu_size")
        var menuSize: Int = 0,
        @SerializedName("menu_orientation")
        var menuOrientation: String? = null,
        @SerializedName("menu_behaviour")
        var menuBehaviour: String? = null,
        @SerializedName("profiles_limit")
        var profilesLimit: Int = 0,
        @SerializedName("menu_animation")
        var menuAnimation: Int = 0,
        @SerializedName("client_name")
        var clientName: String = "",
        @SerializedName("logo_image")
        var logoImage: LogoImage? = null,
        @SerializedName("show_logo_navigation")
        var showLogoNavigation: Int = 0,
        @SerializedName("default_age_rating_country_code")
        var defaultAgeRatingCountryCode: String? = null,
        @SerializedName("allow_channel_favorites")
        var allowChannelFavorites: Int = 0,
        @SerializedName("feature_flags")
        var featureFlags: FeatureFlags? = null,
        @SerializedName("user_configurations")
        var userConfigurations: UserConfigurations? = null,
        @SerializedName("reminders_config")
        var remindersConfig: RemindersConfig? = null,
        @SerializedName("download_rules")
        var downloadRules: DownloadRules? = null,
        @SerializedName("privacy_policy_slug")
        var privacyPolicySlug: String? = null,
        @SerializedName("terms_conditions_slug")
        var termsAndConditionsSlug: String? = null,
        @SerializedName("help_slug")
        var helpSlug: String? = null,
        @SerializedName("faq_slug")
        var faqSlug: String? = null,
        @SerializedName("background")
        var background: Background? = null,
        @SerializedName("enabled_favorites")
        var enabledFavorites: EnabledFavorites? = null,
        @SerializedName("social_networks")
        var socialNetwork: SocialNetwork? = null,
        @SerializedName("landing_page")
        var landingPage: LandingPage? = null,
        @SerializedName("settings_page")
        var settingsPage: SettingsPage? = null,
        @SerializedName("player_layouts")
        var playerLayouts: PlayerLayouts? = null,
        @SerializedName("app_locked")
        var appLocked: Int = 0,
        @SerializedName("playback_environment")
        var playbackEnv: String = "",
        @SerializedName("locked_slug")
        var lockedSlug: String? = null,
        @Transient
        var anonymousLogin: Int = 1,
        var search: SearchSettings? = null,
        @SerializedName("external_screens")
        var externalScreens: ExternalScreens? = null,
        var screensaver: Screensaver? = null,
        @SerializedName("splash_screen")
        var splashScreen: SplashScreen? = null,
        @SerializedName("app_needs_update")
        var appNeedsUpdate: Int = 0
    ) {
        fun forceUpdate(): Boolean {
            // The method has the same name as the forceUpdate property and converts it to a
            // boolean. Only the value 1 returns true.
            return forceUpdate == 1
        }

        fun showLogoNavigation(): Boolean {
            return showLogoNavigation == 1
        }

        // Adds asset-type names in a fixed order, and each add depends on one EnabledFavorites
        // check. If enabledFavorites is null, every check fails and the result is an empty list.
        // For example, if only movies and channels are active, the result is ["movies",
        // "channels"].
        fun getEnabledFavouritesAssetTypes(): List<String> {
            val list = mutableListOf<String>()
            if (enabledFavorites?.isMoviesFavoritesActive() == true)
                list.add("movies")
            if (enabledFavorites?.isSeriesFavoritesActive() == true)
                list.add("series")
            if (enabledFavorites?.isSeasonsFavoritesActive() == true)
                list.add("seasons")
            if (enabledFavorites?.isEpisodesFavoritesActive() == true)
                list.add("episodes")
            if (enabledFavorites?.isChannelFavoritesActive() == true)
                list.add("channels")
            if (enabledFavorites?.isEventFavoritesActive() == true)
                list.add("events")
            return list
        }

        fun isAnonymousLoginActive(): Boolean {
            // JSON never fills anonymousLogin, so this returns true unless code has changed the
            // field.
            return anonymousLogin == 1
        }

        fun isUpdatedNeeded(): Boolean {
            return appNeedsUpdate == 1
        }

        fun isChangeLanguageOptionSupportedOnLandingScreen(): Boolean {
            // Both conditions must hold. If userConfigurations or featureFlags is null, the
            // comparison with true fails and the method returns false.
            return userConfigurations?.supportsLanguageSelections() == true &&
                    featureFlags?.supportsMultipleLanguages == true
        }

        companion object {
            const val DEFAULT = "default"
            const val HOME_C = "home_c"

            const val MENU_BEHAVIOUR_PUSH = "push"
            const val TOP_MENU = "top"
            /**
             * The side menu uses the string "left", not "side".
             */
            const val SIDE_MENU = "left"
            const val BOTTOM_MENU = "bottom"

        }
    }
}
