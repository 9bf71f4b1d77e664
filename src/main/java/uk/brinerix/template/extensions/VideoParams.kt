/*
 * Pulls content items (movie, episode, season, series, channel) out of player parameters and
 * derives offline bookmark progress. Each getter first asks its own AssetFinderHelper finder,
 * keyed by the VideoParams. On a miss it computes the value and saves it, so later calls with the
 * same params reuse it. Non-playlist params search the flattened asset container contents for the
 * first item of that kind. Playlists take the first element of the matching list. The is* checks
 * and getContentsData all go through these cached getters.
 */
package uk.brinerix.template.extensions

import java.util.concurrent.TimeUnit
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.base.BasePresenter

fun VideoParams.getAllAssetContainerContents(): List<Contents> {
    // On a cache miss, each asset container is mapped to Contents and nulls are dropped. A missing
    // container list gives an empty list. The result is saved back even when it came from the
    // cache.
    return (AssetFinderHelper.assetContainerContentsListFinder.findAsset(this) ?: this.videoData?.assetContainerList
        ?.mapNotNull { it.getAssetObject<Contents>() } ?: arrayListOf())
        .run {
            AssetFinderHelper.assetContainerContentsListFinder.saveAsset(this@getAllAssetContainerContents, this)
            this
        }
}

fun VideoParams.isPlaylist(): Boolean {
    return this is PlaylistData<*>
}

fun VideoParams.getContentsData(): Contents? {
    // Order decides the result: params holding both a movie and an episode yield the movie.
    // Seasons and series are never returned here.
    return if (AssetFinderHelper.contentsDataFinder.hasItem(this)) {
        AssetFinderHelper.contentsDataFinder.findAsset(this)
    } else {
        when {
            isMovie() -> getMovie()
            isEpisode() -> getEpisode()
            isChannel() -> getChannel()
            else -> null
        }.run {
            AssetFinderHelper.contentsDataFinder.saveAsset(this@getContentsData, this)
            this
        }
    }
}

fun VideoParams.isEpisode(): Boolean {
    return getEpisode() != null
}

fun VideoParams.isMovie(): Boolean {
    return getMovie() != null
}

fun VideoParams.isChannel(): Boolean {
    return getChannel() != null
}

fun VideoParams.getEpisode(): Contents? {
    return if (AssetFinderHelper.episodeFinder.hasItem(this)) {
        AssetFinderHelper.episodeFinder.findAsset(this)
    } else {
        (if (this !is PlaylistData<*>) getAllAssetContainerContents().firstOrNull { it.isEpisode } else this.getEpisodesList().firstOrNull()).run {
            AssetFinderHelper.episodeFinder.saveAsset(this@getEpisode, this)
            this
        }
    }
}

fun VideoParams.getSeason(): Contents? {
    return if (AssetFinderHelper.seasonFinder.hasItem(this)) {
        AssetFinderHelper.seasonFinder.findAsset(this)
    } else {
        (if (this !is PlaylistData<*>) getAllAssetContainerContents().firstOrNull { it.isSeason } else this.getSeasonsList().firstOrNull()).run {
            AssetFinderHelper.seasonFinder.saveAsset(this@getSeason, this)
            this
        }
    }
}

fun VideoParams.getSeries(): Contents? {
    return if (AssetFinderHelper.seriesFinder.hasItem(this)) {
        AssetFinderHelper.seriesFinder.findAsset(this)
    } else {
        (if (this !is PlaylistData<*>) getAllAssetContainerContents().firstOrNull { it.isSeries } else this.getSeriesList().firstOrNull()).run {
            AssetFinderHelper.seriesFinder.saveAsset(this@getSeries, this)
            this
        }
    }
}

fun VideoParams.getMovie(): Contents? {
    return if (AssetFinderHelper.movieFinder.hasItem(this)) {
        AssetFinderHelper.movieFinder.findAsset(this)
    } else {
        (if (this !is PlaylistData<*>) getAllAssetContainerContents().firstOrNull { it.isMovie } else this.getMoviesList().firstOrNull())
            .run {
                AssetFinderHelper.movieFinder.saveAsset(this@getMovie, this)
                this
            }
    }
}

fun VideoParams.getChannel(): Contents? {
    return if (AssetFinderHelper.channelFinder.hasItem(this)) {
        AssetFinderHelper.channelFinder.findAsset(this)
    } else {
        (if (this !is PlaylistData<*>) getAllAssetContainerContents().firstOrNull { it.isChannel } else this.getChannelList().firstOrNull())
            .run {
                AssetFinderHelper.channelFinder.saveAsset(this@getChannel, this)
                this
            }
    }
}

fun VideoParams.getOfflineBookmarkTime(): Long {
    // The bookmark is looked up in seconds and returned in milliseconds, so 90 seconds gives
    // 90000. Without videoData or an assetId the result is -1.
    this.videoData?.assetId?.toInt()?.let {
        return TimeUnit.SECONDS.toMillis(
            BasePresenter.instance.getBookmarkByAssetId(it, true)
        )
    }
    return -1L
}

fun VideoParams.getOfflineBookmarkPercentage(): Float {
    // The bookmark time is in milliseconds, so videoDuration must share that unit. For example,
    // 90000 and 360000 give 25. It returns -1 when there is no bookmark or the duration is not
    // positive. The bookmark is looked up twice.
    return if (getOfflineBookmarkTime() >= 0 && this.videoDuration > 0) {
        getOfflineBookmarkTime().toFloat() / this.videoDuration * 100
    } else {
        -1f
    }
}
