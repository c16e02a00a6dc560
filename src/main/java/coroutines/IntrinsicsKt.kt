@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

/**
 * Creates a new coroutine that runs this suspending function with [receiver] and reports to [completion].
 * The returned continuation is not intercepted.
 */
public fun <R, T> (suspend (R) -> T).createCoroutineUnintercepted(receiver: R, completion: Continuation<T>): Continuation<Unit> {
    // The completion goes through the creation probe first, and the new coroutine reports to the
    // probed continuation.
    val probeCompletion = probeCoroutineCreated(completion)
    // A BaseContinuationImpl builds its own continuation through create; any other suspend
    // function is wrapped below.
    return if (this is BaseContinuationImpl)
        create(receiver, probeCompletion)
    else {
        // The suspend function is invoked as a two-argument function taking the receiver and the
        // continuation.
        createCoroutineFromSuspendFunction(probeCompletion) {
            (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, it)
        }
    }
}

// Wraps the block in a two-step state machine; an empty context gets the restricted continuation type.
private inline fun <T> createCoroutineFromSuspendFunction(
    completion: Continuation<T>,
    crossinline block: (Continuation<T>) -> Any?
): Continuation<Unit> {
    val context = completion.context
    // Identity check: only the EmptyCoroutineContext singleton gets RestrictedContinuationImpl;
    // any other context goes to ContinuationImpl.
    return if (context === EmptyCoroutineContext)
        object : RestrictedContinuationImpl(completion as Continuation<Any?>) {
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? =
                when (label) {
                    // First resume: rethrow any failure, then run block, which may return the
                    // suspended marker.
                    0 -> {
                        label = 1
                        result.getOrThrow()
                        block(this)
                    }
                    // Second resume, after block suspended: its result becomes the coroutine's
                    // result. Any later resume reaches the error branch.
                    1 -> {
                        label = 2
                        result.getOrThrow()
                    }
                    else -> error("This coroutine had already completed")
                }
        }
    else
        object : ContinuationImpl(completion as Continuation<Any?>, context) {
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? =
                when (label) {
                    0 -> {
                        label = 1
                        result.getOrThrow()
                        block(this)
                    }
                    1 -> {
                        label = 2
                        result.getOrThrow()
                    }
                    else -> error("This coroutine had already completed")
                }
        }
}

/**
 * Returns the intercepted form of this continuation when it is a [ContinuationImpl], otherwise this continuation.
 */
public fun <T> Continuation<T>.intercepted(): Continuation<T> =
    (this as? ContinuationImpl)?.intercepted() ?: this
