/*
 * Handles the Play Store INSTALL_REFERRER broadcast. A non-empty referrer extra is URL-decoded and
 * stored in the static Engage.deviceLabel. Any other action is only logged as a warning.
 */
package com.cybemex.engage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.engage.Engage;

/**
 * Broadcast receiver for the install referrer broadcast from Google Play.
 */
public class EngageInstallReferrerReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    // The action is matched ignoring case.
    if ("com.android.vending.INSTALL_REFERRER".equalsIgnoreCase(intent.getAction())) {
      String rawReferrer = intent.getStringExtra("referrer");
      if (!TextUtils.isEmpty(rawReferrer)) {
        String referrer;
        try {
          // URLDecoder turns "%3D" into "=" and "+" into a space, so "a%3Db+c" becomes "a=b c".
          // The Uri.decode fallback decodes percent escapes but leaves "+" unchanged.
          referrer = URLDecoder.decode(rawReferrer, StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
          String tag = "ENG-InstallReferrerRcvr";
          Log.e(tag, "Error Url decoding referrer", e);
          referrer = Uri.decode(rawReferrer);
        }
        Engage.deviceLabel = referrer;
        String.format(Locale.US, "Received Google Play Referrer=%s", referrer);
        String tag = "ENG-InstallReferrerRcvr";
        // The info log omits the referrer value itself.
        Log.i(tag, "Received Google Play Referrer");
      }
    } else {
      String tag = "ENG-InstallReferrerRcvr";
      String format = String.format(Locale.US, "Not processing install referrer."
          + " Invalid Action=%s", intent.getAction());
      Log.w(tag, format);
    }
  }
}
