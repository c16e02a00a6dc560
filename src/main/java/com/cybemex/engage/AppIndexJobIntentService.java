/*
 * Runs app index updates as a background job. enqueueUpdate first checks that indexing is enabled
 * in the shared Engage preferences and that no index run is recorded within the last 14 days. It
 * then enqueues an intent with action "update". Later, onHandleWork wraps a new AppIndexManager in
 * an AppIndexUpdater and hands it to Engage as an APP_INDEX_UPDATE task.
 */
package com.cybemex.engage;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.engage.AppIndexManager;
import app.engage.AppIndexUpdater;
import app.engage.Endpoints;
import app.engage.Engage;
import app.engage.EngagePreferences;

/**
 * Intent Service implementation for App Indexing requests.
 */
public class AppIndexJobIntentService extends JobIntentService {

  /**
   * Unique job Id for this service.
   */
  public static final int defaultJobId = 1004;

  public AppIndexJobIntentService() {

  }

  /**
   * Enqueues a request for App Index Update if enabled.
   *
   * @param context Parent context
   */
  public static void enqueueUpdate(@NonNull Context context) {
    // A missing appIndexEnabled key counts as disabled, so nothing is enqueued until it is set to
    // true.
    if (!EngagePreferences.getInstance(context).prefs.getBoolean("appIndexEnabled", false)) {
      return;
    }

    // Throttle to once every 14 days
    SharedPreferences prefs = EngagePreferences.getInstance(context.getApplicationContext()).prefs;
    // lastIndexDate holds epoch milliseconds. The default of 0 means no run is recorded, and that
    // case always enqueues the job.
    long lastIndexTime = prefs.getLong("lastIndexDate", 0L);
    Date lastUpdate = lastIndexTime == 0L ? null : new Date(lastIndexTime);
    Date now = new Date();
    // 24 * 60 * 14 = 20160 minutes, or 1,209,600,000 ms. Example: a last run 15 days ago gives a
    // between of about 1,296,000,000, which exceeds the period and enqueues. A gap of exactly 14
    // days does not, because the test is strictly greater.
    long period = TimeUnit.MINUTES.toMillis(24 * 60 * 14); // 14 days
    long between = now.getTime() - (lastUpdate != null ? lastUpdate.getTime() : 0);
    if (lastUpdate == null || between > period) {
      Intent work = new Intent();
      work.putExtra("action", "update");
      JobIntentService.enqueueWork(context, AppIndexJobIntentService.class, defaultJobId, work);
      String.format(Locale.US, "Enqueuing App Index Job: Id=%d, Action=%s",
          defaultJobId, work.getStringExtra("action"));
    }
  }

  /**
   * JobIntentService calls this on a background thread for each enqueued intent.
   */
  @Override
  public void onHandleWork(@NonNull Intent intent) {
    // Any exception while building or submitting the task is logged and swallowed, so the job
    // still finishes normally.
    try {
      String action = intent.getStringExtra("action");

      String.format(Locale.US, "Starting App Index Job: Id=%d, Action=%s", defaultJobId, action);

      // Intents whose action is not "update" are ignored.
      if ("update".equals(action)) {
        // App Indexing submit request
        AppIndexManager manager = new AppIndexManager(this);
        AppIndexUpdater indexUpdateReq = new AppIndexUpdater(manager);
        Engage.EngageTask task = new Engage.EngageTask();
        task.work = indexUpdateReq;
        task.taskType = Endpoints.RequestType.APP_INDEX_UPDATE;
        Engage.submitTask(task, true);
      }

    } catch (Exception e) {
      Log.e("ENGAGE-AppIndexJobSvc", String.format(Locale.US,
          "Error processing App Index Job: Id=%s", defaultJobId), e);
    }
  }
}
