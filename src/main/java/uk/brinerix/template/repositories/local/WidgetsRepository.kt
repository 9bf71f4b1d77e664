package uk.brinerix.template.repositories.local

import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.repositories.repositoryResponses.WidgetsRepositoryResponse

/**
 * Widgets kept for a screen that opens later; each answer goes to the given response on the main thread.
 */
interface WidgetsRepository {

    fun getAllWidgets(response: WidgetsRepositoryResponse?)

    fun deleteAllWidgets(response: WidgetsRepositoryResponse?)

    fun addAllWidgets(widgets: List<Widgets>, response: WidgetsRepositoryResponse?)

    fun getWidget(id: Long, response: WidgetsRepositoryResponse?)

    fun addWidget(widgets: Widgets, response: WidgetsRepositoryResponse?)

    fun removeWidget(id: Long, response: WidgetsRepositoryResponse?)

    fun getAndRemove(widgetId: Long, response: WidgetsRepositoryResponse?)
}
