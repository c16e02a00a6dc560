package aw

import kotlinx.coroutines.CoroutineName
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine context helpers: b(context) gives the coroutine's name, or null when it has none.
 */
public object d0_2 {
    @JvmStatic
    public fun b(context: CoroutineContext): String? = context[CoroutineName]?.name
}
