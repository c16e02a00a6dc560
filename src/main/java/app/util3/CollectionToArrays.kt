/*
 * Copies a collection into an array by iterating it rather than trusting its size alone. The array
 * starts at the reported size, is trimmed if the iterator yields fewer elements and grows if it
 * yields more. The two-argument form reuses the caller's array when it fits.
 */
package app.util3

private val EMPTY_ARRAY = arrayOfNulls<Any>(0)

public fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return EMPTY_ARRAY
    val iter = collection.iterator()
    if (!iter.hasNext()) return EMPTY_ARRAY
    var index = 0
    var result = arrayOfNulls<Any?>(size)
    while (true) {
        result[index++] = iter.next()
        if (index < result.size) {
            // If the iterator runs out early, for example a reported size of 5 with only 3
            // elements, the result is cut to length 3.
            if (!iter.hasNext()) return result.copyOf(index)
        } else {
            if (!iter.hasNext()) break
            // grow by about half, capped just below Int.MAX_VALUE
            var newSize = (index * 3 + 1) ushr 1
            if (newSize <= index) {
                if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        }
    }
    return result
}

public fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        if (array.size != 0) array[0] = null
        return array
    }
    val iter = collection.iterator()
    if (!iter.hasNext()) {
        if (array.size != 0) array[0] = null
        return array
    }
    var index = 0
    // When the given array is too small, a new one of the same component type and the reported
    // size is made by reflection.
    var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    while (true) {
        result[index++] = iter.next()
        if (index < result.size) {
            if (!iter.hasNext()) {
                if (result == array) {
                    // The slot after the last element is nulled to mark the end inside the
                    // caller's array.
                    array[index] = null
                    return array
                } else {
                    return result.copyOf(index)
                }
            }
        } else {
            if (!iter.hasNext()) break
            // grow by about half, capped just below Int.MAX_VALUE
            var newSize = (index * 3 + 1) ushr 1
            if (newSize <= index) {
                if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        }
    }
    return result
}
