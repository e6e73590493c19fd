/*
 * Pairs a signed API token with the correlation id it signed.
 */
package app.security

data class SecurityTokens(
    val apiToken: String,
    val correlationId: String
)
