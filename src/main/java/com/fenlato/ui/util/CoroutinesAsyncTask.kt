package com.fenlato.ui.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * AsyncTask's shape on coroutines: [onPreExecute] and [onPostExecute] run on the main thread,
 * [doInBackground] on a background thread, and [publishProgress] hands values to
 * [onProgressUpdate] on the main thread. [tag] names the task in the log.
 */
abstract class CoroutinesAsyncTask<Params, Progress, Result>(protected val tag: String) {

    private var job: Job? = null

    private var scope: CoroutineScope? = null

    @Volatile
    private var cancelled = false

    protected open fun onPreExecute() {}

    protected abstract fun doInBackground(vararg params: Params): Result

    protected open fun onPostExecute(result: Result) {}

    protected open fun onProgressUpdate(vararg values: Progress) {}

    /** Runs the task in the scope; it stops with the scope. */
    fun execute(scope: CoroutineScope, vararg params: Params) {
        this.scope = scope
        job = scope.launch(Dispatchers.Main) {
            onPreExecute()
            val result = withContext(Dispatchers.IO) { doInBackground(*params) }
            if (!cancelled) {
                onPostExecute(result)
            }
        }
    }

    /** Runs the task in a scope of its own on the main thread. */
    fun execute(vararg params: Params) {
        execute(MainScope(), *params)
    }

    /** Shows the values with onProgressUpdate on the main thread, unless the task was cancelled. */
    protected fun publishProgress(vararg values: Progress) {
        val taskScope = scope ?: return
        if (!cancelled) {
            taskScope.launch(Dispatchers.Main) {
                if (!cancelled) onProgressUpdate(*values)
            }
        }
    }

    /**
     * Cancels the task: onPostExecute will not run. With mayInterruptIfRunning the background
     * work is cancelled too; otherwise it runs to its end.
     */
    fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (cancelled) return false
        cancelled = true
        if (mayInterruptIfRunning) job?.cancel()
        return true
    }

    fun isCancelled(): Boolean = cancelled
}
