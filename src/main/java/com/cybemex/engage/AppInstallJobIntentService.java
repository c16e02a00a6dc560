/*
 * Records app installs and updates through a background job. The two enqueue methods put an action
 * ("trackInstall" or "trackAppUpdate") and some flags into an intent. onHandleWork turns that
 * intent into one or more AppInstallRequest2 objects and passes each to
 * AppInstallTracker.trackInstall. An update request is filled from a pending smart link if one is
 * stored, and is otherwise marked organic. An install sends the stored install request and then
 * any cached update request. The update path reads, and fills in when empty, a shared
 * firstInstallTransactionId preference, so the first transaction id stays fixed.
 */
package com.cybemex.engage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;

import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;

import app.engage.AppInstallRequest2;
import app.engage.AppInstallTracker;
import app.engage.Engage;
import app.engage.EngagePreferences;
import app.engage.LaunchEventType;
import app.engage.SmartLink;
import app.engage.SmartLinkListener;

/**
 * Intent service implementation for App Install requests.
 */
public class AppInstallJobIntentService extends JobIntentService {

  /**
   * Unique job Id for AppInstallJobIntentService.
   */

  public static final int defaultJobId = 1003;

  public AppInstallJobIntentService() {

  }

  /**
   * Enqueues an App Install request.
   *
   * @param context Parent context.
   * @param appInstallCallback Install callback for the status / messages.
   */
  public static void enqueueTrackInstall(@NonNull Context context,
      @Nullable SmartLinkListener appInstallCallback) {
    Intent work = new Intent();
    work.putExtra("action", "trackInstall");
    // Only whether a listener was given is stored, not the listener itself. When this flag is
    // true, onHandleWork uses Engage.smartLinkCallback instead.
    work.putExtra("invokeCallback", appInstallCallback != null);
    JobIntentService.enqueueWork(context, AppInstallJobIntentService.class, defaultJobId, work);
    String.format(Locale.US, "Enqueuing App Install Job Id=%d, Action=%s", defaultJobId,
        work.getStringExtra("action"));
  }

  /**
   * Enqueues an App Update request.
   *
   * @param context Parent context.
   * @param appUpdateCallback Install callback for the status / messages.
   * @param checkDeferredDeeplink Whether to check for a pending smart link.
   */
  public static void enqueueTrackAppUpdate(@NonNull Context context,
      @Nullable SmartLinkListener appUpdateCallback, boolean checkDeferredDeeplink) {
    Intent work = new Intent();
    work.putExtra("action", "trackAppUpdate");
    work.putExtra("invokeCallback", appUpdateCallback != null);
    work.putExtra("checkPendingSmartLink", checkDeferredDeeplink);
    JobIntentService.enqueueWork(context, AppInstallJobIntentService.class, defaultJobId, work);
    String.format(Locale.US, "Enqueuing App Install Job Id=%d, Action=%s", defaultJobId,
        work.getStringExtra("action"));
  }

