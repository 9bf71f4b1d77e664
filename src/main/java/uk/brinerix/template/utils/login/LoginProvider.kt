/*
 * Defines the shared contract for parcelable login strategies, plus a companion that queries the
 * authentication providers list held by BasePresenter. The queries compare either the lowercased
 * authType or the lowercased provider field of each entry against fixed lowercase constants.
 * createLoginProvider maps a ProviderType to a concrete implementation, taking tokens, email,
 * language and endpoint from BasePresenter or OAuthEmptyActivity. ProviderType converts between
 * constants and their string values and sorts them into beacon, bridged and OpenID Connect groups.
 */
package uk.brinerix.template.utils.login

import android.os.Parcelable
import io.reactivex.SingleObserver
import java.util.Locale
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.AuthenticationProvider
import uk.brinerix.template.models.dto.LoginSuccessResponse
import uk.brinerix.template.models.dto.RefreshTokenResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.login.OAuthEmptyActivity
import uk.brinerix.template.repositories.CrmRepository

/**
 * Subclasses must implement writeToParcel and supply their own CREATOR, since only
 * describeContents is given here.
 */
abstract class LoginProvider : Parcelable {
    abstract fun performLogin(repository: CrmRepository, observer: SingleObserver<LoginSuccessResponse>)
    abstract fun refreshToken(repository: CrmRepository, observer: SingleObserver<RefreshTokenResponse>)

    abstract fun getProviderType(): ProviderType

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Bundle key under which a LoginProvider is stored.
         */
        const val DEFAULT_BUNLDE_KEY = "SAVED_LOGIN_PROVIDER"
        //Login Providers type constants
        private const val AuthTypeEmailPassword = "email_password"
        /**
         * The auth type constants are compared with each entry's authType after lowercasing with
         * Locale.ROOT, so they must stay lowercase or they can never match.
         */
        private const val AuthTypeLoginPassword = "login_password"
        private const val AuthTypeOAuth = "openid_connect"

        /**
         * Provider name constants are matched against each entry's provider field, not its
         * authType.
         */
        private const val AuthProviderFacebook = "facebook"
        private const val AuthProviderTwitter = "twitter"

        fun hasAuthTypeEmailPassword(): Boolean {
            return hasAuthType(AuthTypeEmailPassword)
        }

        fun hasAuthTypeLoginPassword(): Boolean {
            return hasAuthType(AuthTypeLoginPassword)
        }

        fun getProviderEmailPassword(): AuthenticationProvider? {
            return getProvider(AuthTypeEmailPassword)
        }

        fun getProviderLoginPassword(): AuthenticationProvider? {
            return getProvider(AuthTypeLoginPassword)
        }

        /**
         * Prefers the email_password entry, falls back to login_password, and returns null when
         * neither exists. Each branch repeats its lookup, scanning the list a second time.
         */
        fun getProviderUserPassword() : AuthenticationProvider? {
            return if (getProviderEmailPassword() != null) getProviderEmailPassword()
            else if (getProviderLoginPassword() != null) getProviderLoginPassword() else null
        }

        fun hasAuthTypeOAuth(): Boolean {
             return hasAuthType(AuthTypeOAuth)
        }

        fun hasFacebookProvider(): Boolean {
            return hasProvider(AuthProviderFacebook)
        }

        fun hasTwitterProvider(): Boolean {
            return hasProvider(AuthProviderTwitter)
        }

        /**
         * Only the stored provider name is lowercased, so mProvider must already be lowercase. An
         * entry with a null provider never matches, and an empty list gives false.
         */
        fun hasProvider(mProvider: String): Boolean {
            return BasePresenter.getInstance().getAuthenticationProviders().any { it->
                val provider = it.provider?.lowercase(Locale.ROOT)
                provider == mProvider }
        }

        /**
         * Matches mProvider against each entry's lowercased authType, not its provider field, and
         * returns the first match or null.
         */
        fun getProvider(mProvider: String): AuthenticationProvider? {
            return BasePresenter.getInstance().getAuthenticationProviders().find { it ->
                val authType = it.authType?.lowercase(Locale.ROOT)
                authType == mProvider }
        }

        /**
         * True if any entry's lowercased authType equals authType, and false on an empty list.
         */
        fun hasAuthType(authType: String) : Boolean {
            return BasePresenter.getInstance().getAuthenticationProviders().any { it->
                val auth = it.authType?.lowercase(Locale.ROOT)
                auth == authType }
        }

