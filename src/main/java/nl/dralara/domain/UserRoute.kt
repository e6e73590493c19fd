/*
 * Empty sealed root type, so all subclasses must sit in this package and module.
 */
package nl.dralara.domain

sealed class UserRoute
