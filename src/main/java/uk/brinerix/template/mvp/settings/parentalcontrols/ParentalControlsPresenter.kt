/*
 * Loads a profile's parental-control setting together with the age ratings to pick from. It also
 * saves a new level, checks the parental PIN and asks for a PIN reset, all through the account
 * repository. Each request shows loading on the view, runs on the IO scheduler, reports on the
 * main thread and hands its Disposable to the base presenter through addDisposable. Errors go
 * first to handleNonRecoverableSessionError, and the view hears of them only when that returns
 * false. setParentalControlsActive has to be called before changeParentalControl, since its flag
 * decides which level is sent.
 */
package uk.brinerix.template.mvp.settings.parentalcontrols

import io.reactivex.CompletableObserver
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AgeRatingsResponse
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.models.dto.SuccessResponseWithData
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepository

/**
 * Loads a profile's parental control setting with the age ratings to choose from, and saves a new
 * level behind the parental PIN.
 */
class ParentalControlsPresenter(private var view: ParentalControlsView?, private val repository: CmsRepository) : BasePresenter(true) {

    /**
     * Starts false, so a save made before setParentalControlsActive(true) sends level 0, whatever
     * id is chosen.
     */
    private var parentalControlsActive = false

    /**
     * The profile's account info (its parental control setting) and the age ratings of the user's
     * country, shown together.
     */
    fun loadParentalControls(user: ProfilesResponse.Profile?) {
        // A null profile falls back to the account token, and that token also decides in onSuccess
        // whether the result is stored as the signed-in user's info.
        val profileToken = user?.token ?: accountToken
        view?.displayLoading(true)
        // zip subscribes to both requests and emits one pair once both succeed; if either fails,
        // onError gets that failure and nothing is shown.
        Single.zip(
            crmRepository.getAccountInfo(authToken, profileToken, "android"),
            repository.fetchAgeRatings(getAppLanguage(), "android", getUserCountry()),
            BiFunction<AccountInfoResponse, AgeRatingsResponse?, Pair<AccountInfoResponse, AgeRatingsResponse?>> { account, ratings -> Pair(account, ratings) }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Pair<AccountInfoResponse, AgeRatingsResponse?>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(result: Pair<AccountInfoResponse, AgeRatingsResponse?>) {
                    view?.displayLoading(false)
                    // The signed-in profile's own setting is kept, as playback checks read it.
                    if (profileToken == accountToken) result.first.data?.let { userRepository.setUserInfo(it) }
                    // The account data may be null, as may the profile passed in, and the view
                    // gets both as they are, with the ratings.
                    view?.displayGotAgeRatings(result.first.data, result.second, user)
                }

                override fun onError(e: Throwable) {
                    // When this returns true the method stops, so loading is not switched off here
                    // and the view gets no error.
                    if (handleNonRecoverableSessionError(e)) return
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    fun setParentalControlsActive(isActive: Boolean) {
        parentalControlsActive = isActive
    }

    /**
     * Saves the age rating (0 turns parental control off) once the server accepts the PIN.
     */
    fun changeParentalControl(parentalControlId: Int, pin: String?, profile: ProfilesResponse.Profile?, onFinish: Runnable?) {
        view?.displayLoading(true)
        // Sends the chosen id only while the flag is set, so id 3 with the flag false saves 0. The
        // profile's token picks whose setting changes, and the account token is used when no
        // profile is given.
        crmRepository.changeParentalControl(authToken, getAppLanguage(), profile?.token ?: accountToken, "android",
            if (parentalControlsActive) parentalControlId else 0, pin)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<SuccessResponseWithData> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: SuccessResponseWithData) {
                    view?.displayLoading(false)
                    // onFinish runs before the view is told, and it still runs after detach, since
                    // it does not go through the view.
                    onFinish?.run()
                    view?.onPinSetSuccessfully()
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) return
                    view?.displayLoading(false)
                    // getDescriptionOrDefault turns the parsed error into the text shown through
                    // onPinSetError.
                    view?.onPinSetError(ApiUtils.getErrorFromThrowable(e).getDescriptionOrDefault())
                }
            })
    }

    fun checkParentalPin(pin: String?, userToken: String?) {
        view?.displayLoading(true)
        // A null pin is sent as an empty string. Success is reported through onPinSetSuccessfully,
        // the same callback a saved level uses, and any rejection can only arrive through onError.
        crmRepository.checkParentalPin(authToken, getAppLanguage(), userToken ?: accountToken, "android", pin.orEmpty())
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onComplete() {
                    view?.displayLoading(false)
                    view?.onPinSetSuccessfully()
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) return
                    view?.displayLoading(false)
                    view?.onPinSetError(ApiUtils.getErrorFromThrowable(e).getDescriptionOrDefault())
                }
            })
    }

    /**
     * Asks the server to e-mail a new PIN.
     */
    fun resetPin(userToken: String?) {
        view?.displayLoading(true)
        // Failures here reach the view through onError, not through onPinSetError as with the two
        // PIN calls above.
        crmRepository.recoverParentalPin(authToken, getAppLanguage(), userToken ?: accountToken, "android")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onComplete() {
                    view?.displayLoading(false)
                    view?.onPinReset()
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) return
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    public override fun detach() {
        super.detach()
        // super.detach() runs first; once the view is cleared, every later view?. call in the
        // observers does nothing.
        view = null
    }
}
