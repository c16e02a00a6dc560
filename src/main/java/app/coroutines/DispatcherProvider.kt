package app.coroutines

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * The dispatchers the screens hand to CoroutineScopeFactory: the main thread (dispatcher,
 * getDispatcher) or the IO pool (background, getIo, b).
 */
object DispatcherProvider {

    private val main: CoroutineDispatcher by lazy { MainThreadDispatcher(Handler(Looper.getMainLooper())) }

    @JvmStatic
    fun dispatcher(): CoroutineDispatcher = main

    @JvmStatic
    fun getDispatcher(): CoroutineDispatcher = main

    @JvmStatic
    fun background(): CoroutineDispatcher = Dispatchers.IO

    @JvmStatic
    fun getIo(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Runs each block on the main looper's thread.
     */
    private class MainThreadDispatcher(private val handler: Handler) : CoroutineDispatcher() {

        override fun isDispatchNeeded(context: CoroutineContext): Boolean =
                handler.looper.thread !== Thread.currentThread()

        override fun dispatch(context: CoroutineContext, block: Runnable) {
            handler.post(block)
        }
    }
}
