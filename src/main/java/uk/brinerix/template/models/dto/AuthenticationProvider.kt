/*
 * Holds one authentication provider's settings as Gson reads them, with each field nullable and
 * left null when its JSON key is absent.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName

data class AuthenticationProvider(
    @SerializedName("provider")
    var provider: String? = null,
    @SerializedName("auth_type")
    var authType: String? = null,
    @SerializedName("auth_endpoint")
    var authEndpoint: String? = null,
    @SerializedName("oidc_settings")
    var openIdConnectSettings: OpenIdConnectSettings? = null
)
