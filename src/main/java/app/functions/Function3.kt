package app.functions

import app.base.BaseFunction

/**
 * Three contravariant parameter types and a covariant result; adds no members beyond BaseFunction.
 */
interface Function3<in P1, in P2, in P3, out R> : BaseFunction<R>
