package uk.brinerix.multiplayerview.utils

import android.os.Bundle
import com.brightcove.player.offline.MediaDownloadable

/**
 * Chooses the tracks a download takes from the ones the stream offers.
 */
object BrightcoveDownloadUtil {

    /**
     * Keeps the main audio language and one alternate, and the first two caption languages, and hands the choice to
     * [mediaDownloadable].
     */
    fun selectMediaFormatTracksAvailable(mediaDownloadable: MediaDownloadable, bundle: Bundle) {
        val languages = bundle.getStringArrayList(MediaDownloadable.AUDIO_LANGUAGES).orEmpty()
        val roles = bundle.getStringArrayList(MediaDownloadable.AUDIO_LANGUAGE_ROLES).orEmpty()
        val main = languages.indices.firstOrNull { roles.getOrNull(it) == "main" }
        val alternate = languages.indices.firstOrNull { it != main }
        val audio = listOfNotNull(main, alternate).map { languages[it] }
        val captions = bundle.getStringArrayList(MediaDownloadable.CAPTIONS).orEmpty().take(2)
        mediaDownloadable.setConfigurationBundle(Bundle(bundle).apply {
            putStringArrayList(MediaDownloadable.AUDIO_LANGUAGES, ArrayList(audio))
            putStringArrayList(MediaDownloadable.AUDIO_LANGUAGE_ROLES, ArrayList(audio.map { if (it == languages.getOrNull(main ?: -1)) "main" else "alternate" }))
            putStringArrayList(MediaDownloadable.CAPTIONS, ArrayList(captions))
        })
    }
}
