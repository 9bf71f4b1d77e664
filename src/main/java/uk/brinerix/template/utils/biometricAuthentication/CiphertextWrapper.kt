/*
 * Holds encrypted bytes together with the IV needed to decrypt them.
 */
package uk.brinerix.template.utils.biometricAuthentication

data class CiphertextWrapper(val ciphertext: ByteArray, val initializationVector: ByteArray)
