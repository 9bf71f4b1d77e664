/*
 * Carries a Twitter token, secret and app language as a Parcelable login provider. As a Dagger
 * module installed in the activity component, it also supplies an instance built from the active
 * Twitter session. performLogin sends those strings, a fixed device type and the device id to the
 * repository's Twitter login, running on the IO scheduler and answering on the main thread. Only
 * the three constructor strings are parcelled. deviceType and deviceId are set again each time an
 * instance is built, including when CREATOR restores one.
 */
package uk.brinerix.template.utils.login

import android.os.Parcel
import android.os.Parcelable
import com.twitter.sdk.android.core.TwitterCore
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.Provides
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.models.dto.LoginSuccessResponse
import uk.brinerix.template.models.dto.RefreshTokenResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepository
import uk.brinerix.template.utils.AppUtils

/**
 * Logs in with the token and secret of the current Twitter session. Dagger module whose provider
 * method builds the instance from that session.
 */
@Module
@InstallIn(ActivityComponent::class)
class TwitterLoginProviderImpl private constructor(
        private var token: String?,
        private var secret: String?,
        private var appLanguage: String?
) : LoginProvider() {

    private var deviceType = "android"
    /**
     * Read from AppUtils once per instance; a null value is sent as an empty string.
     */
    private var deviceId = AppUtils.getDeviceId()

    override fun performLogin(repository: CrmRepository, observer: SingleObserver<LoginSuccessResponse>) {
        repository.loginWithTwitter(appLanguage.orEmpty(), deviceType, deviceId.orEmpty(), token.orEmpty(), secret.orEmpty())
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(observer)
    }

    override fun refreshToken(repository: CrmRepository, observer: SingleObserver<RefreshTokenResponse>) {
        // As for Facebook, a social session is not refreshed here.
        observer.onError(Throwable("TODO"))
    }

    /**
     * The order must match the reads in the Parcel constructor: token, then secret, then language.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeString(secret)
        dest.writeString(appLanguage)
    }

    override fun getProviderType(): ProviderType {
        return ProviderType.TWITTER
    }

    private constructor(`in`: Parcel) : this(`in`.readString(), `in`.readString(), `in`.readString())

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TwitterLoginProviderImpl> = object : Parcelable.Creator<TwitterLoginProviderImpl> {
            override fun createFromParcel(source: Parcel): TwitterLoginProviderImpl {
                return TwitterLoginProviderImpl(source)
            }

            override fun newArray(size: Int): Array<TwitterLoginProviderImpl?> {
                return arrayOfNulls(size)
            }
        }

        // Null when there is no active Twitter session.
        @Provides
        @JvmStatic
        fun getInstance(): TwitterLoginProviderImpl? {
            // The session is read on every call. No active session, or a session without an auth
            // token, gives null, so the injected value is nullable.
            val authToken = TwitterCore.getInstance().sessionManager.activeSession?.authToken
            return if (authToken != null) {
                // The app language comes from the shared BasePresenter at the moment of the call,
                // not from the caller.
                TwitterLoginProviderImpl(authToken.token, authToken.secret, BasePresenter.getInstance().getAppLanguage())
            } else null
        }

        // Builds an instance from tokens the caller already has, without looking at the Twitter
        // session.
        @JvmStatic
        fun getInstance(socialToken: String?, tokenSecret: String?, appLanguage: String?): TwitterLoginProviderImpl {
            return TwitterLoginProviderImpl(socialToken, tokenSecret, appLanguage)
        }
    }
}
