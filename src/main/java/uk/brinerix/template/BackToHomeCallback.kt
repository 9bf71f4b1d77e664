/*
 * Callback that accepts a Boolean result and does nothing with it.
 */
package uk.brinerix.template

internal object BackToHomeCallback : Function1<Boolean, Unit> {
	override fun invoke(result: Boolean) {}
}
