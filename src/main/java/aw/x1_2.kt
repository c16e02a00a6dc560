package aw

import kotlin.coroutines.CoroutineContext

/**
 * A job with a completion state: new (not started), active, or completed with its final state
 * (a value, or x_2 for an exception). A job is completed once only.
 */
public open class x1_2(active: Boolean) : q1_2 {
    private val lock = Any()

    @Volatile
    private var state: Any? = if (active) ACTIVE else NEW

    private var parent: q1_2? = null

    final override val key: CoroutineContext.Key<*> get() = q1_2.z

    override val isActive: Boolean get() = state === ACTIVE

    public val isCompleted: Boolean get() = state !== ACTIVE && state !== NEW

    /**
     * Remembers the job of the parent context (null for a root coroutine).
     */
    protected fun Q(parentJob: q1_2?) {
        parent = parentJob
    }

    /**
     * Starts a new job: it becomes active and e0() runs. Returns false when it was started already.
     */
    public fun start(): Boolean {
        synchronized(lock) {
            if (state !== NEW) return false
            state = ACTIVE
        }
        e0()
        return true
    }

    /**
     * Completes the job with [proposedUpdate] and returns the final state. An exception that
     * nothing handled goes to f0; a second completion throws IllegalStateException.
     */
    protected fun W(proposedUpdate: Any?): Any? {
        synchronized(lock) {
            check(!isCompleted) {
                "Job $this is already complete or completing, but is being completed with $proposedUpdate"
            }
            state = proposedUpdate
        }
        if (proposedUpdate is x_2 && !proposedUpdate.a() && f0(proposedUpdate.a)) {
            proposedUpdate.b()
        }
        d0(proposedUpdate)
        return proposedUpdate
    }

    /** Runs once the job is started. */
    protected open fun e0() {}

    /** Runs with the final state once the job is completed. */
    protected open fun d0(state: Any?) {}

    /** Runs after completion with the final state. */
    protected open fun n(state: Any?) {}

    /** Returns true when the job handled [exception] itself; this job does not. */
    protected open fun f0(exception: Throwable): Boolean = false

    /** An exception thrown by a completion handler; rethrown by default. */
    public open fun P(exception: Throwable) {
        throw exception
    }

    /** Message of the cancellation exception of this job. */
    protected open fun A(): String = "Job was cancelled"

    /** Name of this job in toString. */
    public open fun Y(): String = p0_2.a(this)

    override fun toString(): String {
        val current = state
        val stateString = when {
            current === NEW -> "New"
            current === ACTIVE -> "Active"
            current is x_2 -> "Cancelled"
            else -> "Completed"
        }
        return "${Y()}{$stateString}@${Integer.toHexString(System.identityHashCode(this))}"
    }

    private companion object {
        private val NEW = Any()
        private val ACTIVE = Any()
    }
}
