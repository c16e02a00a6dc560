/*
 * Wraps androidx LocalBroadcastManager for sending intents to receivers inside the app.
 */
package broadcast;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Sends broadcasts inside the app only; androidx's LocalBroadcastManager does the work.
 */
public final class LocalBroadcastSender {

    private final LocalBroadcastManager manager;

    private LocalBroadcastSender(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    public static LocalBroadcastSender getInstance(Context context) {
        // A new wrapper is made on each call, but every wrapper sends through the same
        // process-wide manager.
        return new LocalBroadcastSender(LocalBroadcastManager.getInstance(context));
    }

    public boolean sendBroadcast(Intent intent) {
        // Returns true when at least one registered receiver matches the intent; delivery happens
        // later on the main thread, not during this call.
        return manager.sendBroadcast(intent);
    }
}
