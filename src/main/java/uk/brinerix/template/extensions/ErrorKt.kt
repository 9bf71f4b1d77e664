/*
 * Turns throwables into the app's Error model, picks user-facing error text, and decides whether a
 * failure means the session cannot be recovered.
 */
package uk.brinerix.template.extensions

import java.net.HttpURLConnection

import net.openid.appauth.AuthorizationException

import retrofit2.HttpException

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.mvp.base.BasePresenter

fun Throwable.toError(): Error = ApiUtils.getErrorFromThrowable(this)

fun Error?.getDescriptionOrDefault(): String? {
    // Both a null Error and an empty description fall through to the localized generic "error
    // occurred" text.
    if (this?.description.orEmpty().isEmpty()) {
        return BasePresenter.instance.loadString(App.instance.getString(R.string.error_occurred_key))
    }
    return this?.description
}

fun Throwable?.isNonRecoverableSessionError(): Boolean {
    if (this == null) return false

    // A 401 counts only while the user is logged in; an anonymous user's 401 returns false.
    if (this is HttpException && this.code() == HttpURLConnection.HTTP_UNAUTHORIZED && BasePresenter.instance.isUserLoggedIn()){
        return true
    } else if (this is AuthorizationException) {
        return true
    }
    return false
}
