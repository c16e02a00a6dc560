package aw

import kotlin.coroutines.CoroutineContext

/**
 * A job in a coroutine context, found there under the key [z].
 */
public interface q1_2 : CoroutineContext.Element {
    public companion object z : CoroutineContext.Key<q1_2>

    public val isActive: Boolean
}
