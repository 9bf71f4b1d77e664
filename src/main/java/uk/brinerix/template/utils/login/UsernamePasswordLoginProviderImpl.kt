/*
 * Holds the endpoint, grant type, username, password and app language for a password login,
 * parcelled so it can move between components. performLogin sends them through the repository.
 * Login and refresh both run their request on the IO scheduler and call the observer on the main
 * thread. Refresh does not use the stored credentials; it sends the auth and account tokens that
 * the shared BasePresenter holds when it is called.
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
import uk.brinerix.template.utils.AppUtils

/**
 * Logs in with a username (or e-mail) and password at the endpoint of the chosen authentication
 * provider; grantType is that provider's name.
 */
class UsernamePasswordLoginProviderImpl private constructor(
        private var url: String?,
        private var grantType: String?,
        private var username: String?,
        private var password: String?,
        private var appLanguage: String?
) : LoginProvider() {

    private var deviceType = "android"
    /**
     * Read once per instance; a null id is sent as an empty string.
     */
    private var deviceId = AppUtils.getDeviceId()

    override fun performLogin(repository: CrmRepository, observer: SingleObserver<LoginSuccessResponse>) {
        // Each nullable field is passed as an empty string rather than null. If the repository
        // returns null, the safe calls leave the observer uncalled.
        repository.login(url.orEmpty(), appLanguage.orEmpty(), deviceType, deviceId.orEmpty(), grantType.orEmpty(),
                username.orEmpty(), password.orEmpty())
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(observer)
    }

    /**
     * Refreshes the stored session's auth token.
     */
    override fun refreshToken(repository: CrmRepository, observer: SingleObserver<RefreshTokenResponse>) {
        val presenter = BasePresenter.getInstance()
        // Sends the same deviceType as the login request.
        repository.refreshToken(presenter.authToken, presenter.accountToken, deviceType)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(observer)
    }

    override fun getProviderType(): ProviderType {
        return ProviderType.USER_PASSWORD
    }

    /**
     * The five writes must stay in the same order as the five reads in the Parcel constructor, or
     * the fields are restored into the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(grantType)
        dest.writeString(username)
        dest.writeString(password)
        dest.writeString(appLanguage)
    }

    private constructor(`in`: Parcel) : this(`in`.readString(), `in`.readString(), `in`.readString(),
            `in`.readString(), `in`.readString())

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UsernamePasswordLoginProviderImpl> = object : Parcelable.Creator<UsernamePasswordLoginProviderImpl> {
            override fun createFromParcel(source: Parcel): UsernamePasswordLoginProviderImpl {
                return UsernamePasswordLoginProviderImpl(source)
            }

            override fun newArray(size: Int): Array<UsernamePasswordLoginProviderImpl?> {
                return arrayOfNulls(size)
            }
        }

        // The only way to build an instance outside Parcel restoration, since both constructors
        // are private.
        @JvmStatic
        fun getInstance(url: String?, grantType: String?, username: String?, password: String?, appLanguage: String?): UsernamePasswordLoginProviderImpl {
            return UsernamePasswordLoginProviderImpl(url, grantType, username, password, appLanguage)
        }
    }
}
