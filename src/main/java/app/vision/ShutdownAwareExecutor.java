package app.vision;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Wrapper around an {@link Executor} that allows you to indicate when it has been shut down;
 * enqueued-but-not-yet-executed tasks are skipped once the {@link #shutdown()} method
 * has been called on this wrapper.
 */
public class ShutdownAwareExecutor implements Executor {

    private final Executor delegate;
    private final AtomicBoolean shutdownFlag = new AtomicBoolean();

    public ShutdownAwareExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    /**
     * This second check runs when the task starts, skipping tasks queued before shutdown. A task
     * already running is not interrupted.
     */
    private void runUnlessShutdown(Runnable command) {
        if (shutdownFlag.get()) {
            return;
        }

        command.run();
    }

    @Override
    public void execute(Runnable command) {
        // Tasks submitted after shutdown are dropped here without reaching the delegate.
        if (shutdownFlag.get()) {
            return;
        }

        delegate.execute(() -> runUnlessShutdown(command));
    }

    /**
     * One-way: nothing here clears the flag again.
     */
    public void shutdown() {
        shutdownFlag.set(true);
    }
}
