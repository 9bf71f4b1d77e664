/*
 * Gson-mapped body of a successful login: tokens, expiry, session slots, cache keys and flags. The
 * provider type is stored privately and normalised through LoginProvider.ProviderType on every
 * setter path, though Gson fills the field directly from JSON.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName
import uk.brinerix.template.utils.login.LoginProvider

class LoginSuccessResponse {
    @SerializedName("auth_token") var authToken: String = ""

    @SerializedName("provider_type")
    private var _providerType : String? = null

    @SerializedName("account_token") var accountToken: String? = null

    @SerializedName("anonymous_user") var anonymousUser: Int = 0

    @SerializedName("auth_expires") var authExpires: Long = 0

    @SerializedName("session_slots_available") var sessionSlotsAvailable: Int = 0

    @SerializedName("cache_keys") var cacheKeys: List<CacheKeys>? = null

    @SerializedName("forensic_wmt") var forensicWMT: String? = null

    fun getProviderType(): String? {
        return _providerType
    }

    fun setProviderType(value: String?) {
        // Every overload ends here; when getProviderType returns null, the stored value becomes
        // null.
        _providerType = LoginProvider.ProviderType.getProviderType(value)?.value
    }

    fun setProviderType(providerType: LoginProvider.ProviderType?) {
        setProviderType(providerType?.value)
    }

    fun setProviderType(loginProvider: LoginProvider) {
        setProviderType(loginProvider.getProviderType().value)
    }

    @JvmName("isAnonymousUser")
    fun isAnonymousUser(): Boolean {
        // Only exactly 1 counts as anonymous; 0, 2 or a negative value gives false.
        return anonymousUser == 1
    }

}
