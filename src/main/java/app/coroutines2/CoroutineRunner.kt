/*
 * Starts suspend lambdas right in the calling thread, without a dispatcher, using
 * kotlinx.coroutines internals that the file-level suppression makes reachable. runCoroutine hands
 * the outcome to a separate completion continuation. runUndispatched is called on a ScopeCoroutine
 * and folds the block's immediate outcome into that coroutine's own completion state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverStackTrace
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

// Runs the block at once in the caller's thread, with the completion's thread context in place
public fun <R, T> (suspend R.() -> T).runCoroutine(receiver: R, completion: Continuation<T>) {
    // Debug probes may wrap the completion here, and the wrapped object is used for both the call
    // and every resumption so probes see the result.
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        // The returned old state must reach restoreThreadContext in the finally block, even when
        // the block throws.
        val oldValue = updateThreadContext(context, null)
        try {
            @Suppress("UNCHECKED_CAST")
            (this as (R, Continuation<T>) -> Any?).invoke(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A synchronous throw goes to the completion as a failure instead of to the caller; the
        // return skips the success path.
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // A suspended block resumes the completion itself later, so only an immediate value is
    // delivered here and the completion is resumed once.
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

// Runs the block at once; returns its result, or COROUTINE_SUSPENDED while it or its children are still running
internal fun <T, R> ScopeCoroutine<T>.runUndispatched(receiver: R, block: suspend R.() -> T): Any? {
    // Passing this scope coroutine as the continuation makes it receive any later resumption of
    // the block.
    val result = try {
        @Suppress("UNCHECKED_CAST")
        (block as (R, Continuation<T>) -> Any?).invoke(receiver, this)
    } catch (e: Throwable) {
        // Wrapping the throw lets failures take the same completion path as normal results.
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    // Children are still active, so the final result reaches uCont later and the caller must treat
    // this as suspension.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) {
        throw recoverStackTrace(state.cause, uCont)
    }
    // unboxState strips the internal wrapper around a successful value.
    return state.unboxState()
}
