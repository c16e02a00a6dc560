/*
 * A closed Int range with step 1, where empty ranges all compare equal and hash to -1.
 */
package ranges

class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1) {

	/**
	 * For example, 5..3 equals EMPTY (1..0) because both are empty, even though their bounds
	 * differ.
	 */
	override fun equals(other: Any?): Boolean =
		other is IntRange && (isEmpty() && other.isEmpty() || first == other.first && last == other.last)

	override fun hashCode(): Int =
		if (isEmpty()) -1 else (31 * first + last)

	override fun isEmpty(): Boolean = first > last

	val endInclusive: Int? get() = last

	val start: Int? get() = first

	override fun toString(): String = "$first..$last"

	companion object {
		/** An empty range of values of type Int. */
		val EMPTY: IntRange = IntRange(1, 0)
	}
}
