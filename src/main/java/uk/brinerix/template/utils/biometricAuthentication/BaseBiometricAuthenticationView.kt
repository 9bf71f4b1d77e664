package uk.brinerix.template.utils.biometricAuthentication

import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.SharedPreferencesUtils

/**
 * Biometric authentication for views: the master account token is encrypted with a
 * biometric-bound key and later decrypted and compared to confirm the user.
 */
interface BaseBiometricAuthenticationView {


	/**
	 * Implementations supply this; it does the cipher work and stores the wrapper in shared
	 * preferences.
	 */
	val cryptographyManager: CryptographyManager

	/**
	 * Null makes both prompts return false; getContext then uses the application context.
	 */
	fun getBiometricActivity(): AppCompatActivity?

	val canUseBiometrics: Boolean
		get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
				BiometricManager.from(getContext()).canAuthenticate(
						allowedAuthenticators
				) == BiometricManager.BIOMETRIC_SUCCESS && hasBiometricApiSettingsEnabled



	/**
	 * Presenter flag. When it is false, canUseBiometrics is false even with strong biometrics
	 * enrolled.
	 */
	val hasBiometricApiSettingsEnabled: Boolean
		get() = getPresenter().supportsBiometricLogin()

	/**
	 * True if either check reports nothing enrolled; one is enough.
	 */
	val hasNoBiometricCredentialsEnrolled: Boolean
		get() {
			val biometricManager = BiometricManager.from(
					getContext()
			)
			// True only for BIOMETRIC_ERROR_NONE_ENROLLED. Other results, such as missing
			// hardware, leave it false.
			val hasBiometricFeatures = biometricManager.canAuthenticate(
					allowedAuthenticators
			) == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED

			val noFingerprintsRegistered = FingerprintManagerCompat.from(getContext()).let { manager ->
				manager.isHardwareDetected && !manager.hasEnrolledFingerprints()
			}

			return hasBiometricFeatures || noFingerprintsRegistered
		}

	/**
	 * Needs a stored wrapper, a cipher returned by the prompt, and a decrypted text equal to the
	 * current master account token. A null result from an error or a failed attempt gives false.
	 */
	fun isValidBiometricAuthOnDecrypt(authResult: BiometricPrompt.AuthenticationResult?): Boolean {
		val ciphertextWrapper = getCiphertextWrapper()
		if (ciphertextWrapper != null && authResult?.cryptoObject?.cipher != null ) {
			return cryptographyManager.decryptData(
					ciphertextWrapper.ciphertext,
					authResult.cryptoObject!!.cipher!!
			) == getPresenter().masterAccountToken
		}
		return false
	}
	/**
	 * Checks only that a token exists and the prompt succeeded. The cipher is checked later, when
	 * encryption runs.
	 */
	fun isValidBiometricAuthOnEncrypt(authResult: BiometricPrompt.AuthenticationResult?): Boolean {
		return getAccountToken().isNotEmpty() && authResult != null
	}

	/**
	 * Displays the biometric authentication dialog. If there's stored encryption information, it's
	 * assumed that the user is trying to log in, so the dialog will reflect that. If not, it's assumed
	 * that the user is either registering for the first time, or re-registering. In this case, the
	 * biometric data entered will be used to encrypt and store the account token.
	 */
	fun showBiometricAuthenticationPrompt(){
		// A stored wrapper means confirming by decryption; without one, the token is encrypted and
		// registered.
		if (getCiphertextWrapper() != null) {
			showBiometricPromptForDecryption()
		} else {
			showBiometricPromptForEncryption()
		}
	}

	/**
	 * Launches the biometric dialog for encryption, meaning that after successful authentication,
	 * it will encrypt and store the account token.
	 */
	fun showBiometricPromptForEncryption(): Boolean{
		val activity = getActivity()
		if (canUseBiometrics && activity != null) {
			val secretKeyName = getSecretKeyName()
			val cipher = cryptographyManager.getInitializedCipherForEncryption(secretKeyName)
			// A null cipher stops here, before any prompt is shown.
			cipher?:return false

			val biometricPrompt =
					BiometricPromptUtils.createBiometricPrompt(
						activity = activity,
						processResult = ::encryptAndStoreServerToken
					)

			val promptInfo = BiometricPromptUtils.createPromptInfo(
					allowedAuthenticators = allowedAuthenticators,
					title = loadString(R.string.biometric_popup_title),
					description = loadString(R.string.biometric_message_login),
					cancel = loadString(R.string.cancel)
			)

			// The cipher travels with the prompt and returns in the result that
			// encryptAndStoreServerToken reads.
			biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))

