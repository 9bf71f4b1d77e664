/*
 * Kinds of bookmark. BookmarksObserver passes a live flag to its runnables only when the type is
 * LIVE.
 */
package uk.brinerix.template.managers

enum class BookmarkType {
    LIVE_EVENT,
    VOD,
    LIVE
}
