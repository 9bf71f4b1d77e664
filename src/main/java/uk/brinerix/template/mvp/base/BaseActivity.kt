/*
 * Base screen that, on each resume, clears the parental PIN flag and compares the app language and
 * the account and master account tokens with the values it last saw, calling the open hooks when
 * they differ. It arms a screensaver timer through its presenter on start and on every user
 * interaction, and disposes that timer on stop. startBiometricAuth stores a login callback that
 * the biometric popup, the activity result or the biometric completion callback later runs.
 * restoreSubscriptions reads store purchases and asks the presenter to renew each one, or to check
 * expired subscriptions when there are none.
 */
package uk.brinerix.template.mvp.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.MenuItem
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import com.brightcove.inap_billing.enums.SkuType
import com.brightcove.inap_billing.extensions.billing
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import uk.brinerix.template.R
import uk.brinerix.template.extensions.loadString
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.models.dto.Subscriptions
import uk.brinerix.template.mvp.biometricAuthentication.BiometricAuthenticationActivity
import uk.brinerix.template.mvp.screensaver.ScreensaverActivity
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.utils.biometricAuthentication.BaseBiometricAuthenticationView
import uk.brinerix.template.utils.biometricAuthentication.CryptographyManager
import uk.brinerix.template.videoFeatures.AppVideoFeaturesActivity

abstract class BaseActivity : AppVideoFeaturesActivity(), BaseBiometricAuthenticationView, RestoreSubscriptionsView {
    companion object {
        val TAG = BaseActivity::class.java.simpleName
    }
    /**
     * Recomputed on every resume and kept until the next one, so hasAccountChanged only reflects
     * the most recent resume.
     */
    private var _hasAccountChanged = false
    private var _hasMasterAccountChanged = false

    private var presenter = BaseActivityPresenter()
    /**
     * Read at construction and again in onPause, so a language switch made while another screen is
     * in front is detected when this screen resumes.
     */
    private var currentLanguage = presenter.getAppLanguage()
    /**
     * Subclasses can set this to false to keep the parental PIN flag across a resume.
     */
    internal var resetHasInsertedParentalPinOnResume = true
    /**
     * Snapshot compared on the next resume; a token going from null to a value, or the reverse,
     * also counts as a change.
     */
    private var previousAccountToken: String? = presenter.getAccountToken()
    private var previousMasterAccountToken: String? = presenter.getMasterAccountToken()

    open fun onChangeLanguage(language: String) {}
    open fun onAccountChanged(account: AccountInfoResponse.AccountData?) {}
    open fun onProfileChanged(profile: ProfilesResponse.Profile?) {}

    /**
     * Defaults to doing nothing until startBiometricAuth replaces it.
     */
    var startLoginSuccess: () -> Unit = {}

    override val cryptographyManager: CryptographyManager by lazy { CryptographyManager() }

    /**
     * Restore Subscriptions
     */
    override fun displayLoading(show: Boolean) {
        // Uses the RestoreSubscriptionsView default and not another supertype's version.
        super<RestoreSubscriptionsView>.displayLoading(show)
    }
    /**
     * END
     */

    val hasAccountChanged
        get() = _hasAccountChanged

    override fun onResume() {
        super.onResume()
        // The PIN flag is cleared before the language and account checks run their hooks.
        if (resetHasInsertedParentalPinOnResume)
            resetHasInsertedParentalPin()
        updateLanguageIfRequired()
        checkIfAccountTokenHasChanged()
    }

    override fun onPause() {
        super.onPause()
        // Captured here so that a language change made elsewhere triggers onChangeLanguage on the
        // next resume.
        currentLanguage = presenter.getAppLanguage()
    }

    override fun onStart() {
        super.onStart()
        // Adds a 2 ms offset to the inactivity delay when the screen starts.
        startScreensaver(2)
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Each interaction restarts the countdown, because startScreensaverTimer disposes the
        // previous timer first.
        startScreensaver()
    }

    private fun resetHasInsertedParentalPin() {
        AppUtils.setHasInsertedParentalPin(false)
    }

    protected fun updateLanguageIfRequired() {
        val language = presenter.getAppLanguage()
        if (currentLanguage != language) {
            currentLanguage = language
            onChangeLanguage(language)
        }
    }

    private fun checkIfAccountTokenHasChanged() {
        val currentAccountToken = presenter.getAccountToken()
        val currentMasterAccountToken = presenter.getMasterAccountToken()
        // For example, a switch between profiles of the same master account changes only the
        // account token, so only _hasAccountChanged is true.
        _hasAccountChanged = currentAccountToken != previousAccountToken
        _hasMasterAccountChanged = currentMasterAccountToken != previousMasterAccountToken

        // A master account change takes precedence: if both tokens change, bookmarks are updated
        // and only onAccountChanged fires, not onProfileChanged.
        when {
            _hasMasterAccountChanged -> {
                presenter.updateProfileBookmarks()
                onAccountChanged(presenter.getAccount())
            }
            _hasAccountChanged -> onProfileChanged(presenter.getSelectedProfile())
        }

        // Saved after the hooks have run, so the next resume compares against these values.
        previousAccountToken = currentAccountToken
        previousMasterAccountToken = currentMasterAccountToken
    }

    private fun startScreensaver(offset: Long = 0) {
        val screensaverInfo = presenter.getScreensaverInfo()
        val timeout = try {
            // With a default of -1, a missing setting yields -1, the same value the catch branch
            // uses.
            Settings.System.getInt(this.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, -1)
        } catch (e: Settings.SettingNotFoundException) {
            Log.e(TAG, e.toString())
            -1
        }
        // The timer is armed only when the system screen-off timeout is known and is not longer
        // than the inactivity time; e.g. a timeout of 30000 with an inactivity time of 60000 arms
        // it, while 120000 does not.
        if (screensaverInfo != null && screensaverInfo.isEnabled() && timeout != -1 && timeout <= screensaverInfo.getInactivityTime()) {
            presenter.startScreensaverTimer(offset, screensaverInfo.getInactivityTime()) {
                startActivity(Intent(this, ScreensaverActivity::class.java))
            }
        }
    }

