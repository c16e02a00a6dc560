/*
 * A BaseFunction that also exposes an arity count as a read-only Int.
 */
package app.util3

import app.base.BaseFunction

public interface ArityFunction<out R>: BaseFunction<R> {
    public val arity: Int
}
