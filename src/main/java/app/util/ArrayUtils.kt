/*
 * Top-level helpers, exposed to Java as ArrayUtils: shared empty arrays, binary search over the
 * first size elements of sorted primitive arrays, and size rounding for growing arrays. The
 * ideal-size functions turn an element count into bytes and round it up to a power of two minus
 * 12.
 */
@file:JvmName("ArrayUtils")

package app.util

@JvmField
val emptyIntArray = IntArray(0)

@JvmField
val emptyLongArray = LongArray(0)

@JvmField
val emptyObjectArray = arrayOfNulls<Any>(0)

/**
 * The first size elements must be sorted ascending. A size of 0 returns -1.
 */
fun binarySearchInt(array: IntArray, size: Int, value: Int): Int {
    var min = 0
    var max = size - 1
    while (min <= max) {
        // Infix ushr binds looser than +, so this is (min + max) ushr 1. The unsigned shift keeps
        // the midpoint correct even when the sum overflows Int.
        val mid = min + max ushr 1
        val midVal = array[mid]
        if (midVal < value) {
            min = mid + 1
        } else {
            if (midVal <= value) {
                return mid
            }
            max = mid - 1
        }
    }
    // On a miss this returns the inverted insertion point, which is negative. For example, 5 in
    // [1,3,7] ends with min=2 and returns -3.
    return min.inv()
}

fun binarySearchLong(array: LongArray, size: Int, value: Long): Int {
    var min = 0
    var max = size - 1
    while (min <= max) {
        val mid = min + max ushr 1
        val midVal = array[mid]
        if (midVal < value) {
            min = mid + 1
        } else {
            if (midVal <= value) {
                return mid
            }
            max = mid - 1
        }
    }
    return min.inv()
}

fun equalObjects(o: Any?, o1: Any?): Boolean {
    return o == o1
}

fun idealByteArraySize(requestedSize: Int): Int {
    // Returns the smallest 2^n - 12 (n from 4 to 31) that is at least the request: 20 gives 20,
    // and 21 gives 52.
    for (bytes in 4..31) if (requestedSize <= (1 shl bytes) - 12) return (1 shl bytes) - 12
    return requestedSize
}

fun idealIntArraySize(requestedSize: Int): Int {
    // For example, 6 ints are 24 bytes, which round to 52 bytes, giving 13 ints.
    return idealByteArraySize(requestedSize * 4) / 4
}

fun idealLongArraySize(requestedSize: Int): Int {
    return idealByteArraySize(requestedSize * 8) / 8
}
