/*
 * Converts sequences into an Iterable, a caller-supplied collection or a list; toList fills a new
 * ArrayList through collectTo and then passes it to toReadOnlyList.
 */
@file:JvmName("SequencesKt")

package app.sequence

import collections.toReadOnlyList

/**
 * Each iterator() call on the Iterable asks the sequence again, so an iterable over a once-only
 * sequence throws on its second pass.
 */
public fun <T> Sequence<T>.asIterable(): Iterable<T> = Iterable { iterator() }
fun <T, C : MutableCollection<in T>> Sequence<T>.collectTo(destination: C): C {
    for (e in this) destination.add(e)
    return destination
}
fun <T> Sequence<T>.toList(): List<T> = toArrayList().toReadOnlyList()
fun <T> Sequence<T>.toArrayList(): MutableList<T> = collectTo(ArrayList<T>())
