/*
 * Sends notification delivery receipts from a background job. The "send" action parses one receipt
 * from the intent's JSON extra and passes it to NotificationEventQueue.sendEvent. The "retry"
 * action, enqueued by enqueueRetry, loads every queued receipt and submits each to Engage as a
 * DELIVERY_RECEIPT task wrapped in a DeliveryReceiptSender. It then removes the stored eventQueue
 * preference.
 */
package com.cybemex.engage;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.engage.DeliveryReceipt;
import app.engage.DeliveryReceiptSender;
import app.engage.Endpoints;
import app.engage.Engage;
import app.engage.EngagePreferences;
import app.engage.EngageUtil;
import app.engage.NotificationEventQueue;
import app.engage.SharedPreferencesUtil;

/**
 * Completes processing of Notification Event requests on the delivery receipts.
 */
public class NotificationEventJobIntentService extends JobIntentService {

  public static final int defaultJobId = 0;

  public NotificationEventJobIntentService() {

  }

  /**
   * Enqueues a request for retrying failed NotificationEvent requests.
   *
   * @param context Parent context.
   */
  public static void enqueueRetry(@NonNull Context context) {
    Intent work = new Intent();
    work.putExtra("action", "retry");
    // Work is enqueued under job id 1002, not defaultJobId, and the log lines in this class also
    // report 1002.
    JobIntentService.enqueueWork(context, NotificationEventJobIntentService.class, 1002, work);
    String.format(Locale.US, "Enqueuing Notification Event Job Id=%d, Action=%s", 1002,
        work.getStringExtra("action"));
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void onHandleWork(@NonNull Intent intent) {
    Thread.currentThread().setName("DRJobContext");
    String action = intent.getStringExtra("action");

    String.format(Locale.US, "Starting Notification Event Job Id=%d, Action=%s", 1002,
        action);

    NotificationEventQueue eventQueue = new NotificationEventQueue();
    if ("send".equals(action)) {
      // Attempt processing the event immediately if possible.
      try {
        String eventJson = intent.getStringExtra("notification_event");
        // The extra must hold a JSON object string. Malformed JSON is logged, and that event is
        // dropped.
        JSONObject eventJsonObj = new JSONObject(eventJson);
        DeliveryReceipt event = DeliveryReceipt.fromJson(this, eventJsonObj);
        eventQueue.sendEvent(this, event);

      } catch (JSONException je) {
        String tag = "ENG-NotEvtJobIntService";
        Log.e(tag, "Error parsing NotificationEvent", je);
      }
    } else if ("retry".equals(action)) {
      // Load the queued events and attempt re-sending them
      HashMap<String, DeliveryReceipt> eventQueueList = (HashMap<String, DeliveryReceipt>) eventQueue.loadQueue(this);

      // Send the Notification Events
      if (eventQueueList.size() > 0) {
        // The keys are copied into a list so entries can be removed from the map while walking it,
        // without a ConcurrentModificationException.
        Set<String> keys = eventQueueList.keySet();
        ArrayList<String> keyList = new ArrayList<>(keys);

        // Each pass takes the head key, submits its receipt and removes it from both the list and
        // the map. Three queued receipts therefore give three separate tasks, in HashMap iteration
        // order. The eventQueue preference is removed only after the loop. An empty queue submits
        // nothing and leaves the preference alone.
        while (keyList.size() > 0) {
          String id = keyList.get(0);
          DeliveryReceipt event = eventQueueList.get(id);
          String.format("Retrying DR=%s", id);
          // Each retried receipt gets a fresh received time, taken at the moment of this retry.
          event.receivedDate = EngageUtil.getLocalTimeString();
          DeliveryReceiptSender r = new DeliveryReceiptSender(eventQueue, this, event);
          Engage.EngageTask task = new Engage.EngageTask();
          task.work = r;
          task.taskType = Endpoints.RequestType.DELIVERY_RECEIPT;
          Engage.submitTask(task, true);
          keyList.remove(0);
          eventQueueList.remove(id);
        }
        // Clear out the queue on completion
        SharedPreferencesUtil.removePreference(EngagePreferences.getInstance(this).prefs,
            "eventQueue");
      }
    } else {
      // Missing or unknown actions do nothing.
      String.format(Locale.US,
          "Notification Event Job Id=%s started with invalid Action=%s",
          1002, action);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    String.format(Locale.US, "Finalizing Notification Event Job Id=%d", 1002);
  }
}
