/*
 * True only for an unsupported client version with non-empty title and message.
 */
package nl.dralara.domain

import androidx.annotation.WorkerThread
import nl.dralara.services.api.model.ApiKillSwitchResponse

@WorkerThread
fun ApiKillSwitchResponse.shouldDisplayKillSwitch(): Boolean {
    return !isClientVersionSupported && !title.isNullOrEmpty() && !message.isNullOrEmpty()
}
