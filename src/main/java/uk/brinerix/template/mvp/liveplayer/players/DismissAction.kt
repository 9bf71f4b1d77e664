/*
 * On dismiss, runs onAction only if useActionOnDismiss was true at construction, and otherwise
 * does nothing.
 */
package uk.brinerix.template.mvp.liveplayer.players

class DismissAction(private val useActionOnDismiss: Boolean, private val onAction: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (useActionOnDismiss) {
            onAction.invoke()
        }
    }
}
