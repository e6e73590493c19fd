/*
 * Small byte helpers for range comparison, bounds checking, byte-order reversal and hex formatting
 * through the HexDigits table.
 */
package app.net.io

import app.net.io.internal.HexDigits

/**
 * Does no bounds checks, so callers must keep both ranges inside their arrays; a byteCount of zero
 * or less returns true.
 */
internal fun rangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
   for (i in 0 until byteCount) {
      if (a[i + aOffset] != b[i + bOffset]) return false
   }
   return true
}

fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
   // offset or byteCount is negative when either sign bit is set; e.g. size 6, offset 2, byteCount
   // 5 throws since 4 < 5.
   if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
      throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
   }
}

/**
 * Swaps byte order, e.g. 0x12345678 becomes 0x78563412.
 */
fun Int.reverseBytesInt()
 = (0xff and this shl 24 or (0xff00 and this shl 8) or (0xff0000 and this ushr 8) or (0xff000000.toInt() and this ushr 24))

fun Short.reverseBytesShort()
 = (0xff and this.toInt() shl 8 or (0xff00 and this.toInt() ushr 8)).toShort()


fun Byte.asHexString()
 = String(charArrayOf((HexDigits.digits()[(this.toInt() shr 4) and 0xf]), (HexDigits.digits()[this.toInt() and 0xf])))

fun Int.asHexString(): String {
   if (this == 0) {
      return "0"
   }

   // Nibbles run from most to least significant, e.g. 0x1A yields 0,0,0,0,0,0,1,10.
   val result = charArrayOf((HexDigits.digits()[(this shr 28) and 0xf]),
    (HexDigits.digits()[(this shr 24) and 0xf]),
    (HexDigits.digits()[(this shr 20) and 0xf]),
    (HexDigits.digits()[(this shr 16) and 0xf]),
    (HexDigits.digits()[(this shr 12) and 0xf]),
    (HexDigits.digits()[(this shr 8) and 0xf]),
    (HexDigits.digits()[(this shr  4) and 0xf]),
    (HexDigits.digits()[ this         and 0xf])
    )
   var i = 0

   // skip leading zero digits
   while (i < result.size && result[i] == '0') i++

   return String(result, i, result.size - i)
}
