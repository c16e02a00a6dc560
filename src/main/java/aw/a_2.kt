package aw

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

public abstract class a_2<in T>(
    /**
     * The context of the parent coroutine.
     */
    parentContext: CoroutineContext,
    initParentJob: Boolean,
    active: Boolean
) : x1_2(active), Continuation<T>, kotlinx.coroutines.CoroutineScope {
    /**
     * Runs before context is built, so Q sees the parent's element, not this coroutine.
     */
    init {
        // hands the parent context's q1_2.z element to Q before this context is built
        if (initParentJob) Q(parentContext[q1_2.z])
    }

    /**
     * The parent context plus this coroutine.
     */
    final override val context: CoroutineContext = parentContext + this

    /**
     * Returns the same combined context as the context property.
     */
    override val coroutineContext: CoroutineContext get() = context

    /**
     * Message built from p0_2.a(this) followed by " was cancelled".
     */
    protected override fun A(): String =
        p0_2.a(this) + " was cancelled"

    /**
     * Returns `true` when this coroutine is active.
     */
    public override val isActive: Boolean get() = super.isActive

    // called from d0 when the completion state is x_2
    protected open fun u0(cause: Throwable, handled: Boolean) {}

    // called from d0 for any other completion state
    protected open fun v0(value: T) {}

    /**
     * Forwards to handleCoroutineException with this coroutine's full context, not the parent's.
     */
    final override fun P(exception: Throwable) {
        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class) kotlinx.coroutines.handleCoroutineException(context, exception)
    }

    /**
     * With a CoroutineName in the context, e.g. "io", the result is "\"io\":" followed by super.Y(). Without a
     * name, super.Y() is returned unchanged.
     */
    public override fun Y(): String {
        val coroutineName = context[kotlinx.coroutines.CoroutineName]?.name ?: return super.Y()
        return "\"$coroutineName\":${super.Y()}"
    }

    /**
     * Result.c is called without onCancellation, so a failure becomes x_2 and a success stays the
     * bare value.
     */
    public final override fun resumeWith(result: Result<T>) {
        val state = W(result.c())
        // When W returns y1_2.b, t0 is skipped entirely.
        if (state === y1_2.b) return
        t0(state)
    }

    protected open fun t0(state: Any?) {
        n(state)
    }

    @Suppress("UNCHECKED_CAST")
    protected final override fun d0(state: Any?) {
        // state.a() is passed as the handled flag. Any non-x_2 state is cast to T without a check.
        if (state is x_2) u0(state.a, state.a())
        else v0(state as T)
    }

    /**
     * Hands [block], [receiver] and this coroutine to [start].
     */
    public fun <R> w0(start: kotlinx.coroutines.CoroutineStart, receiver: R, block: suspend R.() -> T) {
        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class) start(block, receiver, this)
    }
}
