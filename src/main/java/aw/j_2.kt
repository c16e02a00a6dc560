package aw

import kotlin.coroutines.Continuation

/**
 * A continuation that may be cancelled; results handed back through it become completion states.
 */
public interface j_2<in T> : Continuation<T>
