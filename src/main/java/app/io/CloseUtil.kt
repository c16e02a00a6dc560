/*
 * Closes a resource that may be null. When an earlier failure is passed in, an exception from
 * close is attached to it as suppressed instead of being thrown.
 */
package app.io

import java.io.Closeable
import java.io.IOException

object CloseUtil  {
    @JvmStatic
    @Throws(IOException::class)
    fun closeWithSuppressed(closeable: Closeable?, cause: Throwable?) {
        closeable?.let {
            // With no earlier failure, an exception from close propagates to the caller.
            if (cause == null) {
                it.close()
            } else {
                try {
                    it.close()
                } catch (e: Throwable) {
                    cause.addSuppressed(e)
                }
            }
        }
    }
}
