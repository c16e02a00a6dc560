package aw

public abstract class a1_2 : kotlinx.coroutines.CoroutineDispatcher() {
    private var b = 0L // use count: unconfined uses add 1 shl 32, others add 1
    private var c = false // set by a non-unconfined use; shutdown() only runs once this is true
    private var d: kotlin.collections.ArrayDeque<u0_2<*>>? = null // created lazily by E()

    /**
     * Returns 0 while queued tasks remain, Long.MAX_VALUE otherwise.
     */
    protected open fun F(): Long {
        val queue = d ?: return Long.MAX_VALUE
        return if (!queue.isEmpty()) 0L else Long.MAX_VALUE
    }

    /**
     * Invoked from C() when the use count drops to zero after a non-unconfined use was registered.
     */
    protected open fun shutdown() {}

    /**
     * Unconfined uses count in the high 32 bits and others in the low bits. Example: two
     * unconfined uses plus one other give b = 2 × 2^32 + 1.
     */
    fun incrementUseCount(unconfined: Boolean = false) {
        b += D(unconfined)
        if (!unconfined) c = true
    }

    private fun D(unconfined: Boolean) = if (unconfined) (1L shl 32) else 1L

    fun E(task: u0_2<*>) {
        // The queue is created on the first E call only.
        val queue = d ?: kotlin.collections.ArrayDeque<u0_2<*>>().also { d = it }
        queue.addLast(task)

    }

    /**
     * Runs at most one queued task on the calling thread. Returns false when no queue exists or it
     * is empty.
     */
    fun K(): Boolean {
        val queue = d ?: return false
        val task = queue.removeFirstOrNull() ?: return false
        task.run()
        return true
    }

    /**
     * b reaches 2^32 only once an unconfined use is counted.
     */
    fun I(): Boolean = b >= D(true)

    /**
     * True when no queue was ever created.
     */
    fun J(): Boolean = d?.isEmpty() ?: true

    /**
     * The amount subtracted must match the one added for the same unconfined flag, or the two
     * halves of the count get mixed. c is never reset.
     */
    fun C(unconfined: Boolean) {
        b -= D(unconfined)
        if (b > 0) return
        if (o0_2.a() && b != 0L) throw AssertionError()
        if (c) shutdown()
    }
}
