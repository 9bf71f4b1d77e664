package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName

/**
 * OpenID Connect settings of an authentication provider: the endpoints are base_url + the given paths.
 */
data class OpenIdConnectSettings(
    @SerializedName("base_url")
    var baseUrl: String? = null,
    @SerializedName("authorization_url")
    var authorizationUrl: String? = null,
    @SerializedName("access_token_url")
    var accessTokenUrl: String? = null,
    @SerializedName("scopes")
    var scopes: List<String?>? = null,
    @SerializedName("has_audience")
    var hasAudience: String? = null
)
