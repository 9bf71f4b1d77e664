/*
 * Builds the settings screen's list of options for a SettingsView and handles logout. Loading runs
 * as a fixed chain: terms, privacy, FAQ and help static pages are fetched one after another, and
 * each step stores the page title in a field. Each step then calls the next one whether its
 * request succeeded, failed or was skipped, and the help step ends the chain by calling
 * loadSettingsContent. loadSettingsContent turns those stored titles into item subtitles, so
 * calling it before the chain finishes shows whatever the fields hold at that moment. Requests run
 * on the io scheduler, report on the main thread, and their subscriptions are handed to
 * addDisposable. detach clears the view, so any callback that arrives later has no view to update.
 */
package uk.brinerix.template.mvp.settings

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs
import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.models.dto.StaticResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.settings.types.BaseSettingsFragment
import uk.brinerix.template.repositories.CrmRepository
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView

/**
 * Presenter for the settings screen
 */
open class SettingsPresenter @AssistedInject constructor(
    @Assisted private var view: SettingsView?,
    private val repository: CrmRepository
) : BasePresenter(true) {

    /**
     * The fetch chain writes these cached titles and loadSettingsContent reads them as subtitles.
     * They start empty and are never reset, so a step skipped for an empty slug leaves the value
     * from an earlier run in place.
     */
    private var termsAndConditionsTitle = ""
    private var privacyPolicyTitle = ""
    private var faqTitle = ""
    private var helpTitle = ""

    /**
     * First step of the chain and its entry point. Control always goes on to
     * fetchPrivacyPolicyData, and only after this step's request has settled or been skipped, so
     * each step's title is stored before the next step starts.
     */
    fun fetchTermsAndConditionsData(accessibilityIDs: SettingsAccessibilityIDs?) {
        // Each step shows the loading indicator again, because an earlier step may already have
        // hidden it.
        view?.displayLoading(isLoading = true)
        val termsAndConditionsSlug = appSettings?.termsAndConditionsSlug
        // A null or empty slug sends no request, but the chain still goes on so the rest of the
        // menu gets built.
        if (!termsAndConditionsSlug.isNullOrEmpty()) {
            cmsrepository.fetchStatic(
                    getAppLanguage(),
                    appSettings?.termsAndConditionsSlug,
                    "android"
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<StaticResponse> {
                    override fun onSubscribe(d: Disposable) {
                        // The subscription goes into the base class's disposables, where base code
                        // can dispose of it.
                        addDisposable(d)
                    }

                    override fun onSuccess(response: StaticResponse) {
                        // The indicator is hidden here only briefly, because the privacy step
                        // shows it again at once.
                        view?.displayLoading(isLoading = false)
                        // A response with no title leaves an empty subtitle, not the fallback
                        // label.
                        termsAndConditionsTitle = response.title ?: ""
                        fetchPrivacyPolicyData(accessibilityIDs)
                    }

                    override fun onError(e: Throwable) {
                        // On failure the title falls back to the localized terms-and-conditions
                        // label, looked up through loadString from the resource key. The chain
                        // then goes on exactly as it does after a success.
                        termsAndConditionsTitle = loadString(App.getInstance().applicationContext.getString(R.string.terms_and_conditions_key))
                        fetchPrivacyPolicyData(accessibilityIDs)
                    }
                })
        } else {
            fetchPrivacyPolicyData(accessibilityIDs)
        }
    }

    /**
     * Second step, reached from the terms step on every outcome. It stores privacyPolicyTitle and
     * then calls fetchFaqData.
     */
    fun fetchPrivacyPolicyData(accessibilityIDs: SettingsAccessibilityIDs?) {
        view?.displayLoading(isLoading = true)
        val privacySlug = appSettings?.privacyPolicySlug
        if (!privacySlug.isNullOrEmpty()) {
            cmsrepository.fetchStatic(getAppLanguage(), appSettings?.privacyPolicySlug, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<StaticResponse> {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(response: StaticResponse) {
                        // A null title is stored as an empty string.
                        privacyPolicyTitle = response.title ?: ""
                        fetchFaqData(accessibilityIDs)
                    }

                    override fun onError(e: Throwable) {
                        // On failure the privacy label from resources becomes the subtitle.
                        privacyPolicyTitle = loadString(App.getInstance().getString(R.string.settings_privacy))
                        fetchFaqData(accessibilityIDs)
                    }
                })
        } else {
            fetchFaqData(accessibilityIDs)
        }
    }

    /**
     * Third step. It stores faqTitle and then calls fetchHelpData on every outcome.
     */
    fun fetchFaqData(accessibilityIDs: SettingsAccessibilityIDs?) {
        view?.displayLoading(isLoading = true)
        val faqPolicySlug = appSettings?.faqSlug
        if (!faqPolicySlug.isNullOrEmpty()) {
            cmsrepository.fetchStatic(getAppLanguage(), appSettings?.faqSlug, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<StaticResponse> {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(response: StaticResponse) {
                        faqTitle = response.title ?: ""
                        fetchHelpData(accessibilityIDs)
                    }

                    override fun onError(e: Throwable) {
                        // On failure the FAQ label is used as the subtitle.
                        faqTitle = loadString(App.getInstance().getString(R.string.faq_key))
                        fetchHelpData(accessibilityIDs)
                    }
                })
        } else {
            fetchHelpData(accessibilityIDs)
        }
    }

    /**
     * Last step of the chain. On every path it hides the loading indicator before it builds the
     * menu with loadSettingsContent.
     */
    fun fetchHelpData(accessibilityIDs: SettingsAccessibilityIDs?) {
        view?.displayLoading(isLoading = true)
        // This value holds the help slug, and an empty or null help slug skips straight to
        // building the menu.
        val privacySlug = appSettings?.helpSlug
        if (!privacySlug.isNullOrEmpty()) {
            cmsrepository.fetchStatic(getAppLanguage(), appSettings?.helpSlug, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<StaticResponse> {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(response: StaticResponse) {
                        view?.displayLoading(isLoading = false)
                        helpTitle = response.title ?: ""
                        loadSettingsContent(accessibilityIDs)
                    }

                    override fun onError(e: Throwable) {
                        // On failure the help label is used as the subtitle.
                        helpTitle = loadString(App.getInstance().getString(R.string.help_key))
                        view?.displayLoading(isLoading = false)
                        loadSettingsContent(accessibilityIDs)
                    }
                })
        } else {
            view?.displayLoading(isLoading = false)
            loadSettingsContent(accessibilityIDs)
        }
    }

    /**
     * Builds the menu items in a fixed order: account items or login items, then language, terms,
     * privacy, FAQ, help and finally about. The finished list is passed to the view.
     */
    fun loadSettingsContent(accessibilityIDs: SettingsAccessibilityIDs?) {
        val settingsOptions = ArrayList<SettingsItem>()
        val context = App.getInstance().applicationContext
        // getSettings may return null, which is why every read through this is null-safe.
        with(settingsRepository.getSettings()) {

            // User Logged In
            val isUserLogged = userRepository.isUserLoggedIn()

            // Whether the current user is anonymous
            val isAnonymousAllowed = isAnonymousUser()
            // These flags are nullable Booleans and are compared with true, so a null flag or null
            // settings object counts as false.
            val supportSingingLogIn = this?.userConfigurations?.supportsLogin()
            val supportsRegisterIn = this?.userConfigurations?.supportsRegistration()
            val supportsRegisterConfigChange = this?.featureFlags?.supportsMultipleLanguages
            // Only a logged-in user who is not anonymous gets the account branch. A logged-in
            // anonymous user takes the else branch and sees the Login item, if login is supported.
            if (isUserLogged && !isAnonymousAllowed) {
                // My Account
                if (supportSingingLogIn == true) {
                    val item = SettingsItem(
                        title = loadString(App.getInstance().applicationContext.getString(R.string.my_account_key)),
                        type = "STATIC_TYPE_MY_ACCOUNT",
                        accessibilityID = accessibilityIDs?.myAccount
                    )

                    // Icons are set only when the view is a BaseSettingsFragment, so other view
                    // types get items with no icon.
                    if (view is BaseSettingsFragment<*>) {
                        item.icon = context.getString(R.string.fa_user)
                    }

                    // The button text comes from the resource key that the item picks for its own
                    // type, looked up through loadString.
                    item.buttonText = loadString(
                        context.getString(
                            item.getStringKeyForType()
                        )
                    )
                    settingsOptions.add(item)
                }

                // Downloads
                if (this?.userConfigurations?.profileFeatures?.isDownloadsActive == true) {
                    val item = SettingsItem(
                        title = loadString(App.getInstance().applicationContext.getString(R.string.downloads_key)),
                        type = "STATIC_TYPE_DOWNLOADS",
                        accessibilityID = ""
                    )
                    if (view is BaseSettingsFragment<*>) {
                        item.icon = context.getString(R.string.fa_download)
                    }
                    item.buttonText = loadString(
                        context.getString(
                            item.getStringKeyForType()
                        )
                    )
                    settingsOptions.add(item)
                }

            } else {
                // Register is nested inside this check, so registration is never offered when
                // login is not supported. For example, supportsRegistration true with
                // supportsLogin false adds neither item.
                if (supportSingingLogIn == true) {
                    // Login
                    val loginItem = SettingsItem(
                        title = loadString(App.getInstance().applicationContext.getString(R.string.sign_in_key)),
                        type = "STATIC_TYPE_LOGIN_LOGOUT",
                        accessibilityID = accessibilityIDs?.login
                    )
                    loginItem.buttonText =
                        loadString(context.getString(loginItem.getStringKeyForType()))
                    // Unlike the other items, Login and Register get their icons whatever the view
                    // type is.
                    loginItem.icon = context.getString(R.string.fa_user)
                    settingsOptions.add(loginItem)

                    // Register
                    if (supportsRegisterIn == true) {
                        val registerItem = SettingsItem(
                            title = loadString(App.getInstance().applicationContext.getString(R.string.create_an_account_key)),
                            type = "STATIC_TYPE_REGISTER",
                            accessibilityID = accessibilityIDs?.register
                        )
                        registerItem.buttonText =
                            loadString(context.getString(registerItem.getStringKeyForType()))
                        registerItem.icon = context.getString(R.string.fa_file_text)
                        settingsOptions.add(registerItem)
                    }
                }
            }

            // The language option is added whether or not the user is logged in, and only when
            // multiple languages are supported.
            if (supportsRegisterConfigChange == true) {
                // Change Language
                val languageItem = SettingsItem(
                    title = loadString(App.getInstance().applicationContext.getString(R.string.change_language_key)),
                    type = "STATIC_TYPE_LANGUAGE",
                    accessibilityID = accessibilityIDs?.changeLanguage
                )
                if (view is BaseSettingsFragment<*>) {
                    languageItem.icon = context.getString(R.string.fa_language)
                }
                languageItem.buttonText = loadString(
                    context.getString(
                        languageItem.getStringKeyForType()
                    )
                )
                settingsOptions.add(languageItem)
            }

            // Terms And Conditions
            if (this?.termsAndConditionsSlug?.isNotEmpty() == true) {
                // friendlyUrl carries the slug of the static page. subtitle is the title cached by the fetch
                // chain, or the fallback label if that fetch failed.
                val tcItem = SettingsItem(
                    friendlyUrl = termsAndConditionsSlug ?: "",
                    stringKey = null,
                    title = loadString(context.getString(R.string.terms_and_conditions_key)),
                    type = "STATIC_TYPE_INFORMATIVE",
                    buttonText = loadString(context.getString(R.string.read_key)),
                    subtitle = termsAndConditionsTitle,
                    accessibilityID = accessibilityIDs?.termsConditions,
                )
                if (view is BaseSettingsFragment<*>) {
                    tcItem.icon = context.getString(R.string.fa_book)
                }
                settingsOptions.add(tcItem)
            }

            // Privacy Policies
            if (this?.privacyPolicySlug?.isNotEmpty() == true) {
                val privacyItem = SettingsItem(
                    friendlyUrl = privacyPolicySlug ?: "",
                    stringKey = null,
                    title = loadString(context.getString(R.string.settings_privacy)),
                    type = "STATIC_TYPE_INFORMATIVE",
                    buttonText = loadString(context.getString(R.string.read_key)),
                    subtitle = privacyPolicyTitle,
                    accessibilityID = accessibilityIDs?.privacy
                )
                if (view is BaseSettingsFragment<*>) {
                    privacyItem.icon = context.getString(R.string.fa_lock)
                }
                settingsOptions.add(privacyItem)
            }

            // Faq
            if (this?.faqSlug?.isNotEmpty() == true) {
                val faqItem = SettingsItem(
                    friendlyUrl = faqSlug ?: "",
                    stringKey = null,
                    title = loadString(context.getString(R.string.faq_key)),
                    type = "STATIC_TYPE_INFORMATIVE",
                    buttonText = loadString(context.getString(R.string.read_key)),
                    subtitle = faqTitle,
                    accessibilityID = ""
                )
                if (view is BaseSettingsFragment<*>) {
                    faqItem.icon = context.getString(R.string.fa_info)
                }
                settingsOptions.add(faqItem)
            }

            // Help
            if (this?.helpSlug?.isNotEmpty() == true) {
                val helpItem = SettingsItem(
                    friendlyUrl = helpSlug ?: "",
                    stringKey = null,
                    title = loadString(context.getString(R.string.help_key)),
                    type = "STATIC_TYPE_INFORMATIVE",
                    buttonText = loadString(context.getString(R.string.read_key)),
                    subtitle = helpTitle,
                    accessibilityID = accessibilityIDs?.help
                )
                if (view is BaseSettingsFragment<*>) {
                    helpItem.icon = context.getString(R.string.fa_question)
                }
                settingsOptions.add(helpItem)
            }

            // About
            val aboutItem = SettingsItem(
                friendlyUrl = "",
                    stringKey = null,
                title = loadString(context.getString(R.string.screen_about_key)),
                type = "STATIC_TYPE_ABOUT",
                buttonText = loadString(context.getString(R.string.read_key)),
                subtitle = loadString(context.getString(R.string.screen_about_key)),
                accessibilityID = accessibilityIDs?.about
            )
            if (view is BaseSettingsFragment<*>) {
                aboutItem.icon = context.getString(R.string.fa_asterisk)
            }
            settingsOptions.add(aboutItem)

        }
        if (settingsOptions.isEmpty()) {
            view?.displayNoSettings()
        } else {
            view?.displaySettings(settingsOptions)
        }
    }

    /**
     * Builds a single terms-and-conditions item on its own, separate from the fetch chain. Its
     * subtitle is always the fallback label, not a fetched title.
     */
    fun loadTermsAndConditions() {
        val context = App.getInstance().applicationContext

        // Create settings' items
        val termsAndConditions = settingsRepository.getSettings()?.let {

            // Terms And Conditions
            it.termsAndConditionsSlug?.let { termsAndConditionsSlug ->
                SettingsItem(
                    friendlyUrl = termsAndConditionsSlug,
                    stringKey = null,
                    title = loadString(context.getString(R.string.terms_and_conditions_key)),
                    type = "STATIC_TYPE_INFORMATIVE",
                    buttonText = loadString(context.getString(R.string.read_key)),
                    subtitle = loadString(context.getString(R.string.terms_and_conditions_key)),
                    accessibilityID = ""
                )

            }

        }

        if (view is BaseSettingsFragment<*>) {
            // The safe call skips the icon when no item was built.
            termsAndConditions?.icon = context.getString(R.string.fa_book)
        }

        view?.displayTermsAndCondition(termsAndConditions)
    }

    /**
     * Perform logout request
     */
    override fun logout(videoFeaturesView: AppVideoFeaturesView?, onFinish: Runnable?) {
        // Report to view
        view?.displayLoading(isLoading = true)

        // Perform logout
        repository.logout(
            userRepository.getAuthToken(),
            userRepository.getAccountToken(),
            "android"
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onComplete() {
                    // Log-out locally
                    super@SettingsPresenter.logout(null, null)

                    // Report to view
                    view?.displayLoading(isLoading = false)
                    view?.onLogout()
                }

                override fun onError(error: Throwable) {
                    // If the base class treats the error as a non-recoverable session error, this
                    // returns at once, with no local logout and no view callbacks.
                    if (handleNonRecoverableSessionError(error)) return
                    // Log-out locally
                    super@SettingsPresenter.logout(null, null)

                    // Report to view
                    view?.displayLoading(isLoading = false)
                    view?.onLogout()
                }
            })
    }

    /**
     * Returns null when app settings or the settings page entry is missing.
     */
    fun getSettingsLayoutType(): String? {
        return appSettings?.settingsPage?.type
    }

    public override fun detach() {
        // The view is cleared last, so it still gets the final hide-loading call. After this,
        // callbacks from requests still in flight update no view.
        super.detach()
        view?.displayLoading(isLoading = false)
        view = null
    }

}
