/*
 * Returns a new zero-length ConsentFlags array, never null.
 */
package app.feature

import nl.dralara.services.ConsentFlags

fun emptyServices(): Array<ConsentFlags> = emptyArray()
