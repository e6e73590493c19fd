/*
 * Produces request tokens. The time token is the current seconds plus a random long. The API token
 * is an HMAC-SHA256 signature keyed with the API key over that token, the user id and the URL,
 * joined with no separators. createTokens makes one time token and uses it both as the correlation
 * id and as part of the signed text.
 */
package app.security

import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.random.Random

class TokenSigner(
    apiKey: String,
    private val random: Random,
    private val epochTimeProvider: EpochClock
) {
    private val signingKey by lazy {
        apiKey.toByteArray(Charsets.UTF_8).let {
            SecretKeySpec(it, "HmacSHA256")
        }
    }

    fun createTokens(url: String, userId: String): SecurityTokens {
        val trackingToken = createTimeToken()
        val stringToSign = trackingToken + userId + url

        return SecurityTokens(
            apiToken = sign(stringToSign),
            correlationId = trackingToken
        )
    }

    // Current time in seconds followed by a random long, each encoded separately.
    private fun createTimeToken(): String {
        // Each long is 8 big-endian bytes, which base64 encodes to 12 characters ending in one
        // '='. The token is therefore always 24 characters.
        return encodeLong(epochTimeProvider.currentMillis() / 1000) + encodeLong(random.nextLong())
    }

    private fun sign(message: String): String {
        // Each call gets a new Mac, so no Mac state is shared. The 32-byte result encodes to 44
        // base64 characters.
        return Mac.getInstance("HmacSHA256").let { mac ->
            mac.init(signingKey)
            encodeBytes(mac.doFinal(message.toByteArray(Charsets.UTF_8)))
        }
    }

    private fun encodeLong(i: Long): String {
        return encodeBytes(ByteBuffer.allocate(8).also {
            it.order(ByteOrder.BIG_ENDIAN)
            it.putLong(i)
        }.array())
    }

    private fun encodeBytes(bs: ByteArray): String {
        return okio.ByteString.of(*bs).base64()
    }
}
