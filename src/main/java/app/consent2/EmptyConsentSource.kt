/*
 * Implements ConsentSource with no members of its own.
 */
package app.consent2

class EmptyConsentSource : ConsentSource {
}
