/*
 * Redeclares onItemClicked without a body, so implementers must still supply it; this interface
 * adds no defaults.
 */
package uk.brinerix.template.widgets.widgets.interfaces

import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

interface OnItemClickedListenerWithDefaults : OnItemClickedListener {
    override fun onItemClicked(widget: BasicWidget?, playListId : String?, position : Int, clickedObject : Contents?)
}
