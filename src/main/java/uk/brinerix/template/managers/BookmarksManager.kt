package uk.brinerix.template.managers

import uk.brinerix.template.models.dto.Bookmark

/**
 * Singleton
 *
 * Used for keeping track of the list of bookmarks
 */
object BookmarksManager {
    /**
     * The type is a read-only List, so updates replace the whole list. It starts empty.
     */
    var bookmarks: List<Bookmark> = ArrayList()

}
