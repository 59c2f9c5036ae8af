package util.collections

object ArrayHelpers {
    val EMPTY_OBJECTS = emptyArray<Any?>()

    val EMPTY_INTS: IntArray = IntArray(0)

    val EMPTY_LONGS: LongArray = LongArray(0)

    /** Searches the first [size] elements; returns the index of [value] or the inverted insertion point. */
    fun binarySearchInts(array: IntArray, size: Int, value: Int): Int {
        var low = 0
        var high = size - 1

        while (low <= high) {
            // Parsed as (low + high) ushr 1; the unsigned shift keeps mid non-negative even if the
            // sum overflows Int.
            val mid = low + high ushr 1
            val midVal = array[mid]
            if (midVal < value) {
                low = mid + 1
            } else {
                // Reached only when midVal is not less than value, so this is an exact match.
                if (midVal <= value) {
                    return mid
                }
                high = mid - 1
            }
        }
        // A miss is always negative: insertion point 2 returns -3, and ~result recovers the point.
        return low.inv()
    }

    /** Searches the first [size] elements; returns the index of [value] or the inverted insertion point. */
    fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
        var low = 0
        var high = size - 1

        while (low <= high) {
            val mid = low + high ushr 1
            val midVal = array[mid]
            if (midVal < value) {
                low = mid + 1
            } else {
                if (midVal <= value) {
                    return mid
                }
                high = mid - 1
            }
        }
        return low.inv()
    }

    fun equalObjects(a: Any?, b: Any?): Boolean {
        return a == b
    }

    /** Rounds [need] up to the next power of two minus 12 bytes, up to 2^31. */
    fun idealByteArraySize(need: Int): Int {
        for (i in 4..31) {
            // Example: need 100 fails 116 at i = 4, 5 and 6, then returns 128 - 12 = 116 at i = 7.
            if (need <= (1 shl i) - 12) {
                return (1 shl i) - 12
            }
        }

        // A need larger than every candidate is returned unchanged.
        return need
    }

    fun idealIntArraySize(need: Int): Int {
        // Example: 10 ints is 40 bytes, which rounds to 52 bytes, giving 13 ints.
        return idealByteArraySize(need * 4) / 4
    }

    fun idealLongArraySize(need: Int): Int {
        // Example: 10 longs is 80 bytes, which rounds to 116 bytes, giving 14 longs.
        return idealByteArraySize(need * 8) / 8
    }
}
