/*
 * The result of a permission check: success, or failure carrying the exception.
 */
package app.core

sealed class PermissionResult {
    object Success : PermissionResult()
    class Failure(val exception: Throwable) : PermissionResult()
}
