/*
 * An empty CoroutineBase subtype. MainHandlerFactory exposes its main-thread dispatcher as this
 * type.
 */
package app.threading

import app.coroutines.CoroutineBase

internal abstract class AbstractAsyncBase : CoroutineBase() {

}
