/*
 * Holds an int progression whose last element is computed once, at construction, by modular
 * arithmetic. Emptiness, equality, hashing and the text form then read only the stored first, last
 * and step.
 */
package ranges

/**
 * The ints from [first] to [last] in whole steps of [step]; [last] is the last element actually
 * reached, e.g. 1, 10, step 4 gives 1, 5, 9 (last 9).
 */
open class IntProgression(start: Int, endInclusive: Int, val step: Int) {
    /**
     * A zero step would never advance. Int.MIN_VALUE cannot be negated, and lastElement and
     * toString both negate a downward step.
     */
    init {
        if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
        if (step == Int.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
    }

    val first: Int = start

    val last: Int = lastElement(start, endInclusive, step)

    open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    /**
     * Any two empty progressions are equal whatever their bounds, and hashCode returns -1 for
     * every one of them to match.
     */
    override fun equals(other: Any?): Boolean =
        other is IntProgression && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last && step == other.step)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * (31 * first + last) + step)

    override fun toString(): String =
        if (step > 0) "$first..$last step $step" else "$first downTo $last step ${-step}"

    companion object {
        fun fromClosedRange(rangeStart: Int, rangeEnd: Int, step: Int): IntProgression =
            IntProgression(rangeStart, rangeEnd, step)

        private fun mod(a: Int, b: Int): Int {
            val mod = a % b
            return if (mod >= 0) mod else mod + b
        }

        private fun differenceModulo(a: Int, b: Int, c: Int): Int = mod(mod(a, c) - mod(b, c), c)

        /**
         * Downward example: start 10, end 2, step -3 gives differenceModulo(10, 2, 3) = mod(1 - 2,
         * 3) = 2, so last is 4 (10, 7, 4).
         */
        private fun lastElement(start: Int, end: Int, step: Int): Int = when {
            step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
            else -> if (start <= end) end else end + differenceModulo(start, end, -step)
        }
    }
}
