/*
 * Encrypts UTF-8 text with an AES key generated inside the Android key store, reusing the key
 * stored under the alias once it exists. Each encrypt lets the cipher choose a fresh IV and keeps
 * it in a field. getIv must therefore be read after encrypt and before the next encrypt, and saved
 * with the ciphertext. The companion constants are shared with DecryptionHandler, so both sides
 * use the same store and transformation.
 */
package app.consent2

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.annotation.RequiresApi
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * Encrypts text with an AES/GCM key kept in the Android key store under the given alias; the key is
 * created on first use. getIv gives the IV of the last encryption, which DecryptionHandler needs.
 */
@RequiresApi(23)
class EncryptionHandler {
    /**
     * lateinit: calling getIv before any encrypt throws UninitializedPropertyAccessException.
     */
    private lateinit var iv: ByteArray

    fun encrypt(alias: String, text: String): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // No IV is passed in, so the provider generates a new one on each init.
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey(alias))
        iv = cipher.iv
        return cipher.doFinal(text.toByteArray(Charsets.UTF_8))
    }

    fun getIv(): ByteArray = iv

    private fun getOrCreateKey(alias: String): SecretKey {
        val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
        (keyStore.getEntry(alias, null) as? KeyStore.SecretKeyEntry)?.let { return it.secretKey }
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
        // The block mode and padding must match TRANSFORMATION, because the key store only lets
        // the key be used in the modes it was created for.
        keyGenerator.init(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build()
        )
        return keyGenerator.generateKey()
    }

    internal companion object {
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
    }
}
