/*
 * The exception message is the PermissionType's name, and a cause can be wrapped optionally.
 */
package nl.dralara.services

class PermissionException(
    type: PermissionType,
    cause: Throwable? = null
): Exception(type.name, cause)
