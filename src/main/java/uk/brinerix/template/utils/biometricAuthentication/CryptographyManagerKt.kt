/*
 * Top-level factory that returns a new CryptographyManagerImpl as a CryptographyManager.
 */
package uk.brinerix.template.utils.biometricAuthentication

fun CryptographyManager(): CryptographyManager = CryptographyManagerImpl()
