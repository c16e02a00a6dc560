package app.coroutines

import kotlinx.coroutines.CoroutineScope

/**
 * The scope a screen's background tasks run in; cancelling it stops them.
 */
interface AppCoroutineScope : CoroutineScope
