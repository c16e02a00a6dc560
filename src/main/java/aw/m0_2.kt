package aw

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.resume
import kotlin.coroutines.startCoroutine

/**
 * How a coroutine is started: g(block, receiver, completion) starts [block] on [receiver],
 * handing its result to [completion].
 */
public enum class m0_2 {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    public fun <R, T> g(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
        when (this) {
            DEFAULT, ATOMIC -> block.startCoroutine(receiver, completion)
            UNDISPATCHED -> block.createCoroutineUnintercepted(receiver, completion).resume(Unit)
            LAZY -> Unit
        }
    }

    public val isLazy: Boolean get() = this === LAZY
}
