/*
 * Gives code outside this module the internal COROUTINE_SUSPENDED marker, typed only as Any.
 */
package coroutines

public fun getCoroutineSuspended(): Any = CoroutineSingletons.COROUTINE_SUSPENDED
