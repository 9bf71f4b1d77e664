/*
 * Drives the landing screen by building its action buttons from the app settings and loading the
 * languages the user can switch to. getButtons works synchronously and reads getAppSettings afresh
 * for each button. getAppLanguages is asynchronous: it runs the repository request on the IO
 * scheduler and reports to the view on the Android main thread. The view is nullable shared state
 * reached only through safe calls, so once detach clears it, late results are dropped.
 */
package uk.brinerix.template.mvp.landingscreen

import android.content.Context
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.R
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.LandingPage
import uk.brinerix.template.models.dto.LanguagesResponse
import uk.brinerix.template.models.dto.UserConfigurations
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepository

/**
 * The view arrives through assisted injection while the repository comes from the dependency
 * graph; it is a nullable var because detach sets it to null.
 */
class LandingScreenPresenter @AssistedInject constructor(
    @Assisted private var view: LandingScreenView?,
    private val repository: CmsRepository,
) : BasePresenter(true) {

    /**
     * Builds a new list on each call in a fixed order: sign up, sign in, languages, explore. Each
     * button is added only when its setting allows it, so missing app settings give an empty list.
     * Example: only login and skip-login supported gives [sign_in, explore].
     */
    fun getButtons(context: Context): MutableList<LandingPage.Button> {
        val buttons: MutableList<LandingPage.Button> = ArrayList()

        val userConfigurations: UserConfigurations? = getAppSettings()?.userConfigurations
        // Comparing with true treats missing user configurations as not supported.
        if (userConfigurations?.supportsRegistration() == true) {
            val icon: String = context.getString(R.string.fa_file_text)
            // The label is resolved through loadString using a key taken from resources, so the
            // shown text is not the resource value itself.
            val text: String = loadString(context.getString(R.string.register_key))
            val isDynamicLandingScreen: Boolean = getAppSettings()?.landingPage?.isDynamicLandingScreen() ?: false
            // The last Button argument is a test identifier whose b or a variant follows
            // isDynamicLandingScreen.
            val id: String = if (isDynamicLandingScreen) context.getString(R.string.appium_landing_b_signup) else context.getString(R.string.appium_landing_a_signup)
            buttons.add(LandingPage.Button("sign_up", icon, text, id))
        }
        if (userConfigurations?.supportsLogin() == true) {
            val icon: String = context.getString(R.string.fa_user)
            val text: String = loadString(context.getString(R.string.login_key))
            val isDynamicLandingScreen: Boolean = getAppSettings()?.landingPage?.isDynamicLandingScreen() ?: false
            val id: String = if (isDynamicLandingScreen) context.getString(R.string.appium_landing_b_signin) else context.getString(R.string.appium_landing_a_signin)
            buttons.add(LandingPage.Button("sign_in", icon, text, id))
        }
        // This flag is read from the settings rather than userConfigurations, so this button can
        // appear even when user configurations are null.
        val isChangeLanguageOptionSupportedOnLandingScreen: Boolean = getAppSettings()?.isChangeLanguageOptionSupportedOnLandingScreen() ?: false
        if (isChangeLanguageOptionSupportedOnLandingScreen) {
            val icon: String = context.getString(R.string.fa_language)
            val text: String = loadString(context.getString(R.string.change_language_key))
            val isDynamicLandingScreen: Boolean = getAppSettings()?.landingPage?.isDynamicLandingScreen() ?: false
            val id: String = if (isDynamicLandingScreen) context.getString(R.string.appium_landing_b_change_language) else context.getString(R.string.appium_landing_a_change_language)
            buttons.add(LandingPage.Button("languages", icon, text, id))
        }
        if (userConfigurations?.supportsSkipLogin() == true) {
            val icon: String = context.getString(R.string.fa_globe)
            val text: String = loadString(context.getString(R.string.browse_key))
            val isDynamicLandingScreen: Boolean = getAppSettings()?.landingPage?.isDynamicLandingScreen() ?: false
            val id: String = if (isDynamicLandingScreen) context.getString(R.string.appium_landing_b_explore) else context.getString(R.string.appium_landing_a_explore)
            buttons.add(LandingPage.Button("explore", icon, text, id))
        }

        return buttons
    }

    /**
     * Passing false hides only the error message; loading is still turned off on failure.
     */
    fun getAppLanguages(showErrorMessage: Boolean = true) {
        view?.displayLoading(true)

        // Work runs on the IO scheduler and results arrive on the main thread, so view calls
        // happen there.
        repository.fetchAppLanguages("android")?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribeWith(object :
                SingleObserver<LanguagesResponse> {

                override fun onSubscribe(d: Disposable) {
                    // The subscription is registered with the base presenter through
                    // addDisposable.
                    addDisposable(d)
                }

                override fun onSuccess(languagesResponse: LanguagesResponse) {
                    // Only languages other than the one currently in use are offered
                    val languages: MutableList<LanguagesResponse.Language> = ArrayList()
                    // Example: current code "en" and a response of [en, fr, de] offers fr and de.
                    val currentLanguageCode = getAppLanguage()
                    for (language in languagesResponse.languages!!) {
                        if (language.code != currentLanguageCode) {
                            languages.add(language)
                        }
                    }

                    view?.displayLoading(false)

                    // A response holding only the current language, or none at all, reports that
                    // nothing else can be chosen.
                    if (languages.isEmpty()) {
                        view?.onNoMoreLanguages()
                    } else {
                        view?.onLanguages(languages)
                    }
                }

                override fun onError(t: Throwable) {
                    // When the base presenter handles the error as a non-recoverable session
                    // error, the method returns before hiding loading or showing a message.
                    if (handleNonRecoverableSessionError(t)) {
                        return
                    }

                    view?.displayLoading(false)
                    if (showErrorMessage) {
                        view?.onError(ApiUtils.getErrorFromThrowable(t))
                    }
                }
            })
    }

    /**
     * The base detach runs first, then loading is hidden while the view is still held; clearing it
     * afterwards turns pending callbacks into no-ops.
     */
    override fun detach() {
        super.detach()
        view?.displayLoading(false)
        view = null
    }
}
