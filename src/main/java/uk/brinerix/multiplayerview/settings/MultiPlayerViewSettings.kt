/*
 * Holds process-wide configuration for the player library in a singleton.
 * setupMultiPlayerViewSettings must run before any lateinit field is read, or the read throws. The
 * helpers build on that state: a connectivity check, an app locale override, and the playback base
 * URL derived from the player settings' environment.
 */
package uk.brinerix.multiplayerview.settings

import android.content.Context
import android.content.ContextWrapper
import android.net.ConnectivityManager
import uk.brinerix.multiplayerview.customProperties.AppProperties
import uk.brinerix.multiplayerview.data.VideoDataApi
import java.util.Locale

object MultiPlayerViewSettings {
    lateinit var app: AppProperties
    lateinit var videoDataApi: VideoDataApi
    lateinit var playerSettings: PlayerSettings
    lateinit var castSettings: CastSettings
    lateinit var downloadSettings: DownloadSettings
    lateinit var contextWrapperBuilder: (context: Context) -> ContextWrapper

    fun setupMultiPlayerViewSettings(
        app: AppProperties,
        videoDataApi: VideoDataApi,
        playerSettings: PlayerSettings,
        castSettings: CastSettings,
        downloadSettings: DownloadSettings,
        contextWrapperBuilder: (context: Context) -> ContextWrapper
    ) {
        this.app = app
        this.videoDataApi = videoDataApi
        this.playerSettings = playerSettings
        this.castSettings = castSettings
        this.downloadSettings = downloadSettings
        this.contextWrapperBuilder = contextWrapperBuilder
    }

    /**
     * Returns false when context is null. Otherwise the return inside apply exits the function,
     * giving true only if an active network exists and reports itself connected.
     */
    fun isNetworkAvailable(context: Context?): Boolean {
        context?.apply {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return connectivityManager.activeNetworkInfo?.isConnected == true
        }
        return false
    }

    /**
     * The default argument reads app, so calling with one argument before setup throws. A null
     * language or a null context leaves the configuration untouched.
     */
    fun setAppLanguageConfiguration(context: Context?, appLanguage: String? = app.appLanguage) {
        if (appLanguage != null && context != null) {
            val config = context.resources.configuration
            val locale = Locale(appLanguage)
            config.setLocale(locale)
            context.resources.updateConfiguration(config, context.resources.displayMetrics)
        }
    }

    // Non-production environments are inserted as a host prefix
    fun getBaseUrl(): String {
        val playbackEnv = playerSettings.playbackEnv
        val playbackEnvPrefix = if (playbackEnv != "production" && playbackEnv != "") "$playbackEnv." else ""
        return String.format("https://edge.api.%sbrightcove.com/playback/v1", playbackEnvPrefix)
    }
}
