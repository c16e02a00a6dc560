package app.coroutines

/**
 * Base of the app's dispatchers: each runs blocks of work on its own thread or queue.
 */
abstract class CoroutineBase {
    abstract fun dispatch(block: Runnable)
}
