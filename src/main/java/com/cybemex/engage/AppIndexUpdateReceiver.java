/*
 * Listens for the Firebase App Indexing UPDATE_INDEX broadcast and forwards it to
 * AppIndexJobIntentService.enqueueUpdate, which still applies its enabled and 14-day checks. Other
 * actions are ignored, and exceptions are logged.
 */
package com.cybemex.engage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AppIndexUpdateReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    try {
      if ("com.google.firebase.appindexing.UPDATE_INDEX".equals(intent.getAction())) {
        String tag = "ENGAGE-AppIndexReceiver";
        Log.i(tag, "Processing App Indexing update");
        AppIndexJobIntentService.enqueueUpdate(context);
      }
    } catch (Exception e) {
      Log.e("ENGAGE-AppIndexReceiver", "Error processing App Indexing update", e);
    }
  }
}
