/*
 * Exception carrying an IntentSender alongside a required cause.
 */
package nl.dralara.services.current_location

import android.content.IntentSender

class CurrentLocationResolutionException(
    val intentSender: IntentSender,
    cause: Throwable
) : Exception(cause)
