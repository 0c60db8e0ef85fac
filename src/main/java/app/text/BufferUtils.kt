/*
 * Guesses whether a DataBuffer holds text by reading up to 16 code points from a copy of at most
 * its first 64 bytes.
 */
@file:JvmName("BufferUtils")

package app.text

import buffer.DataBuffer

import java.io.EOFException

fun DataBuffer.isProbablyText(): Boolean {
    return try {
        val peekBuffer = DataBuffer()
        val byteCount = size().coerceAtMost(64)
        copyTo(peekBuffer, 0, byteCount)
        repeat(16) {
            if (peekBuffer.exhausted()) return true
            val codePoint = peekBuffer.readCodePoint()
            // A tab passes because it counts as whitespace, while 0x00 fails; an EOFException also
            // returns false.
            if (java.lang.Character.isISOControl(codePoint) &&
                !java.lang.Character.isWhitespace(codePoint)
            ) {
                return false
            }
        }
        true
    } catch (_: EOFException) {
        false
    }
}
