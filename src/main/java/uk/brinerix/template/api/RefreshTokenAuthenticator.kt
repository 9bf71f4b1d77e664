package uk.brinerix.template.api

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import uk.brinerix.template.models.dto.RefreshTokenResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.repositories.local.UserRepositoryImpl

/**
 * Runs when the backend answers 401: while a user is logged in, it refreshes the session's auth token
 * (`account/{token}/refresh`), stores it, and sends the request again once with the new token.
 */
class RefreshTokenAuthenticator : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val request = response.request
        // Only requests that carried a token are retried, each once; the refresh call itself never is.
        if (request.header(AUTHORIZATION) == null || response.priorResponse != null ||
            request.url.encodedPath.endsWith("/refresh")) {
            return null
        }
        val newToken = try {
            refreshTokenBlocking()?.authToken
        } catch (e: Exception) {
            null
        } ?: return null
        return request.newBuilder().header(AUTHORIZATION, "Bearer $newToken").build()
    }

    companion object {
        private const val AUTHORIZATION = "Authorization"

        /**
         * Refreshes the token of the logged-in user and stores it with its expiry and cache keys; null when
         * no user is logged in.
         */
        @Synchronized
        private fun refreshTokenBlocking(): RefreshTokenResponse? {
            val userRepository = UserRepositoryImpl()
            if (!userRepository.isUserLoggedIn()) {
                return null
            }
            val presenter = BasePresenter.instance
            val response = CrmRepositoryImpl()
                .refreshToken(userRepository.getAuthToken(), presenter.accountToken, "android")
                .blockingGet()
            if (response.authToken.isNullOrEmpty()) {
                return null
            }
            presenter.updateAuthToken(response.authToken, response.authExpires, response.cacheKeys)
            return response
        }

        /**
         * Refreshes the token off the main thread; on the main thread the observer completes when it is stored, or gets the
         * error.
         */
        @JvmStatic
        fun refreshToken(observer: Observer<Any>) {
            Observable.fromCallable<Any> { refreshTokenBlocking() ?: Unit }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .ignoreElements()
                .toObservable<Any>()
                .subscribe(observer)
        }
    }
}
