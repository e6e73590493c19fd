/*
 * Base type for mutable collections holding values of any type, nulls included.
 */
package collection

abstract class ObjectCollection : MutableCollection<Any?>
