package errors

/**
 * Handed to the consent managers (app.privacy.Consent) by the SDK; no member is called on it.
 */
interface EventHandler
