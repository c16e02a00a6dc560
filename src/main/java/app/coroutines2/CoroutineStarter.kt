/*
 * Starts coroutines through their interceptor in cancellable mode. Any error raised while starting
 * is both sent to the completion as a failure and rethrown to the caller. startCoroutineCatching
 * resumes a continuation that already exists, while startCancellable first creates one from a
 * receiver lambda.
 */
@file:OptIn(InternalCoroutinesApi::class)

package app.coroutines2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Never returns normally, because it rethrows e after failing the completion.
 */
fun resumeWithException(completion: Continuation<*>, e: Throwable) {
    completion.resumeAndRethrow(e)
}

// Fails the completion with the error and also throws it on to the caller
private fun Continuation<*>.resumeAndRethrow(e: Throwable) {
    resumeWith(Result.failure(e))
    throw e
}

fun Continuation<Unit>.startCoroutineCatching(completion: Continuation<*>) {
    try {
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithException(completion, e)
    }
}

public fun <R, T> (suspend R.() -> T).startCancellable(
        receiver: R,
        completion: Continuation<T>,
        onCancellation: ((cause: Throwable) -> Unit)? = null): Unit =
        try {
            // A null onCancellation passes no cancellation handler.
            createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
        } catch (e: Throwable) {
            resumeWithException(completion, e)
        }
