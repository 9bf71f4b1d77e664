/*
 * Reads an OAuth client id and redirect URL from string resources and wraps them, exposing the
 * redirect URL parsed as a Uri.
 */
package uk.brinerix.template.models.custom

import android.content.Context
import android.net.Uri
import uk.brinerix.template.R

data class OAuthCredentials(
    val clientId: String,
    val redirectUrl: String
) {
    companion object {
        fun createOAuthCredentials(context: Context?): OAuthCredentials? {
            val clientId = context?.getString(R.string.oauth_client_id)
            val redirectUrl = context?.getString(R.string.oauth_redirect_url)
            // Returns null when context is null or either string is empty, so callers must handle
            // missing configuration.
            if (clientId != null && clientId.isNotEmpty() &&
                redirectUrl != null && redirectUrl.isNotEmpty()
            ) {
                return OAuthCredentials(clientId, redirectUrl)
            }
            return null
        }
    }

    val redirectUri: Uri
        get() = Uri.parse(redirectUrl)
}
