/*
 * Title click callback that receives the playlist id, the name and Widgets, each nullable.
 */
package uk.brinerix.template.widgets.widgets.interfaces

import uk.brinerix.template.models.dto.Widgets

interface OnTitleClickedListener {
    fun onTitleClicked(playListId : String?, playlistName : String?, widget : Widgets?)
}
