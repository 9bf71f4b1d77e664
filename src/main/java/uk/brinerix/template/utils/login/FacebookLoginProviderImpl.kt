/*
 * Wraps a Facebook access token and the app language as a parcelable LoginProvider that exchanges
 * them with the CRM repository for a login response. performLogin runs the repository's Facebook
 * login on the IO scheduler and hands the result to the given observer on the Android main thread.
 * An instance survives a Parcel round trip through CREATOR, which restores the token and language.
 * The companion also acts as a Hilt provider that builds an instance only when the Facebook SDK
 * holds a current access token.
 */
package uk.brinerix.template.utils.login

import android.os.Parcel
import android.os.Parcelable
import com.facebook.AccessToken
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.Provides
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import uk.brinerix.template.models.dto.LoginSuccessResponse
import uk.brinerix.template.models.dto.RefreshTokenResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepository
import uk.brinerix.template.utils.AppUtils

@Module
@InstallIn(ActivityComponent::class)
class FacebookLoginProviderImpl private constructor(
        private var token: String?,
        private var appLanguage: String?
) : LoginProvider() {

    /**
     * These two fields are not constructor parameters and are not restored from a Parcel, so every
     * instance, including one rebuilt by CREATOR, sets them afresh when it is constructed.
     */
    private var deviceType = "android"
    private var deviceId = AppUtils.getDeviceId()

    fun testReviewChanges() {}

    /**
     * If the repository returns null, the safe calls skip the subscription and the observer is
     * never notified.
     */
    override fun performLogin(repository: CrmRepository, observer: SingleObserver<LoginSuccessResponse>) {
        repository.loginWithFacebook(appLanguage, deviceType, deviceId, token)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(observer)
    }

    /**
     * Makes no repository call: the observer gets onError at once, on the caller's thread.
     */
    override fun refreshToken(repository: CrmRepository, observer: SingleObserver<RefreshTokenResponse>) {
        // TODO: What to do here to refresh a token?
        observer.onError(Throwable("TODO"))
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes four strings in a fixed order, and the Parcel constructor must read them back in that
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeString(appLanguage)
        dest.writeString(deviceType)
        dest.writeString(deviceId)
    }

    override fun getProviderType(): ProviderType {
        return ProviderType.FACEBOOK
    }

    /**
     * Reads the token and language, then consumes the two device strings only to keep the Parcel
     * position aligned. The instance keeps its freshly initialised deviceType and deviceId.
     */
    private constructor(`in`: Parcel) : this(`in`.readString(), `in`.readString()) {
        `in`.readString()
        `in`.readString()
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FacebookLoginProviderImpl> = object : Parcelable.Creator<FacebookLoginProviderImpl> {
            override fun createFromParcel(source: Parcel): FacebookLoginProviderImpl {
                return FacebookLoginProviderImpl(source)
            }

            override fun newArray(size: Int): Array<FacebookLoginProviderImpl?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns null when the Facebook SDK has no current access token, so injection sites
         * receive a nullable provider.
         */
        @Provides
        @JvmStatic
        fun getInstance(): FacebookLoginProviderImpl? {
            val facebookAccessToken = AccessToken.getCurrentAccessToken()
            return if (facebookAccessToken != null) {
                FacebookLoginProviderImpl(
                        facebookAccessToken.token,
                        BasePresenter.getInstance().getAppLanguage()
                )
            } else null
        }

        /**
         * Builds an instance from values supplied by the caller, without consulting the Facebook
         * SDK; createLoginProvider takes this path.
         */
        @JvmStatic
        fun getInstance(socialToken: String, appLanguage: String): FacebookLoginProviderImpl {
            return FacebookLoginProviderImpl(
                    socialToken,
                    appLanguage
            )
        }
    }
}
