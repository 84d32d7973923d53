/*
 * Decrypts AES-CBC data with PKCS5 padding and decodes the plaintext as a string. Any failure
 * returns null.
 */
package app.crypto

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesDecryptor {
    fun decrypt(encrypted: ByteArray, key: SecretKeySpec, iv: ByteArray): String? {
        return try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val keySpec = SecretKeySpec(key.encoded, "AES")
            val ivSpec = IvParameterSpec(iv)
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
            // The bytes decode with the platform default charset. A wrong key or IV usually
            // surfaces as a padding exception, which is caught below.
            String(cipher.doFinal(encrypted))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
