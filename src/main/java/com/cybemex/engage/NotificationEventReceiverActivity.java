package com.cybemex.engage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.engage.NotificationImpl;

/**
 * Passes a tapped notification button's event to the Engage SDK from an activity, for the
 * deep-link, web-view and launch-URL buttons that must start an activity directly (Android 12 and
 * later); it has no screen of its own and finishes at once.
 */
public class NotificationEventReceiverActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            Log.i("ENGAGE-NotifEvent", "Received notification event");
            new NotificationImpl(getApplicationContext()).handleAction(intent);
        }
        finish();
    }
}
