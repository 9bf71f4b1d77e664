/*
 * Holds a Brightcove account id and policy key, with optional client credentials, and compares two
 * such sets field by field.
 */
package uk.brinerix.multiplayerview.data.models

data class BrightcoveAccountData(var accountId: String,
                                 var policyKey: String,
                                 val clientId: String? = null,
                                 val clientSecret: String? = null) {

    /**
     * Unlike the generated equals, this takes a nullable argument and returns false for null. All
     * four fields must match, and a null credential matches only null.
     */
    fun isSameData(accountData: BrightcoveAccountData?): Boolean {
        return accountData != null &&
                accountId == accountData.accountId &&
                policyKey == accountData.policyKey &&
                accountData.clientId == clientId &&
                accountData.clientSecret == clientSecret
    }

    companion object {

        val defaultInstance: BrightcoveAccountData = BrightcoveAccountData("", "")
    }
}
