package uk.brinerix.multiplayerview.data.models.videoParams

/**
 * Stores the purchase outcome on params before calling onResult, so the listener sees the updated
 * state.
 */
internal class BuyVideoResultHandler(
    private val params: BrightcovePlayVideoParams,
    private val onResult: (Boolean) -> Unit
) : (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, error: String?) {
        params.buyVideoResult = success
        // Only replaces the stored error when a new message is given
        if (!error.isNullOrEmpty()) {
            params.buyVideoError = error
        }
        // onResult receives the same success flag that was just stored.
        onResult(success)
    }
}
