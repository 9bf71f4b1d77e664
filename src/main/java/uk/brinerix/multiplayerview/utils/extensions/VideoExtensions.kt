/*
 * Extension functions and properties that read from or modify a Brightcove Video.
 * addAdTargetingParameters writes ad targeting query parameters into each source's url and vmap
 * properties and reports invalid parameters to analytics. findPreferredSource picks one playable
 * source by URL scheme and delivery type. The remaining helpers build ordered maps from the
 * player's settings groups or read captions and cue points from the video.
 */
package uk.brinerix.multiplayerview.utils.extensions

import android.app.Application
import android.net.Uri
import com.brightcove.player.captioning.BrightcoveCaptionFormat
import com.brightcove.player.controller.NoSourceFoundException
import com.brightcove.player.model.CuePoint
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Source
import com.brightcove.player.model.Video
import uk.brinerix.analytics.Analytics
import uk.brinerix.analytics.AnalyticsSettings
import uk.brinerix.analytics.managers.appcenter.AppCenterManager
import uk.brinerix.analytics.managers.firebase.FirebaseManager
import uk.brinerix.analytics.managers.rollbar.RollbarManager
import uk.brinerix.analytics.managers.sentry.SentryManager
import uk.brinerix.multiplayerview.R
import uk.brinerix.multiplayerview.analytics.VideoTargetingAdsEvent
import uk.brinerix.multiplayerview.data.models.AudioTrackEntrySettings
import uk.brinerix.multiplayerview.data.models.CaptionsEntrySettings
import uk.brinerix.multiplayerview.data.models.CuePointsData
import uk.brinerix.multiplayerview.data.models.PlaybackSpeedEntrySettings
import uk.brinerix.multiplayerview.data.models.PlayerGroupCollectionSettings
import uk.brinerix.multiplayerview.data.models.PreviewThumbnailDataSourceCollection
import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings

/**
 * Nothing happens unless the app context is an Application. When it is, a new Analytics instance
 * with four managers is built on every call, before the video is checked for null. Each source in
 * each collection is then handled on its own, and an unreadable source does not stop the rest.
 */
fun Video?.addAdTargetingParameters(params: PlayVideoParams) {
    val application = MultiPlayerViewSettings.app.context as? Application

    application?.let {
        val analyticsSettings = AnalyticsSettings(MultiPlayerViewSettings.app.getApplicationId().orEmpty())
        val analytics = Analytics(
            analyticsSettings,
            AppCenterManager(
                it,
                true,
                it.getString(R.string.appcenter_key)
            ),
            RollbarManager(it, true),
            FirebaseManager(it, true),
            SentryManager(
                it,
                true,
                it.getString(R.string.sentry_key)
            )
        )

        this?.let { video ->
            video.sourceCollections?.values?.let { collections ->
                collections.forEach { sourceCollection ->
                    sourceCollection.sources.forEach { source ->
                        try {
                            val urlProperty = source.getStringProperty("url")
                            val vmapProperty = source.getStringProperty("vmap")
                            val url = urlProperty?.createUriBuilder()
                            val vmap = vmapProperty?.createUriBuilder()
                            // When the parameter list is null, no event is tracked and the url and
                            // vmap properties are written back as they were.
                            params.adTargetingParametersList?.let { adTargetingParameters ->
                                val event = VideoTargetingAdsEvent()
                                // Treats empty names and values as missing
                                fun String?.ignoreEmpty(): String? {
                                    return if (this.isNullOrEmpty()) null else this
                                }
                                for (tParam in adTargetingParameters) {
                                    val adKey =
                                        tParam.name.ignoreEmpty()
                                    val adValue =
                                        tParam.value.ignoreEmpty()
                                    if (adKey != null && adValue != null) {
                                        // The builder encodes the value when it is appended.
                                        val value = adValue
                                        // Only existing query parameter names are checked. A key
                                        // already present as a parameter is never appended again,
                                        // so repeated calls add nothing.
                                        if (url != null && url.build()
                                                .getQueryParameter(adKey) == null
                                        ) {
                                            url.appendQueryParameter(
                                                adKey,
                                                value
                                            )
                                        }
                                        if (vmap != null && vmap.build()
                                                .getQueryParameter(adKey) == null
                                        ) {
                                            vmap.appendQueryParameter(
                                                adKey,
                                                value
                                            )
                                        }
                                    } else {
                                        // A pair goes here when its name or value is missing, so
                                        // the key itself may be null. A later invalid pair with
                                        // the same key overwrites the earlier entry.
                                        event.invalidParams[adKey] = adValue
                                    }
                                }
                                // One event is tracked for each source, even when it holds no
                                // invalid parameters. A video with three sources and one bad pair
                                // therefore produces three events, each listing that pair.
                                analytics.track(event)
                            }
                            // Falls back to the original string when no builder was made. A source
                            // with no url property gets its "url" entry set to null.
                            source.properties["url"] = (url ?: urlProperty)?.toString()
                            source.properties["vmap"] = (vmap ?: vmapProperty)?.toString()
                        } catch (e: NoSourceFoundException) {
                            // The source is left unchanged and the next one is processed
                        }
                    }
                }
            }
        }
    }
}

/**
 * Returns null for a null video or one with no sources.
 */
