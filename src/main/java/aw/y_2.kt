package aw

/**
 * Completion state holding a result together with the handler to call if the coroutine is
 * cancelled before the result is delivered.
 */
public class y_2(
    @JvmField public val a: Any?,
    @JvmField public val b: (cause: Throwable) -> Unit
) {
    override fun toString(): String = "CompletedWithCancellation[$a]"
}