        //Get a LoginProvider for a certain providerType
        fun createLoginProvider(providerType: ProviderType): LoginProvider {
            // A missing authToken becomes an empty string for Facebook and OAuth, but Twitter
            // receives it as null.
            val instance = BasePresenter.getInstance()
            return when (providerType) {
                ProviderType.FACEBOOK -> FacebookLoginProviderImpl.getInstance(
                        instance.authToken ?: "",
                        instance.getAppLanguage()
                )
                ProviderType.USER_PASSWORD -> {
                    val userPassAuthProvider = LoginProvider.getProviderUserPassword()
                    // The first character of authEndpoint is dropped before it is appended to the
                    // base URL: for example, "/login" adds "login". The endpoint must be
                    // non-empty, because substring(1) throws on an empty string. With no entry or
                    // no endpoint, the URL is empty.
                    val providerBaseUrl = if (userPassAuthProvider != null && userPassAuthProvider!!.authEndpoint != null) {
                        ApiUtils.getBaseUrl() + userPassAuthProvider!!.authEndpoint!!.substring(1)
                    } else ""

                    // providerId falls back to an empty string when there is no user/password
                    // entry or it has no provider name.
                    val providerId = if (userPassAuthProvider != null && userPassAuthProvider!!.provider != null) {
                        (userPassAuthProvider.provider!!).toString()
                    } else ""


                    // The password goes in as an empty string, while the email and language come
                    // from BasePresenter.
                    UsernamePasswordLoginProviderImpl.getInstance(
                            providerBaseUrl,
                            providerId,
                            instance.getEmail(),
                            "",
                            instance.getAppLanguage())
                }
                ProviderType.OAUTH -> {
                    val authProvider = OAuthEmptyActivity.getAuthProvider()
                    // Falls back to an empty provider name when OAuthEmptyActivity returns no
                    // provider or the provider has no name.
                    val provider = if (authProvider?.provider != null) authProvider?.provider else ""
                    OpenIDLoginProvider(instance.authToken?:"", provider!!, instance.getAppLanguage())
                }
                ProviderType.TWITTER -> TwitterLoginProviderImpl.getInstance(instance.authToken, "", instance.getAppLanguage())
            }
        }
    }


    /**
     * These string values name login strategies and differ from the server authType constants
     * above; getProviderType below converts strings back into constants.
     */
    enum class ProviderType(val value: String) {
        USER_PASSWORD("user_password"),
        OAUTH("oauth"),
        FACEBOOK("facebook"),
        TWITTER("twitter");


        /**
         * USER_PASSWORD counts as beacon auth, FACEBOOK and TWITTER as externally bridged, and
         * OAUTH as OpenID Connect, so each constant belongs to exactly one group.
         */
        fun isBeaconAuth() = this == USER_PASSWORD
        fun isExternalBridgedAuth() = this == FACEBOOK || this == TWITTER
        fun isOpenIDConnectAuth() = this == OAUTH

        companion object {
            /**
             * Exact, case-sensitive match on value: null, or a string such as "Facebook", returns
             * null.
             */
            fun getProviderType(value: String?): ProviderType? {
                return if (value.equals(USER_PASSWORD.value)) {
                    USER_PASSWORD
                } else if (value.equals(OAUTH.value)) {
                    OAUTH
                } else if (value.equals(FACEBOOK.value)) {
                    FACEBOOK
                } else if (value.equals(TWITTER.value)) TWITTER else null
            }

            /**
             * These wrappers accept null, and a null type is false for every category.
             */
            fun isBeaconAuth(providerType: ProviderType?) = providerType?.isBeaconAuth() ?: false
            fun isExternalBridgedAuth(providerType: ProviderType?) = providerType?.isExternalBridgedAuth() ?: false
            fun isOpenIDConnectAuth(providerType: ProviderType?) = providerType?.isOpenIDConnectAuth() ?: false
            /**
             * True for USER_PASSWORD and OAUTH, and false for FACEBOOK, TWITTER and null.
             */
            fun isBeaconOrOpenIDConnectAuth(providerType: ProviderType?) =
                    isBeaconAuth(providerType) || isOpenIDConnectAuth(providerType)
        }
    }

}
