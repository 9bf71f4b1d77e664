/*
 * Builds the BiometricPrompt and PromptInfo that the biometric view uses for its encrypt and
 * decrypt prompts. createBiometricPrompt merges the three callback events into one
 * processResult(errorCode, authResult) call: error gives (code, null), failure gives (null, null),
 * success gives (null, result).
 */
package uk.brinerix.template.utils.biometricAuthentication

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat

object BiometricPromptUtils {
	private const val TAG = "BiometricPromptUtils"

	fun createBiometricPrompt(
		activity: AppCompatActivity,
		processResult: (errorCode: Int?, authResult: BiometricPrompt.AuthenticationResult?) -> Unit): BiometricPrompt {

		// Callbacks run on the main thread.
		val executor = ContextCompat.getMainExecutor(activity)

		val callback = object : BiometricPrompt.AuthenticationCallback() {

			override fun onAuthenticationError(errCode: Int, errString: CharSequence) {
				super.onAuthenticationError(errCode, errString)
						Log.d(TAG, "errCode is $errCode and errString is: $errString")
						processResult(errCode, null)
			}

			// This fires for a rejected attempt while the prompt stays open, so processResult may
			// run before a later success or error.
			override fun onAuthenticationFailed() {
				super.onAuthenticationFailed()
				Log.d(TAG, "Biometric authentication failed for unknown reason.")
				processResult(null, null)
			}

			override fun onAuthenticationSucceeded(
				result: BiometricPrompt.AuthenticationResult
			) {
				super.onAuthenticationSucceeded(result)
				Log.d(TAG, "Authentication was successful")
				processResult(null, result)
			}
		}

		return BiometricPrompt(activity, executor, callback)
	}

	fun createPromptInfo(allowedAuthenticators: Int, title: String, description: String, cancel: String): BiometricPrompt.PromptInfo {
		return BiometricPrompt.PromptInfo.Builder().apply {
			setTitle(title)
			setDescription(description)
			setAllowedAuthenticators(allowedAuthenticators)
			// The builder rejects a negative button combined with DEVICE_CREDENTIAL. For example,
			// BIOMETRIC_STRONG alone ANDs to 0, so the cancel button is added.
			if ((allowedAuthenticators and BiometricManager.Authenticators.DEVICE_CREDENTIAL) == 0) {
				setNegativeButtonText(cancel)
			}
		}.build()
	}
}
