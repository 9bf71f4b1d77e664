/*
 * Holds a playlist's grid layout, margins, paging and content. The raw orientation and view-all
 * strings passed to the constructor become integer codes stored in properties of the same names.
 * The isSelected flag is kept outside the constructor.
 */
package uk.brinerix.template.models.custom.widgetAdapters

import se.melravel.tvepg.model.Content

class Playlist(
    var id: Int,
    var title: String?,
    var type: String?,
    orientation: String?,
    viewAllPosition: String?,
    val columns: Float,
    val rows: Float,
    val aspectRatio: Float,
    val content: ArrayList<Content>?,
    val horizontalMargin: Int,
    val verticalMargin: Int,
    val totalSize: Int,
    val nextPageUrl: String?,
    val displayAssetRating: Boolean,
    val scaleType: String?,
    val numberMaxElements: Int
) {
    // 2 for vertical playlists, 1 otherwise
    var orientation = if (orientation == ORIENTATION_VERTICAL) 2 else 1

    // 1 = first, 2 = last, 3 = top, -1 = no "view all" item
    var viewAllPosition = when (viewAllPosition) {
        // Matches are exact, so null, different casing or unknown strings fall through to -1.
        VIEW_ALL_START -> 1
        VIEW_ALL_END -> 2
        VIEW_ALL_TOP -> 3
        else -> -1
    }

    /**
     * Always starts false, since it is not a constructor argument.
     */
    var isSelected: Boolean = false

    companion object {
        const val ORIENTATION_HORIZONTAL = "horizontal"
        private const val ORIENTATION_VERTICAL = "vertical"

        private const val VIEW_ALL_START = "first"
        private const val VIEW_ALL_END = "last"
        private const val VIEW_ALL_TOP = "top"
    }
}
