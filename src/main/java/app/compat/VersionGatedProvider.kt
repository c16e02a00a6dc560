package app.compat

import app.random.RandomSource
import app.random2.ThreadLocalRandomSource
import app.throwable.SuppressedExceptionHelper

open class VersionGatedProvider : SuppressedExceptionHelper() {
    private fun isSdkAtLeast(sdkVersion: Int): Boolean {
        // If the SDK level can't be determined, default to allowed.
        val sdk = BuildVersion.sdkInt
        // So on a runtime without android.os.Build, createProvider takes the
        // ThreadLocalRandomSource branch.
        return (sdk == null) || (sdk >= sdkVersion)
    }

    override fun createProvider(): RandomSource {
        // Only use ThreadLocalRandom on API 24+.
        return if (isSdkAtLeast(24)) {
            ThreadLocalRandomSource()
        } else {
            // Fallback for runtimes older than API 24.
            super.createProvider()
        }
    }

    /**
     * Reads Build.VERSION.SDK_INT reflectively; null when it can't be read or isn't positive.
     */
    private object BuildVersion {
        /**
         * This is computed once, when BuildVersion is first used, and a failed lookup stays null
         * for the life of the process.
         */
        val sdkInt: Int? = run {
            val sdk: Int? = try {
                val buildVersionClass = Class.forName("android.os.Build\$VERSION")
                val value = buildVersionClass.getField("SDK_INT").get(null)
                (value as? Int)
            } catch (_: Throwable) {
                null
            }
            sdk?.takeIf { it > 0 }
        }
    }
}
