/*
 * Holds a Brightcove account ID, policy key and optional client credentials, and converts them to
 * the multiplayerview BrightcoveAccountData. The companion keeps one account list, built on first
 * use from BrightcovePlayerAccountCredentials when that has entries and from a built-in list
 * otherwise. matchAccountInfoOrDefault resolves a video's provider details against that list. If
 * nothing matches, it builds an account from the provider's own keys, and if those are missing it
 * falls back to the first list entry.
 */
package uk.brinerix.template.models.dto

import uk.brinerix.multiplayerview.data.models.BrightcoveAccountData
import uk.brinerix.template.customData.BrightcovePlayerAccountCredentials

data class BrigthcovePlayerAccountData(
        val accountId:String,
        val policyKey:String,
        val clientSecret:String? = "",
        val clientId:String? = ""
    ) {
    /**
     * True only when both clientSecret and clientId are non-null and non-empty, so accounts built
     * with just two arguments report false because both fields default to "".
     */
    val hasClientCredentials
        get() = !clientSecret.isNullOrEmpty() && !clientId.isNullOrEmpty()

    fun convertToBrightcoveAccountData(): BrightcoveAccountData {
        // Arguments are positional with clientId before clientSecret, the reverse of this class's
        // parameter order, so changing either signature can silently swap the two.
        return BrightcoveAccountData(
            accountId,
            policyKey,
            clientId,
            clientSecret
        )
    }

    companion object {
        // Configured accounts, or the built-in ones when none are configured
        private val accountInfoList: List<BrigthcovePlayerAccountData> =
            if (BrightcovePlayerAccountCredentials.accountInfoList.isNotEmpty()) {
                BrightcovePlayerAccountCredentials.accountInfoList.toList()
            } else {
                listOf(
                    BrigthcovePlayerAccountData("YOUR_ACCOUNT_ID_1", "YOUR_POLICY_KEY_1", "YOUR_CLIENT_SECRET_1", "YOUR_CLIENT_ID_1"),
                    BrigthcovePlayerAccountData("YOUR_ACCOUNT_ID_2", "YOUR_POLICY_KEY_2", "YOUR_CLIENT_SECRET_2", "YOUR_CLIENT_ID_2"),
                    BrigthcovePlayerAccountData("YOUR_ACCOUNT_ID_3", "YOUR_POLICY_KEY_3", "YOUR_CLIENT_SECRET_3", "YOUR_CLIENT_ID_3"),
                    BrigthcovePlayerAccountData("YOUR_ACCOUNT_ID_4", "YOUR_POLICY_KEY_4", "YOUR_CLIENT_SECRET_2", "YOUR_CLIENT_ID_2"),
                    BrigthcovePlayerAccountData("YOUR_ACCOUNT_ID_5", "YOUR_POLICY_KEY_5"),
                    BrigthcovePlayerAccountData("YOUR_ACCOUNT_ID_6", "YOUR_POLICY_KEY_6"),
                    BrigthcovePlayerAccountData("YOUR_ACCOUNT_ID_7", "YOUR_POLICY_KEY_7"),
                    BrigthcovePlayerAccountData("YOUR_ACCOUNT_ID_8", "YOUR_POLICY_KEY_8"),
                    BrigthcovePlayerAccountData("YOUR_ACCOUNT_ID_9", "YOUR_POLICY_KEY_9"),
                    BrigthcovePlayerAccountData("YOUR_ACCOUNT_ID_3", "YOUR_POLICY_KEY_10"),
                    BrigthcovePlayerAccountData("YOUR_ACCOUNT_ID_4", "YOUR_POLICY_KEY_4"),
                    BrigthcovePlayerAccountData("YOUR_ACCOUNT_ID_10", "YOUR_POLICY_KEY_11", "YOUR_CLIENT_SECRET_4", "YOUR_CLIENT_ID_4"),
                    BrigthcovePlayerAccountData("YOUR_ACCOUNT_ID_10", "YOUR_POLICY_KEY_11", "YOUR_CLIENT_SECRET_5", "YOUR_CLIENT_ID_5"),
                    BrigthcovePlayerAccountData("YOUR_ACCOUNT_ID_11", "YOUR_POLICY_KEY_12", "YOUR_CLIENT_SECRET_6", "YOUR_CLIENT_ID_6"),
                    BrigthcovePlayerAccountData("YOUR_ACCOUNT_ID_12", "YOUR_POLICY_KEY_13", "YOUR_CLIENT_SECRET_7", "YOUR_CLIENT_ID_7"),
                )
            }

        private fun getAccountInfoFromId(accountId: String): BrigthcovePlayerAccountData? {
            return accountInfoList.find { it.accountId == accountId }
        }

        fun matchAccountInfoOrDefault(videoProvider: VideoInfo.VideoProviderDetails?): BrigthcovePlayerAccountData {
            // Lookup uses accountId alone and the first match wins, so a later entry with the same
            // accountId is never returned. A null videoProvider compares against null and matches
            // nothing.
            return accountInfoList.find { it.accountId == videoProvider?.accountId }
                ?: if (!videoProvider?.accountId.isNullOrBlank() && !videoProvider?.policyKey.isNullOrBlank()) {
                    BrigthcovePlayerAccountData(videoProvider!!.accountId!!, videoProvider.policyKey!!,  )
                } else null
                ?: accountInfoList.first()
        }
    }
}
