package uk.brinerix.template.mvp.details

import uk.brinerix.template.models.dto.AssetLayout

/**
 * Callback invoked with the conditional button that was clicked.
 */
interface ConditionalButtonClickListener {
    fun onConditionalButtonClicked(button: AssetLayout.ConditionalButtonImpl)
}
