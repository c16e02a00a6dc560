// Stand-in for AndroidX LocalBroadcastManager under the name broadcast.LocalBroadcastSender (the
// Engage receiver passes registration status and IDM pushes on through it). It hands on to the
// LocalBroadcastManager stand-in, so every name shares one set of receivers.
package broadcast;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class LocalBroadcastSender {

    private final LocalBroadcastManager manager;

    private LocalBroadcastSender(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    public static LocalBroadcastSender getInstance(Context context) {
        return new LocalBroadcastSender(LocalBroadcastManager.getInstance(context));
    }

    public boolean sendBroadcast(Intent intent) {
        return manager.sendBroadcast(intent);
    }
}
