/*
 * Declares the minimal sequence contract: one operator that returns an iterator.
 */
package app.sequence

interface Sequence<out T> {
    operator fun iterator(): Iterator<T>
}
