/*
 * Wraps an iterator as a sequence limited to one pass, because every iterator() call would return
 * that same iterator; constrainOnce returns an existing OnceSequence unchanged instead of wrapping
 * it again.
 */
@file:JvmName("SequenceBuildersKt")

package app.sequence

public fun <T> Iterator<T>.asSequence(): Sequence<T> = object : Sequence<T> {
    override fun iterator(): Iterator<T> = this@asSequence
}.constrainOnce()
fun <T> Sequence<T>.constrainOnce(): Sequence<T> = when (this) {
    is OnceSequence -> this
    else -> OnceSequence(this)
}
