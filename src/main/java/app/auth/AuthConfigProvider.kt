/*
 * Builds OAuth and OpenID Connect settings for two client libraries: AppAuth (service
 * configuration, authorization request, redirect URI, issuer) and Auth0 (login and logout
 * builders). Client id, realm, schemes and audience are read from string resources through
 * ResourceService. The class keeps no state. buildAuthRequest takes the configuration that
 * buildServiceConfig returns, plus a redirect Uri such as the one buildRedirectUri gives.
 */
package app.auth

import android.net.Uri
import resources.ResourceService
import com.auth0.android.Auth0
import com.auth0.android.provider.WebAuthProvider
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import nl.dralara.R

class AuthConfigProvider {
    /**
     * Auth0 login and logout both use this resource-defined scheme.
     */
    private fun resolveScheme(resourceService: ResourceService): String {
        return resourceService.getString(R.string.com_auth0_scheme)
    }
    /**
     * Joins with one slash and trims nothing, so base "b/" with path "auth" gives "b//auth".
     */
    private fun buildEndpoint(base: String, path: String) = Uri.parse("$base/$path")

    /**
     * Asks for the authorization-code response type with only the "openid" scope, unlike the Auth0
     * login, which also asks for offline_access.
     */
    fun buildAuthRequest(serviceConfig: AuthorizationServiceConfiguration, redirectUri: Uri, resourceService: ResourceService) =
            AuthorizationRequest.Builder(
                    serviceConfig,
                    resourceService.getString(R.string.com_app_auth_client_id),
                    ResponseTypeValues.CODE,
                    redirectUri
            )
                    .setScope("openid")
                    .build()

    /**
     * Arguments follow AppAuth's order: authorization, token, registration (null here) and
     * end-session endpoint. Base "b" gives "b/auth", "b/token" and "b/logout".
     */
    fun buildServiceConfig(baseEndpoint: String) =
            AuthorizationServiceConfiguration(
                    buildEndpoint(baseEndpoint, "auth"),
                    buildEndpoint(baseEndpoint, "token"),
                    null,
                    buildEndpoint(baseEndpoint, "logout")
            )

    /**
     * Only the realm segment varies; it comes from resources and is inserted unescaped.
     */
    fun buildIssuerUrl(resourceService: ResourceService) = "https://auth-tunnel.example/auth/realms/${resourceService.getString(R.string.com_app_auth_realm)}/protocol/openid-connect"

    /**
     * Returns the builder without starting it; the audience comes from resources.
     */
    fun buildAuth0WebAuth(auth0: Auth0, resourceService: ResourceService) = WebAuthProvider.login(auth0)
        .withScheme(resolveScheme(resourceService))
        .withScope("openid offline_access")
        .withAudience(resourceService.getString(R.string.com_auth0_audience))

    fun buildAuth0Logout(auth0: Auth0, resourceService: ResourceService) = WebAuthProvider.logout(auth0)
        .withScheme(resolveScheme(resourceService))

    /**
     * Scheme, colon, then a single-slash path: scheme "x" gives "x:/oauth2redirect".
     */
    fun buildRedirectUri(resourceService: ResourceService): Uri = Uri.parse("${resourceService.getString(R.string.com_app_auth_scheme)}:/oauth2redirect")
}
