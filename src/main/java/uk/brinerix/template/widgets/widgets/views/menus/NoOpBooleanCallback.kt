/*
 * A single shared (Boolean) -> Unit function that ignores its argument and does nothing.
 */
package uk.brinerix.template.widgets.widgets.views.menus

internal object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {}
}
