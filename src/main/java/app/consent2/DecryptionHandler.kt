/*
 * Decrypts AES/GCM data with a key looked up by alias in the Android key store and the IV saved at
 * encryption time, and decodes the plaintext as UTF-8.
 */
package app.consent2

import androidx.annotation.RequiresApi
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

/**
 * Decrypts what EncryptionHandler encrypted: the key is read from the Android key store under the
 * same alias and the IV is the one saved with the data.
 */
@RequiresApi(23)
class DecryptionHandler {
    fun decrypt(alias: String, data: ByteArray, iv: ByteArray): String {
        val keyStore = KeyStore.getInstance(EncryptionHandler.ANDROID_KEY_STORE).apply { load(null) }
        // The cast throws when the alias has no entry or holds something other than a secret key.
        val entry = keyStore.getEntry(alias, null) as KeyStore.SecretKeyEntry
        val cipher = Cipher.getInstance(EncryptionHandler.TRANSFORMATION)
        // 128 is the GCM tag length in bits; if the data or IV was altered, doFinal throws
        // AEADBadTagException instead of returning text.
        cipher.init(Cipher.DECRYPT_MODE, entry.secretKey, GCMParameterSpec(128, iv))
        return String(cipher.doFinal(data), Charsets.UTF_8)
    }
}
