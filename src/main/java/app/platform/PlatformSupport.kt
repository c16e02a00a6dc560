package app.platform

import app.compat.VersionGatedProvider

/**
 * Holds the runtime's implementation of ThrowableHelper: the one that checks the Android level
 * before using newer APIs.
 */
object PlatformSupport {
    @JvmField
    val instance: ThrowableHelper = VersionGatedProvider()
}
