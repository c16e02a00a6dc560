package aw

import kotlin.coroutines.CoroutineContext

/**
 * A coroutine started for its effect only; an exception it ends with goes to the context's
 * exception handler.
 */
public open class i2_2(
    parentContext: CoroutineContext,
    active: Boolean
) : a_2<Unit>(parentContext, true, active) {
    override fun f0(exception: Throwable): Boolean {
        g0_2.a(context, exception)
        return true
    }
}
