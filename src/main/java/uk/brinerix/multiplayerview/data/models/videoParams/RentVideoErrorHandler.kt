/*
 * Copies a rental outcome onto params. rentVideoError is only overwritten when the message has
 * characters, so an empty message keeps any earlier error.
 */
package uk.brinerix.multiplayerview.data.models.videoParams

/**
 * Handler for [BrightcovePlayVideoParams.rentVideo] event.
 */
class RentVideoErrorHandler(private val params: BrightcovePlayVideoParams) :
    (Boolean, String) -> Unit {
    override fun invoke(result: Boolean, error: String) {
        params.rentVideoResult = result
        if (error.isNotEmpty()) params.rentVideoError = error
    }
}
