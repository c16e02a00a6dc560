package app.functions

import app.base.BaseFunction

/**
 * Five contravariant parameter types and a covariant result; adds no members beyond BaseFunction.
 */
interface Function5<in P1, in P2, in P3, in P4, in P5, out R> : BaseFunction<R>
