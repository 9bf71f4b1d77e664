/*
 * Groups an identified, typed block with its optional list of playlists.
 */
package uk.brinerix.template.models.custom.widgetAdapters

data class Block(
    var id: Int,
    var type: String?,
    var content: ArrayList<Playlist>?
)
