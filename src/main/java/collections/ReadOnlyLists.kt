package collections

/**
 * The list as a read-only list: an empty list becomes the shared empty list and a one-element
 * list an immutable single-element list; longer lists are returned as they are.
 */
fun <T> List<T>.toReadOnlyList(): List<T> = when (size) {
    0 -> emptyList()
    1 -> listOf(this[0])
    else -> this
}
