package crypto

import app.crypto.AesDecryptor
import javax.crypto.spec.SecretKeySpec

/** AES/CBC decryption of a server config payload (the same cipher as [AesDecryptor]). */
object ConfigCipher {
    fun decrypt(iv: ByteArray, aesKey: SecretKeySpec, payloadCipher: ByteArray): String? =
        AesDecryptor.decrypt(payloadCipher, aesKey, iv)
}
