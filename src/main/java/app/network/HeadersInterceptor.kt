/*
 * Stamps each outgoing request with install id, locale, device, app and consent headers, and adds
 * signed tokens when the request targets the configured API base URL. The relative path left after
 * that base is what the token signer receives, together with the installation id. Store,
 * developer-override and learning-consent headers are added only when their own condition holds.
 */
package app.network

import app.core.InstallIdProvider
import app.core.SelmemexService
import app.prefs.AppPreferences
import app.prefs.DeveloperPreferences
import app.security.TokenSigner
import app.feature.BuildConfig
import app.model.StoreType
import javax.inject.Provider
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.Locale

class HeadersInterceptor(
    private val locale: Provider<Locale>,
    private val buildConfig: BuildConfig,
    private val anonymousUserService: InstallIdProvider,
    private val securityProvider: TokenSigner,
    private val preferencesService: AppPreferences,
    private val developerPrefs: DeveloperPreferences,
    private val consentStateProvider: SelmemexService.ConsentChecker,
) : Interceptor {

    /**
     * Read once, so requests are matched against the base URL that was current when this
     * interceptor was built.
     */
    private val hostPrefix = preferencesService.apiBaseUrl

    // The URL relative to the API base URL, or null when the request goes elsewhere.
    private fun HttpUrl.stripPrefix(): String? =
        this.toString()
            .takeIf { it.startsWith(hostPrefix, ignoreCase = true) }
            ?.substring(hostPrefix.length)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val userId = this.anonymousUserService.getInstallationId()
        // Signing uses the whole URL text after the base prefix, query included, so a request to
        // any other host carries no correlation id or API token.
        val tokens = request.url.stripPrefix()?.let { path -> this.securityProvider.createTokens(path, userId) }

        val headers = request.newBuilder()
            .addHeader("x-user-id", userId)
            .addHeader("accept-language", this.locale.get().language)
            .addHeader("x-os", "android")
            .addHeader("x-os-version", android.os.Build.VERSION.RELEASE)
            .addHeader("x-device-name", android.os.Build.MODEL)
            .addHeader("x-brand", "Moves")
            .addHeader("x-app-version", "18563")
            .addHeader("x-functional-consent", consentStateProvider.isStackAllowed().toString())

        this.preferencesService.appStore.getStoreHeader()?.let { appStore ->
            headers.addHeader("x-store", appStore)
        }

        // The ticketing provider override header is sent in developer-mode builds only.
        if (buildConfig.developerMode) {
            headers.addHeader("override-ticketing-provider", developerPrefs.apiHeaderTicketingPaymentOverride)
        }

        tokens?.let { signedTokens ->
            headers
                .addHeader("x-correlation-id", signedTokens.correlationId)
                .addHeader("x-api-token", signedTokens.apiToken)
        }


        // Sends the educational consent as "true" or "false", and only when the build enables
        // learning consent.
        if (buildConfig.isLearningConsentEnabled) {
            headers.addHeader("x-learningconsent", consentStateProvider.isEducationalConsentGiven().toString())
        }


        return chain.proceed(headers.build())
    }
}

/** The x-store header value of a store. */
private fun StoreType.getStoreHeader(): String? = name
