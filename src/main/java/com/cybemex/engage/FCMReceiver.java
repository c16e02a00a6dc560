package com.cybemex.engage;

import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Locale;

import app.engage.Engage;

/**
 * Extension of FirebaseMessagingService to handle new and updated FCM tokens and messages.
 */
public class FCMReceiver extends FirebaseMessagingService {

  /**
   * Passes inbound FCM messages on to Engage.
   *
   * @param message New FCM Message associated with this app.
   */
  @Override
  public void onMessageReceived(RemoteMessage message) {
    // Every inbound message goes to Engage without filtering.
    Engage.handleRemoteMessage(this, message);
  }

  /**
   * Callback from Firebase when a new token is fetched by the Firebase device.
   *
   * @param token Token fetched from Firebase
   */
  @Override
  public void onNewToken(String token) {
    // Null or empty tokens are dropped and never reach Engage.handleTokenRefresh.
    if (!TextUtils.isEmpty(token)) {
      String.format(Locale.US, "onNewToken called. Received new FCM token: %s", token);
      Engage.handleTokenRefresh(this, token);
    }
  }
}
