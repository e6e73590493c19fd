/*
 * Extensions converting between Strings and byte arrays using UTF-8.
 */
package app.net.io

import kotlin.text.Charsets

fun String.asUtf8ToByteArray() = this.toByteArray(Charsets.UTF_8)

fun ByteArray.toUtf8String() = String(this, Charsets.UTF_8)
