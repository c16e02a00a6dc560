/*
 * Builds a dispatcher on the main looper once, when the object is first used, and exposes it as
 * instance. Any Throwable during that build or cast makes instance null. createHandler chooses a
 * Handler by API level. It returns a plain Handler when async is false or below Jelly Bean. On P
 * and later it calls Handler.createAsync through reflection. In between it uses the three-argument
 * async constructor.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import app.coroutines.HandlerDispatcher

internal object MainHandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    val instance: AbstractAsyncBase? =
            try {
                val handlerDispatcher = HandlerDispatcher(createHandler(Looper.getMainLooper(), true))
                handlerDispatcher as AbstractAsyncBase
            } catch (e: Throwable) {
                null
            }

    fun createHandler(looper: Looper, async: Boolean): Handler {
        // A plain Handler does not mark its messages asynchronous, so they follow normal
        // synchronisation barriers.
        if (!async || Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return Handler(looper)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
        }
        try {
            // The constructor taking Looper, Callback and Boolean is looked up and called with
            // async true. Only NoSuchMethodException falls back to a plain Handler; other
            // reflection exceptions propagate.
            Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
                    .let {
                        return it.newInstance(looper, null, true)
                    }
        } catch (ignored: NoSuchMethodException) {
            return Handler(looper)
        }
    }
}
