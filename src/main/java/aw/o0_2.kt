package aw

/**
 * Debug switches: a() tells whether assertions are on, d() whether stack traces of coroutine
 * failures are recovered (system property kotlinx.coroutines.stacktrace.recovery).
 */
public object o0_2 {
    private val assertionsEnabled: Boolean = o0_2::class.java.desiredAssertionStatus()

    private val recoverStackTraces: Boolean =
        System.getProperty("kotlinx.coroutines.stacktrace.recovery")?.toBoolean() ?: false

    @JvmStatic
    public fun a(): Boolean = assertionsEnabled

    @JvmStatic
    public fun d(): Boolean = recoverStackTraces
}
