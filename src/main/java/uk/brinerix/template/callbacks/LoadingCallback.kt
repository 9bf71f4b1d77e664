/*
 * Lets work report its busy state and any loading error.
 */
package uk.brinerix.template.callbacks

import uk.brinerix.template.models.dto.Error

interface LoadingCallback {

    fun setIsLoading(isLoading: Boolean)

    fun onLoadingError(error: Error?)
}
