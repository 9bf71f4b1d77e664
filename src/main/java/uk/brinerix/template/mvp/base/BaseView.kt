/*
 * A minimal view contract for loading and error display, with empty default bodies, so
 * implementers override only what they need.
 */
package uk.brinerix.template.mvp.base

import uk.brinerix.template.models.dto.Error

interface BaseView {

    fun displayLoading(isLoading: Boolean) {}

    fun onError(error: Error?) {}

}
