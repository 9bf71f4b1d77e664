/*
 * Merges per-genre playlist responses into one response for a view-all screen. showViewAllFilter
 * gathers each genre's response into a map seeded with the unfiltered playlist under a made-up
 * genre. Once the map holds one more entry than the genre list, createPlayListResponse copies the
 * unfiltered response and fills its first block with every entry's widgets. The map is emptied
 * only when a merge is returned.
 */
package uk.brinerix.template.mvp.viewall

import com.google.gson.Gson
import uk.brinerix.template.models.dto.Genres
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.models.dto.PlaylistResponse
import uk.brinerix.template.models.dto.Widgets

/**
 * Contains utility methods for dealing with view all functionality from the <Genre> response.
 */
class ViewAllUtils {

	/**
	 * Insertion order is kept, so sections come out with the unfiltered entry first and then
	 * genres in the order their responses arrived.
	 */
	var genresPlaylistResponseMap: MutableMap<Genres, PlaylistResponse> = mutableMapOf()

	/**
	 * The result becomes the merged first block's type; filters other than TABS and COMBO_BOX give
	 * null.
	 */
	fun getViewAllFilter(mViewAllFilter: Playlist.ViewAllFilter?): String? {
		var viewAllFilter: String? = null
		when (mViewAllFilter) {
			Playlist.ViewAllFilter.TABS -> {
				viewAllFilter = "tab"
			}

			Playlist.ViewAllFilter.COMBO_BOX -> {
				viewAllFilter = "combobox"
			}

			else -> {

			}
		}
		return viewAllFilter
	}

	/**
	 * Names each widget's playlist after the genre and numbers it by index within this genre's
	 * list, so ids restart per genre: two genres with three widgets each give 0, 1, 2, 0, 1, 2.
	 */
	fun getWidgets(key: Genres?, widgets: List<Widgets>?): List<Widgets>? {
		widgets?.forEachIndexed { index, widgets ->
			widgets.setPlaylistNameTitle(true)
			widgets.playlist?.setName(key?.name ?: "")
			widgets.playlist?.id = index
		}
		return widgets
	}

	/**
	 * Builds a one-entry map keyed by a Genres whose name and slug are both key; a null response
	 * gives an empty map.
	 */
	fun createGenreItem(key: String?, response: PlaylistResponse?): MutableMap<Genres, PlaylistResponse> {
		val map: MutableMap<Genres, PlaylistResponse> = HashMap()
		val genres = Genres()
		genres.name = key
		genres.slug = key
		response?.let {
			map[genres] = it
		}
		return map
	}

	fun createPlayListResponse(
		playlistResponse: PlaylistResponse,
		genresPlaylistMap: Map<Genres, PlaylistResponse>, mViewAllFilter: Playlist.ViewAllFilter?
	): PlaylistResponse {
		val gson = Gson()
		val mResponseMap: MutableMap<Genres, PlaylistResponse> = mutableMapOf()

		playlistResponse.screen.blocks[0].blockType = getViewAllFilter(mViewAllFilter)

		// The JSON round trip makes a separate copy, which already carries the block type set
		// above. Clearing the copy's content leaves the original's first block intact, and the
		// unfiltered entry in the map points at that same original.
		val response = gson.fromJson(gson.toJson(playlistResponse), PlaylistResponse::class.java)
		mResponseMap.putAll(genresPlaylistMap)

		response.screen.blocks[0].content.clear()

		mResponseMap.forEach { (genre, genreResponse) ->
			val widgetResponse = getWidgets(genre, genreResponse.screen.blocks[0].content)
			widgetResponse?.let {
				response.screen.blocks[0].content.addAll(it)
			}
		}

		return response
	}

	fun showViewAllFilter(genre: Genres?, genrePlaylistResponse: PlaylistResponse?, playlistResponse: PlaylistResponse?,
		                  viewAllFilter: Playlist.ViewAllFilter?, genreList: List<Genres>?, viewAllAssetString: String?): PlaylistResponse? {
		val blocks = playlistResponse?.screen?.blocks?.firstOrNull()?.content
		playlistResponse?.let { originalResponse ->
			if (blocks == null) {
				return null
			}
			val genreResponse = genrePlaylistResponse?.screen?.blocks?.firstOrNull()?.content?.firstOrNull()
			if (genrePlaylistResponse == null || genreResponse == null || genreResponse.playlist == null) {
				return null
			}
			val size = genreList?.size ?: 0
			// The first genre to answer also seeds the map with the unfiltered playlist under the
			// viewAllAssetString label.
			if (genresPlaylistResponseMap.isEmpty()) {
				genresPlaylistResponseMap.putAll(createGenreItem(viewAllAssetString, playlistResponse))
			}
			genre?.let {
				genresPlaylistResponseMap[it] = genrePlaylistResponse
			}
			// With three genres the threshold is 3: seed plus first genre makes 2, the second
			// makes 3, the third makes 4, and only then is the merge built.
			if (genresPlaylistResponseMap.size > size) {
				val genreMap = mutableMapOf<Genres, PlaylistResponse>()
				genreMap.putAll(genresPlaylistResponseMap)
				// Copied before clearing, so the next merge starts from an empty map.
				genresPlaylistResponseMap.clear()
				return createPlayListResponse(originalResponse, genreMap, viewAllFilter)
			}
		}
		return null
	}
}