			return true
		} else {
			return false
		}
	}

	/**
	 * Launches the biometric dialog for decryption, meaning that after successful authentication,
	 * it will decrypt the stored token and compare it with the current account token.
	 */
	fun showBiometricPromptForDecryption(): Boolean{
		// Without a stored wrapper there is no IV to start decryption, so no prompt is shown.
		val ciphertextWrapper = getCiphertextWrapper() ?: return false

		val activity = getActivity()
		if (canUseBiometrics && activity != null) {
			val secretKeyName = getSecretKeyName()

			// Decryption must reuse the IV saved with the ciphertext, or the token cannot be
			// recovered.
			val cipher = cryptographyManager.getInitializedCipherForDecryption(
					keyName = secretKeyName,
					initializationVector = ciphertextWrapper.initializationVector
			)
			cipher?:return false

			val biometricPrompt =
					BiometricPromptUtils.createBiometricPrompt(
							activity = activity,
							processResult = ::decryptServerTokenFromStorage
					)

			val promptInfo = BiometricPromptUtils.createPromptInfo(
					allowedAuthenticators = allowedAuthenticators,
					title = loadString(R.string.biometric_popup_title),
					description = loadString(R.string.biometric_message_confirmation),
					cancel = loadString(R.string.cancel)
			)

			biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))

			return true
		} else {
			return false
		}
	}

	private fun getCiphertextWrapper (): CiphertextWrapper? {
		return cryptographyManager.getCiphertextWrapperFromSharedPrefs(
				getContext(),
				SHARED_PREFS_FILENAME, Context.MODE_PRIVATE,
				CIPHERTEXT_WRAPPER
		)
	}

	private fun getActivity (): AppCompatActivity? {
		return getBiometricActivity()
	}

	private fun getContext (): Context {
		return getBiometricActivity()?: App.getInstance()?.context as Context
	}

	private fun getPresenter (): BasePresenter {
		return BasePresenter.getInstance()
	}

	/**
	 * A null token becomes empty, which makes isValidBiometricAuthOnEncrypt return false.
	 */
	private fun getAccountToken (): String {
		return getPresenter().masterAccountToken?: ""
	}

	/**
	 * Called after the biometric prompt for encryption finishes. On a valid authentication the
	 * account token is encrypted with the authenticated cipher and stored.
	 *
	 * @param authResult The result of a successful authentication call, providing access to a cryptographic object initialized with the user's credential
	 *
	 * @see BiometricPromptUtils
	 * @see CryptographyManager
	 */
	private fun encryptAndStoreServerToken(errorCode: Int?, authResult: BiometricPrompt.AuthenticationResult?) {
		// This result sets the stored flag even if encryption or storage fails further down.
		val validBiometricAuthOnEncrypt = isValidBiometricAuthOnEncrypt(authResult)
		if (validBiometricAuthOnEncrypt && authResult != null) {
			authResult.cryptoObject?.cipher?.apply {
				// the data to be encrypted at this step is the account token
				val dataToEncrypt = getAccountToken()
				val ciphertextWrapper = cryptographyManager.encryptData(
					plaintext = dataToEncrypt,
					cipher = this
				)

				// If encryption yields null, any wrapper stored earlier stays as it is.
				if (ciphertextWrapper != null) {
					cryptographyManager.persistCiphertextWrapperToSharedPrefs(
						ciphertextWrapper = ciphertextWrapper,
						context = getContext(),
						filename =  SHARED_PREFS_FILENAME, mode = Context.MODE_PRIVATE,
						prefKey = CIPHERTEXT_WRAPPER
					)
				}
			}
		}
		SharedPreferencesUtils.setUserBiometricAuthAfterAppLaunched(validBiometricAuthOnEncrypt)
		onBiometricAuthenticationCompleted(errorCode, validBiometricAuthOnEncrypt)
	}

	/**
	 * Called after the biometric prompt for decryption finishes. The stored token is decrypted
	 * and checked against the current account token.
	 *
	 * @param authResult The result of a successful authentication call, providing access to a cryptographic object initialized with the user's credential
	 *
	 * @see BiometricPromptUtils
	 * @see CryptographyManager
	 */
	private fun decryptServerTokenFromStorage(errorCode: Int?, authResult: BiometricPrompt.AuthenticationResult?) {
		val validBiometricAuthOnDecrypt = isValidBiometricAuthOnDecrypt(authResult)
		onBiometricAuthenticationCompleted(errorCode, validBiometricAuthOnDecrypt)
	}

	/**
	 * The default only records the outcome. errorCode is null both on success and after a plain
	 * rejected attempt.
	 */
	fun onBiometricAuthenticationCompleted(errorCode: Int?, success: Boolean){
		SharedPreferencesUtils.setUserBiometricAuthAfterAppLaunched(success)
	}

	private fun loadString(intValue: Int): String {
		// The resource text goes through the presenter's loadString before it is shown.
		return getPresenter().loadString(getContext().getString(intValue))
	}

	/**
	 * Only Class 3 (strong) biometrics are allowed.
	 */
	val allowedAuthenticators: Int
		get() = BiometricManager.Authenticators.BIOMETRIC_STRONG

	/**
	 * Encryption and decryption must use the same name so that both ciphers use one key.
	 */
	private fun getSecretKeyName(): String {
		return "com.example exampleapp release"
	}

	companion object {
	val TAG: String? by lazy { BaseBiometricAuthenticationView::class.simpleName }
	/**
	 * Changing either name makes stored wrappers unreachable, so the next prompt takes the
	 * encryption path.
	 */
	const val SHARED_PREFS_FILENAME = "biometric_prefs"
	const val CIPHERTEXT_WRAPPER = "ciphertext_wrapper"
	}
}
