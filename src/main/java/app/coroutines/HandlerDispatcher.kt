/*
 * Coroutine dispatcher tied to one Handler. Blocks from other threads are posted to its looper's
 * queue; blocks already on that thread run at once.
 */
package app.coroutines

import android.os.Handler
import kotlinx.coroutines.Runnable
import kotlin.coroutines.CoroutineContext

/**
 * Runs each dispatched block on the given handler's thread.
 */
class HandlerDispatcher(private val handler: Handler) : CoroutineBase() {

    /**
     * Compares thread identity; on the looper's own thread no post happens.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
            handler.looper.thread !== Thread.currentThread()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}
