/*
 * Contract for types that expose a read-only string label.
 */
package app.core

interface Labeled<T> {
    val label: String
}
