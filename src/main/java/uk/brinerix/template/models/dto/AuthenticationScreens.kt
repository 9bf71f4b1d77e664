/*
 * Holds per-screen authentication flags that Gson reads as integers.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName

data class AuthenticationScreens(
    @SerializedName("login")
    var login: Int = 0,
    @SerializedName("register")
    var register: Int = 0,
    @SerializedName("pairing")
    var pairing: Int = 0,
    @SerializedName("skip")
    var skip: Int = 0,
    @SerializedName("language_selection")
    var languageSelection: Int = 0
) {
    /**
     * Only the exact value 1 enables a screen; 0, 2 or a missing key all read as off.
     */
    fun getSupportsRegistration() = register == 1
    fun getSupportsLogin() = login == 1
}
