/*
 * Contract a host screen implements so its content can drive navigation, toolbar, keyboard, back
 * stack and logout, plus loading state.
 */
package uk.brinerix.template.callbacks

interface ActivityCallbacks : LoadingCallback {

    fun backToHome()

    fun clickOnMenu(menuId: Int)

    fun hideScreenTitle(hide: Boolean)

    /**
     * Only the title is required; callers that omit the rest get no image or logo navigation, and
     * a visible title.
     */
    fun setToolbarTitle(title: String?, imageUrl: String? = null, showLogoNavigation: Boolean = false, showTitleOnScreen: Boolean = true, contentDescription: String? = null)

    fun onContentReady()

    fun onSearchClicked()

    fun selectMenu(menuId: Int)

    fun hideKeyboard()

    fun clearBackStack()

    fun handleLogout()
}
