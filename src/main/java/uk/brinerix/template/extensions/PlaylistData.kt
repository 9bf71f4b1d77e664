/*
 * Pulls typed content lists out of a PlaylistData and filters its items by download state. Each
 * list getter passes one VideoParams getter to findContentsWithDistinctId, which leans on
 * PlaylistData.filter and keeps only the first item for each id. Each non-null item must be a
 * VideoParams for the cast in those getters to succeed.
 */
package uk.brinerix.template.extensions

import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams
import uk.brinerix.template.models.dto.Contents

fun <T : PlaylistItemData> PlaylistData<T>.getSeriesList(): List<Contents> {
    return findContentsWithDistinctId { it?.let {
        (it as VideoParams).getSeries()
    } }
}

fun <T : PlaylistItemData> PlaylistData<T>.getSeasonsList(): List<Contents> {
    return findContentsWithDistinctId { it?.let {
        (it as VideoParams).getSeason()
    } }
}

fun <T : PlaylistItemData> PlaylistData<T>.getEpisodesList(): List<Contents> {
    return findContentsWithDistinctId { it?.let {
        (it as VideoParams).getEpisode()
    } }
}

fun <T : PlaylistItemData> PlaylistData<T>.getMoviesList(): List<Contents> {
    return findContentsWithDistinctId { it?.let {
        (it as VideoParams).getMovie()
    } }
}

fun <T : PlaylistItemData> PlaylistData<T>.getChannelList(): List<Contents> {
    return findContentsWithDistinctId { it?.let {
        (it as VideoParams).getChannel()
    } }
}

fun <T: PlaylistItemData, R : Contents> PlaylistData<T>.findContentsWithDistinctId(
    transform: (T?) -> R?
): List<R> {
    // The transform runs twice per kept item, once in the filter and once in mapNotNull, and
    // distinctBy keeps the first item per id in list order.
    return filter(true) { transform(it) != null }.mapNotNull { transform(it) }
        .distinctBy { it.id }
}

fun <T : PlaylistItemData> PlaylistData<T>.getUserDownloadsEnabledItems(): List<T> {
    // Items that are not Contents always pass; Contents pass only when user downloads are enabled,
    // and null entries are then dropped.
    return filter(true) {
        if (it is Contents) it.isUserDownloadsEnabled
        else true
    }.filterNotNull()
}

fun PlaylistData<Contents>?.isDownloadAllEpisodesAvailable(): Boolean {
    // True when at least one item allows downloads and is not pending, in progress or finished; a
    // null playlist gives false.
    return this?.filter(true) {
        it.isUserDownloadsEnabled
            && it.isDownloadPending.not()
            && it.isDownloadInProgress.not()
            && it.isDownloadFinished.not()
    }?.isNotEmpty() == true
}
