/*
 * Takes the same nullable playlist id, name and Widgets as the title click callback.
 */
package uk.brinerix.template.widgets.widgets.interfaces

import uk.brinerix.template.models.dto.Widgets

interface OnViewAllClickedListener {
    fun onViewAllClickedClicked(playListId: String?, playlistName: String?, widget: Widgets?)
}
