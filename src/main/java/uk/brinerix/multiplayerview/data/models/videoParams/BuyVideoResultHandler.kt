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
        // Only replaces an error message that is already set
        if (!params.buyVideoError.isNullOrEmpty()) {
            params.buyVideoError = error
        }
        // onResult receives the same success flag that was just stored.
        onResult(success)
    }
}
