/*
 * Item click callback that receives the widget, playlist id, position and content, all nullable
 * except the Int position.
 */
package uk.brinerix.template.widgets.widgets.interfaces

import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

interface OnItemClickedListener {
    fun onItemClicked(widget: BasicWidget?, playListId : String?, position : Int, clickedObject : Contents?)
}
