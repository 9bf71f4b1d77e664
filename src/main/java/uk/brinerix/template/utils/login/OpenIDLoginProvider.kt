/*
 * Bundles an access token, a provider name and an app language into a Parcelable login provider,
 * so a pending social login can be passed between Android components and run later. performLogin
 * and refreshToken both get a Single from the repository, run it on the IO scheduler and call the
 * caller's observer on the main thread. The three strings go into a Parcel in a fixed order, and
 * the private constructor that CREATOR calls reads them back in that order.
 */
package uk.brinerix.template.utils.login

import android.os.Parcel
import android.os.Parcelable
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.models.dto.LoginSuccessResponse
import uk.brinerix.template.models.dto.RefreshTokenResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepository

/**
 * Logs in with the access token of an OpenID Connect provider (see OAuthEmptyActivity); the
 * provider's name is sent as the grant type.
 */
class OpenIDLoginProvider(
        private var accessToken: String?,
        private var provider: String?,
        private var appLanguage: String?
) : LoginProvider() {

    override fun performLogin(repository: CrmRepository, observer: SingleObserver<LoginSuccessResponse>) {
        // Null fields are sent as empty strings. Because of the safe calls, if the repository
        // returns null, nothing is subscribed and the observer is never called.
        repository.socialLogin(appLanguage.orEmpty(), accessToken.orEmpty(), provider.orEmpty())
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(observer)
    }

    /**
     * Refreshes the stored session's auth token.
     */
    override fun refreshToken(repository: CrmRepository, observer: SingleObserver<RefreshTokenResponse>) {
        val presenter = BasePresenter.getInstance()
        // The refresh uses the tokens held by the shared BasePresenter, not this provider's access
        // token, and sends a fixed device type.
        repository.refreshToken(presenter.authToken, presenter.accountToken, "android")
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(observer)
    }

    override fun getProviderType(): ProviderType {
        return ProviderType.OAUTH
    }

    /**
     * The write order must match the read order in the Parcel constructor below; changing only one
     * of them would swap values on restore.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accessToken)
        dest.writeString(provider)
        dest.writeString(appLanguage)
    }

    private constructor(`in`: Parcel) : this(`in`.readString(), `in`.readString(), `in`.readString())

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OpenIDLoginProvider> = object : Parcelable.Creator<OpenIDLoginProvider> {
            override fun createFromParcel(source: Parcel): OpenIDLoginProvider {
                return OpenIDLoginProvider(source)
            }

            override fun newArray(size: Int): Array<OpenIDLoginProvider?> {
                return arrayOfNulls(size)
            }
        }
    }
}
