package aw

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext

/**
 * Hands an uncaught coroutine exception to the context's exception handler, or to the thread's
 * uncaught-exception handler when the context has none.
 */
public object g0_2 {
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    public fun a(context: CoroutineContext, exception: Throwable) {
        handleCoroutineException(context, exception)
    }
}
