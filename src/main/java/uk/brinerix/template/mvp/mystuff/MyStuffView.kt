/*
 * Contract a "my stuff" screen fulfils for its presenter, adding asset types, loading state,
 * layout results, login prompts and an empty-content state to ListingView.
 */
package uk.brinerix.template.mvp.mystuff

import uk.brinerix.template.models.dto.MyStuffLayoutResponse
import uk.brinerix.template.mvp.listing.ListingView

@JvmSuppressWildcards
interface MyStuffView : ListingView {

    val myStuffAssetTypes: List<String>?

    fun displayLoading(isLoading: Boolean, showBackground: Boolean)

    fun onLayout(layout: MyStuffLayoutResponse?)

    fun onLoginRequired()

    fun handleMyStuffContent(layout: MyStuffLayoutResponse)

    fun displayNoAssets()
}
