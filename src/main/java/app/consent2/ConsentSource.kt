package app.consent2

/**
 * Marks a value that can stand as the source of a consent: an id holder, or no source at all.
 */
interface ConsentSource
