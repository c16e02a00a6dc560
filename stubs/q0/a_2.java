// Stand-in for AndroidX LocalBroadcastManager under its obfuscated name q0.a_2: b(context) is getInstance,
// c(receiver, filter) registerReceiver, e(receiver) unregisterReceiver, d(intent) sendBroadcast. It hands on
// to the LocalBroadcastManager stand-in, so both names share one set of receivers.
package q0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class a_2 {

    private final LocalBroadcastManager manager;

    private a_2(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    /** getInstance. */
    public static a_2 b(Context context) {
        return new a_2(LocalBroadcastManager.getInstance(context));
    }

    /** registerReceiver. */
    public void c(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    /** unregisterReceiver. */
    public void e(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }

    /** sendBroadcast. */
    public boolean d(Intent intent) {
        return manager.sendBroadcast(intent);
    }
}
