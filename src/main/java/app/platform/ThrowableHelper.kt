package app.platform

/**
 * Platform helpers for exceptions. This base is for platforms without suppressed exceptions, so
 * addSuppressed drops the exception; SuppressedExceptionHelper attaches it where the platform can.
 */
open class ThrowableHelper {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
    }
}