    fun startBiometricAuth(startLoginSuccess: () -> Unit): PopupWindow? {
        // Stored before branching so the popup, activity result and biometric callbacks all
        // continue with the same action.
        this.startLoginSuccess = startLoginSuccess
        if (hasBiometricApiSettingsEnabled) {
            if (canUseBiometrics) {
                // Yes records permission and opens the biometric screen, whose result returns
                // through onActivityResult; No records the refusal and continues the login at
                // once. The popup is returned to the caller.
                return PopupUtils.displayAlertDialog(this,
                        loadString(R.string.biometric_popup_title),
                        loadString(R.string.biometric_popup_message),
                        loadString(R.string.yes_key),
                        loadString(R.string.no_key),
                        {
                            SharedPreferencesUtils.setUserBiometricAuthPermission(true)
                            BiometricAuthenticationActivity.startActivity(this, true) },
                        {
                            SharedPreferencesUtils.setUserBiometricAuthPermission(false)
                            startLoginSuccess() },
                        true)
            } else if (hasNoBiometricCredentialsEnrolled) {
                return PopupUtils.displayAlertDialog(this,
                        null,
                        loadString(R.string.biometric_message_settings_activate),
                        loadString(R.string.ok),
                        null,
                        { startLoginSuccess() },
                        null,
                        true)
            }
        }
        // Biometric settings are off or no popup applies: continue at once and return null.
        startLoginSuccess()
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Build.VERSION.SDK_INT >= 23) {
            // Only a RESULT_OK for the biometric request code continues the login; a cancel or any
            // other code does nothing here.
            if (requestCode == BiometricAuthenticationActivity.BIOMETRIC_AUTH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                startLoginSuccess()
            }
        }
    }

    fun setupActionBar(toolbar: Toolbar) {
        setupActionBar(toolbar, true)
    }

    fun setupActionBar(toolbar: Toolbar, showBackButton: Boolean) {
        setupActionBar(toolbar, showBackButton, R.drawable.ic_back_arrow)
    }

    fun setupActionBar(toolbar: Toolbar, showBackButton: Boolean, backButtonRes: Int) {
        // Must run first, because supportActionBar is only set once the toolbar is installed.
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            // Show back button
            setDisplayHomeAsUpEnabled(showBackButton)
            setDisplayShowHomeEnabled(showBackButton)
            setHomeAsUpIndicator(backButtonRes)
            setHomeActionContentDescription(R.string.appium_all_views_back_arrow)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps every subclass's context so that ViewPump takes part in view inflation.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onStop() {
        super.onStop()
        // Cancels the pending screensaver timer while the screen is stopped; onStart arms it
        // again.
        presenter.disposable?.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun setToolbarContentDescription(toolbar: Toolbar?, contentDescription: String?, setHamburgerIconContentDescription: Boolean?) {
        // Runs 500 ms later on this thread's looper; any exception raised inside is swallowed.
        Handler().postDelayed({
            try {
                // With a null toolbar the loop runs once with a null view and breaks at once;
                // otherwise only the first TextView child gets the description, and the search
                // stops there.
                for (i in 0 until (toolbar?.let { it.childCount } ?: 1)) {
                    val viewObject = toolbar?.let { it.getChildAt(i) }
                    if (viewObject is TextView || viewObject == null) {
                        if (contentDescription != null) toolbar?.let { it.getChildAt(i) }?.contentDescription = contentDescription
                        break
                    }
                }

                // The parameter is a nullable Boolean, so only an explicit true sets the hamburger
                // description.
                if (setHamburgerIconContentDescription == true)
                    toolbar?.setNavigationContentDescription(R.string.appium_all_views_hamburger_icon)
            } catch (exception: Exception) {

            }
        }, 500)
    }
    /**
     * Biometric Authentication
     */
    override fun getBiometricActivity(): AppCompatActivity? = this

    override fun onBiometricAuthenticationCompleted(errorCode: Int?, success: Boolean) {
        super.onBiometricAuthenticationCompleted(errorCode, success)
        // Continues the login whatever errorCode or success holds.
        startLoginSuccess()
    }
    /**
     * END
     */

    /**
     * Restore Subscriptions
     */
    override fun restoreSubscriptions(subscriptions: List<Subscriptions?>) {
        // Skips the restore once the lifecycle is below CREATED, such as after the screen is
        // destroyed.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return

        try {
            billing(this) { manager ->
                manager?.getPurchasesState(SkuType.SUBS) { result ->
                    val purchaseItems = result.purchases
                    // With no purchases, either null or empty, the presenter checks for expired
                    // subscriptions instead.
                    if (purchaseItems == null || purchaseItems.isEmpty()) {
                        presenter.getExpiredSubscriptions(this)
                    } else {
                        // Each purchase yields one renewal request; an unacknowledged one is
                        // confirmed first, and its renewal is sent from the confirmation callback.
                        purchaseItems.forEach { item ->
                            if (!item.isAcknowledged) {
                                manager.confirmPurchase(item) {
                                    presenter.renewSubscription(this, "google play", item.sku, item.purchaseToken)
                                }
                            } else {
                                presenter.renewSubscription(this, "google play", item.sku, item.purchaseToken)
                            }
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            // Only exceptions thrown while this call runs are logged here; the restore is simply
            // abandoned.
            Log.w(TAG, "Problem restoring the subscriptions", exception)
        }
    }
    /**
     * END
     */
}
