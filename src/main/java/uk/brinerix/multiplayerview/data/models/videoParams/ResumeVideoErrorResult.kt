/*
 * Reports false to onResult after a resume error notice, ignoring its Boolean.
 */
package uk.brinerix.multiplayerview.data.models.videoParams

internal class ResumeVideoErrorResult(
    private val onResult: (video: Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onResult.invoke(false)
    }
}
