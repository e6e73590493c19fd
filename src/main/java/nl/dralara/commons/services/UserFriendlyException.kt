/*
 * Plain Exception subclass that carries only a message, with no cause.
 */
package nl.dralara.commons.services

class UserFriendlyException(message: String): Exception(message)
