// Stand-in for AndroidX LocalBroadcastManager under its obfuscated name q0.a_2: b(context) is getInstance,
// c(receiver, filter) registerReceiver, e(receiver) unregisterReceiver, d(intent) sendBroadcast. Broadcasts
// stay inside the process and reach matching receivers on the main thread.
package q0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class a_2 {

    private static a_2 instance;

    private final Context appContext;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<BroadcastReceiver, List<IntentFilter>> receivers = new LinkedHashMap<>();

    private a_2(Context appContext) {
        this.appContext = appContext;
    }

    /** getInstance. */
    public static synchronized a_2 b(Context context) {
        if (instance == null) {
            instance = new a_2(context.getApplicationContext());
        }
        return instance;
    }

    /** registerReceiver. */
    public synchronized void c(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.computeIfAbsent(receiver, r -> new ArrayList<>()).add(filter);
    }

    /** unregisterReceiver. */
    public synchronized void e(BroadcastReceiver receiver) {
        receivers.remove(receiver);
    }

    /** sendBroadcast: true when some receiver matched. */
    public boolean d(Intent intent) {
        List<BroadcastReceiver> matched = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<BroadcastReceiver, List<IntentFilter>> entry : receivers.entrySet()) {
                for (IntentFilter filter : entry.getValue()) {
                    if (filter.match(appContext.getContentResolver(), intent, false, "a_2") >= 0) {
                        matched.add(entry.getKey());
                        break;
                    }
                }
            }
        }
        if (matched.isEmpty()) {
            return false;
        }
        handler.post(() -> {
            for (BroadcastReceiver receiver : matched) {
                boolean stillRegistered;
                synchronized (this) {
                    stillRegistered = receivers.containsKey(receiver);
                }
                if (stillRegistered) {
                    receiver.onReceive(appContext, intent);
                }
            }
        });
        return true;
    }
}
