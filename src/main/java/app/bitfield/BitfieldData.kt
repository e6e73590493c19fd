/*
 * Contract for a set of integer ids that can also be turned back into bytes.
 */
package app.bitfield

interface BitfieldData {
    fun getIds(): Set<Int>

    fun toByteArray(): ByteArray
}
