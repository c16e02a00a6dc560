/*
 * Walks an array by index and turns reads past the end into NoSuchElementException.
 */
package app.util3

internal class ArrayIterator<T>(private val array: Array<T>) : kotlin.collections.Iterator<T> {
    private var index = 0
    override fun hasNext(): Boolean = index < array.size
    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment, so repeated failing calls keep index at size.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
