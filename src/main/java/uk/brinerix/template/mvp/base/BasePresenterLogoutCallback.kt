/*
 * Adapts a no-argument logout action to a Boolean callback and runs it whatever the result is.
 */
package uk.brinerix.template.mvp.base

private class BasePresenterLogoutCallback(
    private val logout: () -> Unit
) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        logout()
    }
}
