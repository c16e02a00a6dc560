package aw

import kotlin.coroutines.Continuation

/**
 * Rebuilds a [Result] from a completion state; the cause of an x_2 gets its stack trace
 * recovered when o0_2.d() is set and [uCont] is a stack frame.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any?.a(uCont: Continuation<T>): Result<T> = if (this is x_2) {
    // Any state other than x_2 is cast to T without a check, so a wrong-typed state fails only
    // where the value is later used.
    val exception = a
    // The original exception is kept unless o0_2.d() is set and uCont is a CoroutineStackFrame.
    Result.failure<T>(
        if (!o0_2.d() || uCont !is kotlin.coroutines.jvm.internal.CoroutineStackFrame) exception
        else {
            // Rebuilds the exception's stack trace from the uCont frame; the result replaces the
            // original in the failure.
            kotlinx.coroutines.internal.v_2.a(
                exception,
                uCont
            )
        }
    )
} else Result.success(this as T)

/**
 * Turns a [Result] into a completion state: the value itself, or x_2 holding the failure,
 * with its stack trace recovered when o0_2.d() is set and [caller] is a stack frame.
 */
public fun <T> Result<T>.b(caller: kotlinx.coroutines.CancellableContinuation<*>): Any? =
		fold(
			onSuccess = { it },
			onFailure = {
				x_2(
					if (!o0_2.d() || caller !is kotlin.coroutines.jvm.internal.CoroutineStackFrame) it
					else kotlinx.coroutines.internal.v_2.a(it, caller)
				)
			}
		)

/**
 * Turns a [Result] into a completion state: the value, the value wrapped in y_2 together with
 * [onCancellation] when one is given, or x_2 holding the failure.
 */
public fun <T> Result<T>.c(onCancellation: ((cause: Throwable) -> Unit)? = null): Any? =
		fold(
			onSuccess = { if (onCancellation != null) y_2(it, onCancellation) else it },
			onFailure = { x_2(it) }
		)
