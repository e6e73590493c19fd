/*
 * Views reach their host's ErrorFormatterService through this; the property is mutable, so the
 * host may set it after being created.
 */
package errors

import resources.ErrorFormatterService

/** A screen (activity or fragment) that formats errors for the views it hosts. */
interface ErrorFormatterProvider {
    var errorFormatter: ErrorFormatterService
}
