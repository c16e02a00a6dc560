package aw

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine started for its effect only; an exception it ends with goes to the context's
 * exception handler.
 */
public open class i2_2(
    parentContext: CoroutineContext,
    active: Boolean
) : a_2<Unit>(parentContext, true, active) {
    @OptIn(InternalCoroutinesApi::class)
    override fun f0(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}
