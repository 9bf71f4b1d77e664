package uk.brinerix.template.mvp.biometricAuthentication

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.biometric.BiometricPrompt
import androidx.databinding.DataBindingUtil
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityBiometricAuthenticationBinding
import uk.brinerix.template.extensions.loadImageWithoutPlaceholder
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.SharedPreferencesUtils

/**
 * Biometric sign-in. Right after a login (isRegistering) the account token is encrypted with the
 * user's biometrics; on later launches the biometrics must decrypt it again, or the user is
 * logged out.
 */
class BiometricAuthenticationActivity : BaseActivity(), PopupUtils.InvalidBiometricCallbacks {

    companion object {
        /** The request code BaseActivity.onActivityResult continues the login on. */
        const val BIOMETRIC_AUTH_REQUEST_CODE = 9001
        private const val ARG_IS_REGISTERING = "ARG_IS_REGISTERING"

        @JvmStatic
        fun startActivity(activity: Activity, isRegistering: Boolean) {
            activity.startActivityForResult(
                Intent(activity, BiometricAuthenticationActivity::class.java)
                    .putExtra(ARG_IS_REGISTERING, isRegistering),
                BIOMETRIC_AUTH_REQUEST_CODE
            )
        }
    }

    private val biometricPresenter = BiometricAuthenticationPresenter()
    private lateinit var binding: ActivityBiometricAuthenticationBinding
    private val isRegistering by lazy { intent.getBooleanExtra(ARG_IS_REGISTERING, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        binding = DataBindingUtil.setContentView(this, R.layout.activity_biometric_authentication)

        if (biometricPresenter.isBackgroundImage()) {
            ImageUtils.setImage(
                binding.backgroundLayout.backgroundIv,
                if (App.isTablet) biometricPresenter.getBackground()?.horizontalImage?.urlHorizontal
                else biometricPresenter.getBackground()?.verticalImage?.urlVertical,
                false
            )
        } else {
            binding.fingerprintRl.setBackgroundColor(biometricPresenter.backgroundColor)
        }
        binding.logoImageView.loadImageWithoutPlaceholder(biometricPresenter.appSettings?.logoImage?.url)
        binding.titleTv.text = biometricPresenter.loadString(getString(R.string.biometric_popup_title))
        binding.emailTv.text = biometricPresenter.getEmail()
        binding.logoutBt.text = biometricPresenter.loadString(getString(R.string.sign_out_key))

        binding.unlockIv.setOnClickListener { authenticate() }
        binding.logoutBt.setOnClickListener { logout() }

        if (savedInstanceState == null) authenticate()
    }

    private fun authenticate() {
        val promptShown = if (isRegistering) showBiometricPromptForEncryption() else showBiometricPromptForDecryption()
        if (!promptShown) onBiometricAuthenticationCompleted(BiometricPrompt.ERROR_HW_UNAVAILABLE, false)
    }

    /**
     * errorCode is set when the prompt closed without a result (cancelled, unavailable); it is
     * null for a result that did not match.
     */
    override fun onBiometricAuthenticationCompleted(errorCode: Int?, success: Boolean) {
        super.onBiometricAuthenticationCompleted(errorCode, success)
        when {
            success -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            // Enrolling failed: the login goes on without biometric sign-in.
            isRegistering -> if (errorCode != null) {
                SharedPreferencesUtils.setUserBiometricAuthPermission(false)
                setResult(Activity.RESULT_OK)
                finish()
            }
            // The user may try again with the unlock icon, or log out.
            errorCode != null -> {}
            else -> PopupUtils.showInvalidBiometricPopup(this, biometricPresenter, this)
        }
    }

    override fun submitInvalidBiometricAuth() {
        logout()
    }

    private fun logout() {
        biometricPresenter.logout(null) { AppUtils.restartApp(applicationContext) }
    }

    override fun onBackPressed() {
        // Back skips enrolling (the login goes on), but does not pass the check on launch: it
        // leaves the app.
        if (isRegistering) onBiometricAuthenticationCompleted(BiometricPrompt.ERROR_USER_CANCELED, false)
        else finishAffinity()
    }

    override fun onDestroy() {
        super.onDestroy()
        biometricPresenter.detach()
    }
}
