package app.util3

import function.BaseFunction

public interface ArityFunction<out R>: BaseFunction<R> {
    public val arity: Int
}
