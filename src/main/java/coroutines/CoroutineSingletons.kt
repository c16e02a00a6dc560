/*
 * Three internal marker values; getCoroutineSuspended exposes only COROUTINE_SUSPENDED.
 */
package coroutines

internal enum class CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