  @Override
  public void onHandleWork(@NonNull Intent intent) {
    String action = intent.getStringExtra("action");
    String.format(Locale.US, "Starting App Install Job Id=%d, Action=%s", defaultJobId, action);
    AppInstallTracker appInstallTracker = new AppInstallTracker(this);
    // The listener invoked is whatever Engage.smartLinkCallback holds at the moment the job runs.
    SmartLinkListener callback = (intent.getBooleanExtra("invokeCallback", false))
        ? Engage.smartLinkCallback : null;

    // If checkPendingSmartLink is missing from the intent, the default of true requests a deferred
    // deep link check.
    if ("trackAppUpdate".equals(action)) {
      // App update
      boolean checkDeferredDeeplink = intent.getBooleanExtra("checkPendingSmartLink", true);
      // Whether a pending smart link is stored decides which attribution fields are filled below.
      SmartLink pendingSM = EngagePreferences.getInstance(this).getPendingSmartLink(false);
      LaunchEventType appUpdate = LaunchEventType.UPDATE;
      AppInstallRequest2 appInstallRequest = new AppInstallRequest2(this);

      appInstallRequest.installType = appUpdate;
      appInstallRequest.checkDeferredDeeplink = checkDeferredDeeplink;

      // With a pending link, attribution comes from that link: user, link id, click id, client,
      // campaign and data. Its short URL serves as both the link URL and the referrer, and the
      // channel is "PromptToUpdate".
      if (pendingSM != null) {
        appInstallRequest.userId = pendingSM.getUserId();
        appInstallRequest.smartLinkId = pendingSM.getId();
        appInstallRequest.smartLinkClickId = pendingSM.getClickId();
        appInstallRequest.smartLinkUrl = pendingSM.getShortUrl();
        appInstallRequest.client = pendingSM.getClient();
        appInstallRequest.channel = "PromptToUpdate";
        appInstallRequest.referrer = pendingSM.getShortUrl();

        // The first stored transaction id wins. The link's own id replaces it only when the stored
        // value is absent or empty, and that new id is then persisted asynchronously with apply.
        String transactionId = EngagePreferences.getInstance(this).prefs
            .getString("firstInstallTransactionId", null);
        if (TextUtils.isEmpty(transactionId)) {
          transactionId = pendingSM.getTransactionId();
          EngagePreferences.getInstance(this).prefs.edit()
              .putString("firstInstallTransactionId", transactionId).apply();
        }
        appInstallRequest.transactionId = transactionId;
        appInstallRequest.campaign = pendingSM.getCampaign();
        appInstallRequest.data = pendingSM.getData();
      } else {
        // Without a pending link, a new random UUID becomes the transaction id when none is
        // stored. The update then counts as organic, with the Play Store package as referrer.
        String transactionId = EngagePreferences.getInstance(this).prefs
            .getString("firstInstallTransactionId", null);
        if (TextUtils.isEmpty(transactionId)) {
          transactionId = UUID.randomUUID().toString();
          EngagePreferences.getInstance(this).prefs.edit()
              .putString("firstInstallTransactionId", transactionId).apply();
        }
        appInstallRequest.transactionId = transactionId;

        appInstallRequest.userId = EngagePreferences.getInstance(this).getUserIdsString();
        appInstallRequest.channel = "Organic";
        appInstallRequest.referrer = "com.android.vending";
      }
      // Request new installs for app updates
      appInstallTracker.trackInstall(appInstallRequest, callback);
    } else if ("trackInstall".equals(action)) {
      // App Install
      AppInstallRequest2 appInstallRequest = EngagePreferences.getInstance(this).getAppInstallRequest(this, true);
      // A null result means no stored install request. The cached update request below is still
      // checked either way.
      if (appInstallRequest != null) {
        appInstallTracker.trackInstall(appInstallRequest, callback);
      }
      EngagePreferences preferences = EngagePreferences.getInstance(this);
      AppInstallRequest2 appUpdateRequest;
      // A cached update request is sent at most once, because its key is removed right after a
      // successful parse. If fromJson throws JSONException, the removal line is skipped and the
      // entry stays in preferences.
      if (preferences.prefs.contains("appUpdateRequest")) {
        try {
          appUpdateRequest = AppInstallRequest2.fromJson(this,
              preferences.prefs.getString("appUpdateRequest", ""));
          preferences.prefs.edit().remove("appUpdateRequest").apply();
        } catch (JSONException e) {
          Log.e("ENGAGE-Preferences", "Error retrieving App Update Request from cache", e);
          appUpdateRequest = null;
        }
      } else {
        appUpdateRequest = null;
      }
      if (appUpdateRequest != null) {
        // Submit app updates using the throttled cache
        String.format(Locale.US, "Submitting throttled App Update Request=%s",
            appUpdateRequest.toJson());
        // This send uses a null callback, so only the install request above can reach the
        // listener.
        appInstallTracker.trackInstall(appUpdateRequest, null);
      }
    } else {
      // Missing or unknown actions do nothing.
      String.format(Locale.US, "App Install Job Id=%s started with invalid Action=%s", defaultJobId,
          action);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    String.format(Locale.US, "Finalizing App InstallEvent Job Id=%d", defaultJobId);
  }
}
