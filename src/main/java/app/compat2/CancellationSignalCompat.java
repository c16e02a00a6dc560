/*
 * Tracks a one-shot cancellation flag. The first cancel2 call runs the registered listener and
 * forwards the cancel to a platform CancellationSignal, which is created lazily on Jelly Bean and
 * later. All four fields are guarded by this object's monitor. cancel2 sets inProgress while it
 * runs callbacks outside the lock, and setOnCancelListener waits for that flag to clear, so a
 * listener is never swapped mid-dispatch. A listener set after cancellation is invoked at once.
 */
package app.compat2;

import android.os.Build;
import android.os.CancellationSignal;

public final class CancellationSignalCompat {
    private Object cancellationSignal;
    private boolean canceled;
    /**
     * True only while cancel2 is running callbacks outside the lock; setOnCancelListener blocks
     * until it clears.
     */
    private boolean inProgress;
    private OnCancelListener listener;

    public interface OnCancelListener {
        void onCancel();
    }

    /**
     * Must be called while holding this object's monitor, because wait() needs it; each wait
     * releases the lock so cancel2's finally block can clear the flag and notify. An interrupt is
     * swallowed and the loop just rechecks.
     */
    private void awaitNotInProgress() {
        while (this.inProgress) {
            try {
                wait();
            } catch (InterruptedException unused) {
            }
        }
    }

    public void cancel2() {
        OnCancelListener onCancelListener;
        Object obj;
        synchronized (this) {
            // Only the first call dispatches; later calls return at once.
            if (this.canceled) {
                return;
            }
            this.canceled = true;
            this.inProgress = true;
            // Snapshotted under the lock; a signal created after this point cancels itself in
            // getCancellationSignal, so none is missed.
            onCancelListener = this.listener;
            obj = this.cancellationSignal;
        }
        // Callbacks run outside the lock; waiting listeners are released afterwards.
        try {
            if (onCancelListener != null) {
                onCancelListener.onCancel();
            }
            if (obj != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                ((CancellationSignal) obj).cancel();
            }
        } finally {
            synchronized (this) {
                this.inProgress = false;
                notifyAll();
            }
        }
    }

    public Object getCancellationSignal() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return null;
        }
        synchronized (this) {
            // A signal created after cancel2 already ran is canceled right away, so late callers
            // still see cancellation.
            if (this.cancellationSignal == null) {
                CancellationSignal cancellationSignal = new CancellationSignal();
                this.cancellationSignal = cancellationSignal;
                if (this.canceled) {
                    cancellationSignal.cancel();
                }
            }
            return this.cancellationSignal;
        }
    }

    public boolean isCanceled() {
        boolean z;
        synchronized (this) {
            z = this.canceled;
        }
        return z;
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        synchronized (this) {
            awaitNotInProgress();
            // Setting the same listener again is a no-op, so it is not invoked twice.
            if (this.listener == onCancelListener) {
                return;
            }
            this.listener = onCancelListener;
            // When already canceled, a new non-null listener is called immediately, after the lock
            // is released, just as cancel2 calls it.
            if (!this.canceled || onCancelListener == null) {
                return;
            }
        }
        onCancelListener.onCancel();
    }
}
