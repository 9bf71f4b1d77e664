package uk.brinerix.template.utils.biometricAuthentication

import android.content.Context
import javax.crypto.Cipher

/**
 * The utilities for encrypting data using biometrics, as well as storage of that data.
 *
 * The CryptographyManager interface encapsulates the cryptographic work needed to authorize
 * with biometrics. It also has methods to persist and load the encrypted data in shared preferences.
 */
interface CryptographyManager {

	/**
	 * Returns a Cipher initialized for encryption with the key named [keyName], or null.
	 */
	fun getInitializedCipherForEncryption(keyName: String): Cipher?

	/**
	 * Returns a Cipher initialized for decryption with the key named [keyName] and the given
	 * [initializationVector], or null.
	 */
	fun getInitializedCipherForDecryption(keyName: String, initializationVector: ByteArray): Cipher?

	/**
	 * The Cipher created with [getInitializedCipherForEncryption] is used to return a CipherText wrapped in
	 * [CiphertextWrapper]
	 */
	fun encryptData(plaintext: String, cipher: Cipher): CiphertextWrapper?

	/**
	 * The Cipher created with [getInitializedCipherForDecryption] is used to decrypt data
	 */
	fun decryptData(ciphertext: ByteArray, cipher: Cipher): String

	/**
	 * Save ciphertext wrapper to the specified SharedPreferences file
	 */
	fun persistCiphertextWrapperToSharedPrefs(
		ciphertextWrapper: CiphertextWrapper,
		context: Context,
		filename: String,
		mode: Int,
		prefKey: String
	)

	/**
	 * Loads a ciphertext wrapper saved to the specified SharedPreferences file, or null.
	 */
	fun getCiphertextWrapperFromSharedPrefs(
		context: Context,
		filename: String,
		mode: Int,
		prefKey: String
	): CiphertextWrapper?
}
