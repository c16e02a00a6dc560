/*
 * Bundles a Handler bound to the main looper with an action dispatcher, a session and a tracker,
 * all fixed at construction.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import app.session.Session;

import app.dispatch.actions.ActionDispatcher;

import app.tracking.Tracker;

public final class MainThreadHolder {
    /**
     * Because it is bound to the main looper, anything posted through it runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ActionDispatcher dataSource;
    private final Session session;
    private final Tracker tracker;

    public MainThreadHolder(ActionDispatcher dataSource, Session session, Tracker tracker) {
        this.dataSource = dataSource;
        this.session = session;
        this.tracker = tracker;
    }
}
