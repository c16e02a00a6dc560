/*
 * One-argument function type whose only method is apply, not invoke.
 */
package app.functions

import app.base.BaseFunction

interface Function1<in P1, out R> : BaseFunction<R> {
    fun apply(p1: P1): R
}
