/*
 * Holds one mutable top-level nullable String, null until some code assigns it.
 */
package app.state

var value: String? = null
