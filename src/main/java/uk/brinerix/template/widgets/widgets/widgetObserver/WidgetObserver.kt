/*
 * Callback contract whose implementers receive a list of Contents through update.
 */
package uk.brinerix.template.widgets.widgets.widgetObserver

import uk.brinerix.template.models.dto.Contents

interface WidgetObserver {
    fun update(items: List<Contents>)
}
