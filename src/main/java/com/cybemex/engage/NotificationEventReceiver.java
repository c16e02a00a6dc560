/*
 * Receives notification broadcasts and, for any non-null intent, logs the event and passes the
 * intent to handleAction on an app.engage NotificationImpl built from the application context.
 */
package com.cybemex.engage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.engage.NotificationImpl;

/**
 * Passes notification events to the Engage SDK
 */
public class NotificationEventReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent != null) {

            Log.i("ENGAGE-NotifEvent", "Received notification event");
            new NotificationImpl(context.getApplicationContext()).handleAction(intent);
        }
    }
}
