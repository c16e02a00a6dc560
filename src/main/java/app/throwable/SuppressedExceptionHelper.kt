/*
 * Attaches one throwable to another as suppressed. It uses Throwable.addSuppressed when the
 * Android API level is 19 or higher, or cannot be read, and defers to ThrowableHelper otherwise.
 */
package app.throwable

import app.platform.ThrowableHelper

open class SuppressedExceptionHelper : ThrowableHelper() {
    private fun sdkIntGreaterThanOrEqualTo(version: Int): Boolean {
        val sdkInt = SDK_INT.sdkInt
        // An unknown level counts as supported, e.g. when running on a plain JVM.
        return sdkInt == null || sdkInt >= version
    }

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (sdkIntGreaterThanOrEqualTo(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    // Android API level read by reflection; null when not on Android or not positive
    private object SDK_INT {
        /**
         * Computed once on first access; any reflection failure is caught and yields null.
         */
        val sdkInt: Int? = try {
            (Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int)
                .takeIf { it != null && it > 0 }
        } catch (e: Throwable) {
            null
        }
    }
}
