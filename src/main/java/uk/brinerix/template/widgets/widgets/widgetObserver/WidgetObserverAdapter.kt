/*
 * Single-method contract that takes a Contents list for a selected playlist.
 */
package uk.brinerix.template.widgets.widgets.widgetObserver

import uk.brinerix.template.models.dto.Contents

interface WidgetObserverAdapter {
    fun updateSelectedPlaylist(objects: List<Contents>)
}
