package aw

/**
 * A task queued on an event loop; run() executes it on the calling thread.
 */
public abstract class u0_2<in T> : Runnable {
    abstract override fun run()
}
