/*
 * Wraps one Int value as a ConsentSource.
 */
package app.consent2

class IntHolder(val value: Int) : ConsentSource
