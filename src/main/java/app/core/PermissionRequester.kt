/*
 * Turns a single Dexter permission request into a suspend call that returns true when granted and
 * false when denied. Only the grant and deny callbacks resume the coroutine. The rationale
 * callback either hands the pending request to the caller or lets it continue.
 */
package app.core

import com.q42.tolbaaken.LogLevel
import android.app.Activity
import app.logging.Logger
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object PermissionRequester {
    /**
     * A supplied onRationale must at some point let Dexter finish the request through the token.
     * Until Dexter reports a grant or a denial, this call stays suspended.
     */
    suspend fun requestPermission(
        activity: Activity,
        permissionName: String,
        onRationale: ((PermissionRequest, PermissionToken) -> Unit)?,
        onPermanentlyDenied: ((PermissionRequest) -> Unit)?,
    ): Boolean = suspendCoroutine { continuation ->
        Dexter.withContext(activity)
            .withPermission(permissionName)
            .withListener(
                object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        continuation.resume(true)
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        // A permanent denial also calls onPermanentlyDenied with the requested
                        // permission before the call resumes with false.
                        if (response.isPermanentlyDenied) {
                            Logger.target?.let { target ->
                                Logger.log(
                                    target,
                                    null,
                                    "PermissiondPermanentlyDenied: " + response.permissionName,
                                    null,
                                    LogLevel.Warn,
                                )
                            }
                            onPermanentlyDenied?.invoke(response.requestedPermission)
                        } else {
                            Logger.target?.let { target ->
                                Logger.log(
                                    target,
                                    null,
                                    "PermissionDenied: " + response.permissionName,
                                    null,
                                    LogLevel.Warn,
                                )
                            }
                        }
                        // Both kinds of denial, permanent or not, resume here with false, once per
                        // request.
                        continuation.resume(false)
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest,
                        token: PermissionToken,
                    ) {
                        Logger.target?.let { target ->
                            Logger.log(
                                target,
                                null,
                                "onPermissionRationaleShouldBeShown: " + permission.name,
                                null,
                                LogLevel.Warn,
                            )
                        }
                        // Without a handler, the request goes on at once and no rationale is
                        // shown.
                        if (onRationale != null) {
                            onRationale.invoke(permission, token)
                        } else {
                            token.continuePermissionRequest()
                        }
                    }
                },
            )
            .check()
    }
}
