/*
 * Public factory that exposes the internal ArrayIterator as a plain Iterator.
 */
package app.util3

public fun <T> arrayIterator(array: Array<T>): Iterator<T> = ArrayIterator(array)
