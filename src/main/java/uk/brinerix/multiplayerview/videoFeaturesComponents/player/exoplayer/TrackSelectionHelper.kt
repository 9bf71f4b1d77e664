/*
 * Turns one renderer's track groups into a flat list of choices and applies the chosen one to a
 * DefaultTrackSelector. getOptionsForIndex builds the list and showSelectionDialog labels it in a
 * dialog. A tap passes the picked entry, with the same MappedTrackInfo and renderer index, to
 * selectVideoOption, which rebuilds the selector's parameters. The dialog depends on positions
 * matching, since the tapped index reads straight from that same list.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.player.exoplayer

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import uk.brinerix.multiplayerview.settings.VideoSettings

/**
 * Lists the tracks of one renderer as [VideoSettings] and applies the one chosen through the track selector.
 */
class TrackSelectionHelper(private val trackSelector: DefaultTrackSelector?) {

    /**
     * The renderer's tracks, after an automatic entry and, when [withDisableOption], an "off" entry.
     */
    fun getOptionsForIndex(
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo?,
        rendererIndex: Int,
        withDisableOption: Boolean = true
    ): ArrayList<VideoSettings> {
        val options = ArrayList<VideoSettings>()
        // A null info or an out-of-range renderer index gives an empty list, and the dialog then
        // shows nothing.
        mappedTrackInfo ?: return options
        if (rendererIndex < 0 || rendererIndex >= mappedTrackInfo.rendererCount) return options
        // The fixed entries come first: auto at position 0 and, when asked for, off at position 1.
        // Tracks follow, group by group and then track by track.
        options.add(VideoSettings(id = "auto", isAuto = true))
        if (withDisableOption) options.add(VideoSettings(id = "off", isDisable = true))
        val groups = mappedTrackInfo.getTrackGroups(rendererIndex)
        for (groupIndex in 0 until groups.length) {
            val group = groups[groupIndex]
            for (trackIndex in 0 until group.length) {
                val format = group.getFormat(trackIndex)
                // A track without a format id gets its position as id, so group 1 track 2 becomes
                // "1:2".
                options.add(
                    VideoSettings(
                        id = format.id ?: "$groupIndex:$trackIndex",
                        language = format.language,
                        width = maxOf(format.height, 0),
                        groupIndex = groupIndex,
                        trackIndex = trackIndex
                    )
                )
            }
        }
        return options
    }

    /**
     * Applies the option: automatic selection, the renderer off, or the one track.
     */
    fun selectVideoOption(
        activity: Activity?,
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo?,
        rendererIndex: Int,
        option: VideoSettings?
    ) {
        val selector = trackSelector ?: return
        mappedTrackInfo ?: return
        if (option == null || rendererIndex < 0 || rendererIndex >= mappedTrackInfo.rendererCount) return
        val trackType = mappedTrackInfo.getRendererType(rendererIndex)
        // The renderer is disabled only for the off entry, so any other choice turns it back on.
        // Clearing the overrides of the renderer's type drops an earlier pick of that type.
        val builder = selector.buildUponParameters()
            .setRendererDisabled(rendererIndex, option.isDisable)
            .clearOverridesOfType(trackType)
        // Auto and off add no override and leave the selector's own choice. A track entry pins
        // that one track of its group.
        if (!option.isAuto && !option.isDisable && option.groupIndex >= 0) {
            val group = mappedTrackInfo.getTrackGroups(rendererIndex)[option.groupIndex]
            builder.setOverrideForType(TrackSelectionOverride(group, option.trackIndex))
        }
        // Nothing takes effect until setParameters hands the whole rebuilt set to the selector.
        selector.setParameters(builder)
    }

    /**
     * A list dialog of the renderer's options; the one tapped is applied.
     */
    fun showSelectionDialog(
        activity: Activity,
        title: String,
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo?,
        rendererIndex: Int
    ) {
        val options = getOptionsForIndex(mappedTrackInfo, rendererIndex)
        if (options.isEmpty()) return
        val labels = options.map {
            when {
                it.isAuto -> "Auto"
                it.isDisable -> "Off"
                // A track of height 720 is labelled "720p". A track with no size falls back to its
                // language, then its id.
                it.width > 0 -> "${it.width}p"
                else -> it.language ?: it.id ?: ""
            }
        }.toTypedArray()
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setItems(labels) { _, which -> selectVideoOption(activity, mappedTrackInfo, rendererIndex, options[which]) }
            .show()
    }
}
