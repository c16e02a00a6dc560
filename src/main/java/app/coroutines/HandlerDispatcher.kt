package app.coroutines

import android.os.Handler
import app.threading.AbstractAsyncBase

/**
 * Runs each block on the handler's thread (the main thread for MainHandlerFactory).
 */
internal class HandlerDispatcher(private val handler: Handler) : AbstractAsyncBase() {
    override fun dispatch(block: Runnable) {
        handler.post(block)
    }
}
