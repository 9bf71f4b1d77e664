/*
 * Supplies AES/GCM ciphers set up with a named Keystore key, uses them to encrypt and decrypt
 * UTF-8 strings, and saves or loads the ciphertext and IV as JSON in shared preferences. A caller
 * gets an encryption cipher, encrypts, and then persists the resulting wrapper. Later it reloads
 * the wrapper, asks for a decryption cipher with the stored IV, and decrypts the stored
 * ciphertext.
 */
package uk.brinerix.template.utils.biometricAuthentication

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.google.gson.Gson
import java.nio.charset.Charset
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Encrypts with an AES/GCM key of the Android Keystore that only a biometric authentication unlocks; the ciphertext
 * and its IV are kept, as JSON, in shared preferences. A key that cannot be had gives a null cipher.
 */
class CryptographyManagerImpl : CryptographyManager {

    /**
     * Any failure while loading the Keystore, creating the key or setting up the cipher gives null
     * instead of an exception.
     */
    override fun getInitializedCipherForEncryption(keyName: String): Cipher? = try {
        getCipher().apply { init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey(keyName)) }
    } catch (exception: Exception) {
        null
    }

    /**
     * The IV must be the one the encrypting cipher produced, as kept in CiphertextWrapper; GCM
     * checks a 128-bit tag at doFinal.
     */
    override fun getInitializedCipherForDecryption(keyName: String, initializationVector: ByteArray): Cipher? = try {
        getCipher().apply {
            init(Cipher.DECRYPT_MODE, getOrCreateSecretKey(keyName), GCMParameterSpec(TAG_LENGTH_BITS, initializationVector))
        }
    } catch (exception: Exception) {
        null
    }

    override fun encryptData(plaintext: String, cipher: Cipher): CiphertextWrapper? = try {
        // cipher.iv is read after doFinal and gives the IV that the decrypting cipher needs.
        CiphertextWrapper(cipher.doFinal(plaintext.toByteArray(Charset.forName("UTF-8"))), cipher.iv)
    } catch (exception: Exception) {
        null
    }

    /**
     * Unlike the other methods, this one throws its failures to the caller, such as a wrong key or
     * IV failing the tag check.
     */
    override fun decryptData(ciphertext: ByteArray, cipher: Cipher): String =
        String(cipher.doFinal(ciphertext), Charset.forName("UTF-8"))

    override fun persistCiphertextWrapperToSharedPrefs(
        ciphertextWrapper: CiphertextWrapper,
        context: Context,
        filename: String,
        mode: Int,
        prefKey: String
    ) {
        // apply writes in the background, and a wrapper already stored under prefKey is replaced.
        context.getSharedPreferences(filename, mode).edit().putString(prefKey, Gson().toJson(ciphertextWrapper)).apply()
    }

    override fun getCiphertextWrapperFromSharedPrefs(
        context: Context,
        filename: String,
        mode: Int,
        prefKey: String
    ): CiphertextWrapper? = context.getSharedPreferences(filename, mode).getString(prefKey, null)
        ?.let { Gson().fromJson(it, CiphertextWrapper::class.java) }

    private fun getCipher(): Cipher =
        Cipher.getInstance("${KeyProperties.KEY_ALGORITHM_AES}/${KeyProperties.BLOCK_MODE_GCM}/${KeyProperties.ENCRYPTION_PADDING_NONE}")

    /**
     * Returns the key already stored under keyName if there is one, so later calls reuse the first
     * key made; otherwise it creates a 256-bit GCM key whose use requires user authentication.
     */
    private fun getOrCreateSecretKey(keyName: String): SecretKey {
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }
        (keyStore.getKey(keyName, null) as? SecretKey)?.let { return it }
        val spec = KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(KEY_SIZE)
            .setUserAuthenticationRequired(true)
            .build()
        return KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE).run {
            init(spec)
            generateKey()
        }
    }

    companion object {
        private const val ANDROID_KEYSTORE = "AndroidKeyStore"
        private const val KEY_SIZE = 256
        private const val TAG_LENGTH_BITS = 128
    }
}
