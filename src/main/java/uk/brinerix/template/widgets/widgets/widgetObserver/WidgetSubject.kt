/*
 * Contract to register WidgetObserver instances and to pass Contents lists on for notification.
 */
package uk.brinerix.template.widgets.widgets.widgetObserver

import uk.brinerix.template.models.dto.Contents

interface WidgetSubject {

    fun notifyWidgetObservers(items: List<Contents>)
    fun attach(widgetObserver: WidgetObserver)

}
