package app.platform

import app.random.PerThreadRandom
import app.random.RandomSource

/**
 * What the runtime provides, with the plain fallbacks a runtime without newer APIs gets:
 * subclasses (SuppressedExceptionHelper, VersionGatedProvider) use the newer APIs where the
 * Android level has them.
 */
open class ThrowableHelper {

    /**
     * Adds exception to the exceptions suppressed by cause, where the runtime's Throwable has
     * addSuppressed; otherwise the exception is dropped.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        val method = try {
            Throwable::class.java.getMethod("addSuppressed", Throwable::class.java)
        } catch (e: NoSuchMethodException) {
            null
        }
        method?.invoke(cause, exception)
    }

    /** The default source of random numbers: one java.util.Random per thread. */
    open fun createProvider(): RandomSource = PerThreadRandom()
}
