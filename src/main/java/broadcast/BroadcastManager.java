/*
 * Wraps androidx LocalBroadcastManager so that callers can register and unregister receivers for
 * broadcasts inside the app through this class.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Registers receivers of the app's own broadcasts; androidx's LocalBroadcastManager does the work.
 */
public final class BroadcastManager {

    private final LocalBroadcastManager manager;

    private BroadcastManager(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    public static BroadcastManager getInstance(Context context) {
        // Each call makes a new wrapper, but LocalBroadcastManager.getInstance returns one manager
        // per process, so receivers registered through different wrappers share that manager.
        return new BroadcastManager(LocalBroadcastManager.getInstance(context));
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    /**
     * The receiver must be the same object that was passed to registerReceiver for the manager to
     * find it and remove it.
     */
    public void unregisterReceiver(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }
}
