/*
 * Provides Int helpers for clamping and for building descending and half-open ranges, plus max and
 * min for Int and Long.
 */
package ranges

public fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
	// An inverted range throws; for example, 5.coerceIn(3, 1) throws IllegalArgumentException.
	if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
	if (this < minimumValue) return minimumValue
	if (this > maximumValue) return maximumValue
	return this
}

public infix fun Int.downTo(to: Int): IntProgression {
	return IntProgression.fromClosedRange(this, to, -1)
}

public infix fun Int.until(to: Int): IntRange {
	// until excludes to. Because to - 1 would overflow at Int.MIN_VALUE, that case returns EMPTY.
	// For example, 2 until 5 is 2..4.
	if (to <= Int.MIN_VALUE) return IntRange.EMPTY
	return IntRange(this, to - 1)
}

fun max(a: Int, b: Int): Int {
	// On a tie, a is returned.
	return if (a >= b) a else b
}

fun max(a: Long, b: Long): Long {
	return if (a >= b) a else b
}

fun min(a: Int, b: Int): Int {
	return if (a <= b) a else b
}

fun min(a: Long, b: Long): Long {
	return if (a <= b) a else b
}
