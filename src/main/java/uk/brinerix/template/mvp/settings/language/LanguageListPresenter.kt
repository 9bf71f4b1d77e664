/*
 * Loads the app's languages, marks the current one, and applies a new choice. Guests and anonymous
 * users change only the local language. Signed-in users first send the change to the account and
 * have it applied locally only once the request completes. Both paths end in
 * view.onLanguageUpdated.
 */
package uk.brinerix.template.mvp.settings.language

import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.LanguagesResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepository

/**
 * Lists the app's languages and changes the app's language, for a signed-in user also on the
 * account.
 */
class LanguageListPresenter(private var view: LanguageListView?, private val repository: CrmRepository) : BasePresenter(true) {

    fun loadLanguages() {
        view?.displayLoading(true)
        cmsrepository.fetchAppLanguages("android")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<LanguagesResponse?> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: LanguagesResponse) {
                    view?.displayLoading(false)
                    // A null list is treated as empty.
                    val languages = response.languages.orEmpty()
                    val currentLanguage = getAppLanguage()
                    // Exactly the items whose code equals the current app language are flagged.
                    // For example, with the app in "en", only the "en" entry is selected, and any
                    // earlier flags are reset.
                    languages.forEach { it.isSelected = it.code == currentLanguage }
                    if (languages.isEmpty()) view?.displayNoLanguages() else view?.displayLanguages(languages)
                }

                override fun onError(e: Throwable) {
                    // Once the shared session handling takes the error, the loading state is left
                    // as it is and no error is shown.
                    if (handleNonRecoverableSessionError(e)) return
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    fun updateLanguage(language: String?) {
        // A null code, or the language already in use, ends here with no callback.
        if (language == null || language == getAppLanguage()) return
        if (!isUserLoggedIn || isAnonymousUser()) {
            setAppLocalLanguage(language)
            view?.onLanguageUpdated()
            return
        }
        view?.displayLoading(true)
        // The request still carries the old app language, while the new one goes in the last
        // argument.
        repository.updateUserLanguage(authToken, getAppLanguage(), accountToken, "android", language)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onComplete() {
                    view?.displayLoading(false)
                    // The local language changes only after the account accepts it; on error it
                    // stays as before.
                    setAppLocalLanguage(language)
                    view?.onLanguageUpdated()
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
        view = null
    }
}
