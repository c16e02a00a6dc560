package aw

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Base of the coroutine dispatchers in this package; the dispatching itself is the library's.
 */
public abstract class e0_2 : CoroutineDispatcher()
