/*
 * Two-argument function type; operator invoke lets instances be called as f(a, b).
 */
package app.functions

import app.base.BaseFunction

interface Function2<in P1, in P2, out R> : BaseFunction<R> {
    operator fun invoke(p1: P1, p2: P2): R
}
