/*
 * Holds the block as an unintercepted coroutine with this object as both receiver and completion;
 * e0 passes that coroutine and this object to cw.a_2.c.
 */
package aw

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

/**
 * Coroutine that implements `start` functionality.
 */
private class a2_2(
    parentContext: CoroutineContext,
    block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit
) : i2_2(parentContext, false) {
    private val c = block.createCoroutineUnintercepted(this, this)
    override fun e0() {
        cw.a_2.c(c, this)
    }
}
