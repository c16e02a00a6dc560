package app.functions

import app.base.BaseFunction

/**
 * Four contravariant parameter types and a covariant result; adds no members beyond BaseFunction.
 */
interface Function4<in P1, in P2, in P3, in P4, out R> : BaseFunction<R>
