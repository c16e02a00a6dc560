package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * A scope on the given dispatcher with a supervisor job, so one failed task does not cancel the
 * others. Java callers use create, createScope or a.
 */
class CoroutineScopeFactory(dispatcher: CoroutineDispatcher) : AppCoroutineScope {

    override val coroutineContext: CoroutineContext = SupervisorJob() + dispatcher

    companion object {
        @JvmStatic
        fun create(dispatcher: CoroutineDispatcher): AppCoroutineScope = CoroutineScopeFactory(dispatcher)

        @JvmStatic
        fun createScope(dispatcher: CoroutineDispatcher): AppCoroutineScope = CoroutineScopeFactory(dispatcher)
    }
}
