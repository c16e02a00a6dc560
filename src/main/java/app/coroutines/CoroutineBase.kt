package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Base of the app's own coroutine dispatchers.
 */
abstract class CoroutineBase : CoroutineDispatcher()
