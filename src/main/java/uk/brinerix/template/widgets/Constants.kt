/*
 * Holds shared constants: the screen width in pixels, the playlist presentation type identifiers,
 * the property names read when parsing playlists, content, menu options and social links, the
 * block type identifiers, and an editorial rating limit of 5.
 */
package uk.brinerix.template.widgets

import android.content.res.Resources

object Constants {
    /**
     * This is read from Resources.getSystem() once, when the object is first used. It keeps the
     * full display width from that moment and does not follow later rotation or resizing.
     */
    val BANNER_MAX_WIDTH_PX = Resources.getSystem().displayMetrics.widthPixels
    const val PLAYLIST_TYPE_CAROUSEL_1_4 = "slider_1_4"
    const val PLAYLIST_TYPE_CAROUSEL_4_1 = "slider_4_1"
    const val PLAYLIST_TYPE_CAROUSEL = "grid"
    const val PLAYLIST_TYPE_PAGER = "carousel"
    const val PLAYLIST_TYPE_LOOP_CAROUSEL = "loop_carousel"

    //Playlist properties to parse
    const val PLAYLIST_ID = "id"
    const val PLAYLIST_IS_SELECTED = "selected"
    const val PLAYLIST_CONTENT = "content"
    const val PLAYLIST_TITLE = "title"

    // Content properties to parse
    const val CONTENT_ID = "id"
    const val CONTENT_TITLE = "title"
    const val CONTENT_AVAILABILITY_START = "availabilityStart"
    const val CONTENT_AVAILABILITY_END = "availabilityEnd"

    const val MAX_EDITORIAL_RATTING = 5

    //Menu properties to parse
    const val MENU_OPTION_ID = "id"
    const val MENU_OPTION_TITLE = "name"
    const val MENU_OPTION_IMAGE = "image"
    const val MENU_OPTION_IMAGE_URL = "imageUrl"
    const val MENU_OPTION_IMAGE_HOVER = "imageHover"
    const val MENU_OPTION_PRESENTATION_TYPE = "presentationType"
    const val MENU_OPTION_ORIGINAL_NAME = "originalName"
    const val MENU_APPIUM_ACCESS_ID = "appiumAccessId"

    //Menu social network properties to parse
    const val MENU_SOCIAL_TYPE = "platform"
    const val MENU_SOCIAL_URL = "url"

    const val BLOCK_TYPE_SPINNER = "combobox"
    const val BLOCK_TYPE_LIST = "list"
    const val BLOCK_TYPE_SINGLE = "single"
    const val BLOCK_TYPE_TAB = "tab"
    const val BLOCK_TYPE = "type"
}
