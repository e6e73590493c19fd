/*
 * Creates a random UUID string, saves it as the audit id when storage is non-null, and returns it.
 */
package app.privacy

import app.consent4.ConsentProvider
import java.util.UUID

class UuidGenerator {

    private fun storeUuid(storage: ConsentProvider?, uuid: String) {
        storage?.setAuditId(uuid)
    }

    fun generateUuid(storage: ConsentProvider?): String {
        val uuid = UUID.randomUUID().toString()
        storeUuid(storage, uuid)
        return uuid
    }
}
