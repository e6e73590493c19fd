/*
 * Extension helpers for logging authentication details. Token fields are reported only as null or
 * redacted. Authorization errors go to the shared logger as warnings, and strings can be shortened
 * for log output.
 */
package app.core

import android.util.Log
import app.logging.Logger
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import com.q42.tolbaaken.LogLevel

fun AuthState.logAuthState() {
    Log.d("TEST", "Update AuthState")
    // Each token line shows only whether the token is present, never its value.
    Log.v("TEST", "accessToken: ${if (accessToken == null) "null" else "<redacted>"}")
    Log.v("TEST", "idToken: ${if (idToken == null) "null" else "<redacted>"}")
    Log.v("TEST", "refreshToken: ${if (refreshToken == null) "null" else "<redacted>"}")
    Log.v("TEST", "scope: $scope")
    Log.v("TEST", "isAuthorized: $isAuthorized")
}

fun AuthorizationException.logAuthorizationError(
    message: String
) {
    // Nothing is logged while no log target is set.
    Logger.target?.let {
        Logger.log(
            logTarget = it,
            tag = "AuthStateManager",
            message = message,
            throwable = this,
            level = LogLevel.Warn
        )
    }
}

fun String?.truncateForLog(): String {
    return if (this == null) {
        "null"
    } else if (this.length > 25) {
        // A 30-character string becomes its first 25 characters plus "...".
        this.take(25) + "..."
    } else {
        this
    }
}
