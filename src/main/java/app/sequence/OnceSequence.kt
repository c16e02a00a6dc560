package app.sequence

import java.util.concurrent.atomic.AtomicReference

class OnceSequence<T>(sequence: Sequence<T>) : Sequence<T> {
    // Cleared on the first iterator() call, so the wrapped sequence is handed out only once.
    private val sourceRef = AtomicReference(sequence)

    /**
     * A second call from any thread finds null and throws IllegalStateException.
     */
    override fun iterator(): Iterator<T> =
            sourceRef.getAndSet(null)?.iterator() ?: throw IllegalStateException("This sequence can be consumed only once.")
}
