package app.functions

import app.base.BaseFunction

/**
 * Eight contravariant parameter types and a covariant result; adds no members beyond BaseFunction.
 */
interface Function8<in P1, in P2, in P3, in P4, in P5, in P6, in P7, in P8, out R> : BaseFunction<R>
