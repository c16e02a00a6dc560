/*
 * Yields values from first toward last, adding step each time, and stops after returning last.
 */
package ranges

class IntProgressionIterator(first: Int, last: Int, private val step: Int) : IntIterator() {
    private val finalElement = last
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        // Termination tests equality with last, so last must be first plus a whole multiple of
        // step. For example, 1 to 7 by 2 yields 1, 3, 5, 7.
        if (value == finalElement) {
            // When the range was empty from the start, the first call throws here.
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