fun Video?.findPreferredSource(withHTTPS: Boolean = false): Source? {
    val allSources = mutableListOf<Source>()
    val httpsSources = mutableListOf<Source>()

    this?.sourceCollections?.values?.forEach { sources ->
        allSources.addAll(sources.sources)

        val httpsFilteredList = sources.sources.filter { source ->
            if (withHTTPS) source.url.contains("https://") else source.url.contains("http://")
        }
        httpsSources.addAll(httpsFilteredList)
    }

    // If no source matches the requested scheme, every source is considered instead. For example,
    // withHTTPS true on an http-only video still returns a source.
    if (httpsSources.isEmpty() && allSources.isNotEmpty()) {
        httpsSources.addAll(allSources)
    }

    var hlsSource: Source? = null
    var dashSource: Source? = null
    var mp4Source: Source? = null

    // When several sources share a delivery type, the one visited last wins.
    httpsSources.forEach {
        when (it.deliveryType) {
            DeliveryType.HLS -> hlsSource = it
            DeliveryType.DASH -> dashSource = it
            DeliveryType.MP4 -> mp4Source = it
            else -> {}
        }
    }
    // HLS is preferred over DASH, and DASH over MP4. Sources [MP4, DASH, HLS] give HLS, and [MP4,
    // DASH] give DASH. Any other delivery type is never returned.
    return hlsSource ?: dashSource ?: mp4Source
}

/**
 * Keys keep the order of the settings list. A missing group or list gives an empty map.
 */
fun Video?.getBrightcovePlaybackSpeedData(
    playerGroupCollectionSettings: PlayerGroupCollectionSettings
): Map<PlaybackSpeedEntrySettings, Float?> =
    LinkedHashMap<PlaybackSpeedEntrySettings, Float?>().apply {
        playerGroupCollectionSettings.playbackSpeedGroupSettings?.playerEntrySettingsList?.forEach {
            this[it] = this@getBrightcovePlaybackSpeedData.getBrightcovePlaybackSpeedData(it)
        }
    }

fun Video?.getBrightcovePlaybackSpeedData(
    audioTrackEntrySettings: PlaybackSpeedEntrySettings
): Float? = audioTrackEntrySettings.playbackSpeed

/**
 * Keys keep the order of the settings list. Each value is the entry's own track, and a missing
 * group gives an empty map.
 */
fun Video?.getBrightcoveAudioTrackData(
    playerGroupCollectionSettings: PlayerGroupCollectionSettings
): Map<AudioTrackEntrySettings, String?> =
    LinkedHashMap<AudioTrackEntrySettings, String?>().apply {
        playerGroupCollectionSettings.audioTrackGroupSettings?.playerEntrySettingsList?.forEach {
            this[it] = this@getBrightcoveAudioTrackData.getBrightcoveAudioTrackData(it)
        }
    }

fun Video?.getBrightcoveAudioTrackData(
    audioTrackEntrySettings: AudioTrackEntrySettings
): String? = audioTrackEntrySettings.track

/**
 * Maps each caption entry, in list order, to the matching caption or to null when the video has
 * none for that language.
 */
fun Video?.getBrightcoveCaptionsData(
    playerGroupCollectionSettings: PlayerGroupCollectionSettings
): Map<CaptionsEntrySettings, Pair<Uri, BrightcoveCaptionFormat>?> =
    LinkedHashMap<CaptionsEntrySettings, Pair<Uri, BrightcoveCaptionFormat>?>().apply {
        playerGroupCollectionSettings.captionsGroupSettings?.playerEntrySettingsList?.forEach {
            this[it] = this@getBrightcoveCaptionsData.getBrightcoveCaptionsData(it)
        }
    }

/**
 * Reads the video's "captionSources" property, which is expected to be a list of android.util.Pair
 * holding a Uri and a format. Any other property value, or a null video, gives null.
 */
@Suppress("UNCHECKED_CAST")
fun Video?.getBrightcoveCaptionsData(
    captionsEntrySettings: CaptionsEntrySettings
): Pair<Uri, BrightcoveCaptionFormat>? {
    val captionSourcesExtra = this?.properties?.get("captionSources")
    if (captionSourcesExtra is List<*>) {
        // The cast is unchecked, so each element is tested again below. Pairs whose parts have the
        // wrong types or are null are dropped rather than failing.
        val sources = (captionSourcesExtra as? List<android.util.Pair<*, *>?>)?.mapNotNull { pair ->
            val uri = pair?.first as? Uri
            val format = pair?.second as? BrightcoveCaptionFormat
            if (uri != null && format != null) Pair(uri, format) else null
        }
        // Returns the first caption whose format language equals the entry's language code
        // exactly, or null if none match.
        return sources.orEmpty().firstOrNull { pair ->
            pair.second.language() == captionsEntrySettings.languageCode
        }
    }
    return null
}

/**
 * A new collection is created on every read of this property.
 */
val Video?.previewThumbnailDataSourceCollection: PreviewThumbnailDataSourceCollection
    get() = PreviewThumbnailDataSourceCollection.create(
        video = this
    )

/**
 * A new CuePointsData is built on every read, with no playback time passed.
 */
val Video.cuePointsData: CuePointsData
    get() = CuePointsData(this)

fun Video.getCuePointsData(playbackTime: Long?): CuePointsData =
    CuePointsData(this, playbackTime)

/**
 * Matches on the cue point's "name" property and returns the first match in list order. A null
 * video or no match gives null.
 */
fun Video?.getCuePointByProperty(property: String): CuePoint? =
    this?.cuePoints?.firstOrNull {
        it.properties["name"] == property
    }
