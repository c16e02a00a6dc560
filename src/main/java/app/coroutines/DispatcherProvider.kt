package app.coroutines

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the screens hand to CoroutineScopeFactory: the main thread (dispatcher,
 * getDispatcher) or the IO pool (background, getIo, b).
 */
object DispatcherProvider {

    private val main: CoroutineDispatcher by lazy { HandlerDispatcher(Handler(Looper.getMainLooper())) }

    @JvmStatic
    fun dispatcher(): CoroutineDispatcher = main

    @JvmStatic
    fun getDispatcher(): CoroutineDispatcher = main

    @JvmStatic
    fun background(): CoroutineDispatcher = Dispatchers.IO

    @JvmStatic
    fun getIo(): CoroutineDispatcher = Dispatchers.IO

    @JvmStatic
    fun b(): CoroutineDispatcher = Dispatchers.IO
}
