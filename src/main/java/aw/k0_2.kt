package aw

import kotlin.coroutines.CoroutineContext

/**
 * Scope of a coroutine: c() gives its context.
 */
public interface k0_2 {
    public fun c(): CoroutineContext
}
