package nl.dralara.services

import hd.TypedError
import app.core.SelmeMexError

/**
 * Message comes from the typed error, so the exception text follows the SelmeMexError.
 */
class SelmemexException(
    override val type: SelmeMexError,
    cause: Throwable? = null
) : Exception(type.message, cause), TypedError
