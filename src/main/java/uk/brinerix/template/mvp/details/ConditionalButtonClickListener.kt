/*
 * A lambda-friendly callback that gets the clicked conditional button, which may be null.
 */
package uk.brinerix.template.mvp.details

import uk.brinerix.template.models.dto.AssetLayout

fun interface ConditionalButtonClickListener {
    fun onConditionalButtonClicked(button: AssetLayout.ConditionalButtonImpl?)
}
