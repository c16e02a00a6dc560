package app.engage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.cybemex.engage.NotificationEventJobIntentService;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Queues, retries and sends delivery receipts for notification events.
 */
@Instrumented
public class NotificationEventQueue implements EngageMarker {

    //region Private Methods

    public final Map<String, DeliveryReceipt> loadQueue(Context context){
        // The stored queue is a JSON object of receipts. A missing or empty preference gives an
        // empty map. An entry that fails to parse is logged and skipped; a queue that fails to
        // parse as a whole is logged and gives an empty map.
        Map<String, DeliveryReceipt> returnValue = new HashMap<>();
        if(!TextUtils.isEmpty(EngagePreferences.getInstance(context).prefs.getString("eventQueue", ""))){
            try {
                JSONObject existingQueueJson = new JSONObject(EngagePreferences.getInstance(context).prefs.getString("eventQueue", ""));
                JSONArray payloadKeys = existingQueueJson.names();
                for(int key = 0; key < payloadKeys.length(); key++){
                    try {
                        DeliveryReceipt payload = DeliveryReceipt.fromJson(context, existingQueueJson.getJSONObject(payloadKeys.getString(key)));
                        // Entries are re-keyed by their own log key, so receipts sharing a key
                        // collapse to the last one read.
                        returnValue.put(payload.getLogKey(), payload);
                    }catch (Exception e){
                        Log.e("ENGAGE-NotifEventImpl", "Error getting failed DR from queue ", e);
                    }
                }
                return returnValue;
            }catch (Exception e){
                Log.e("ENGAGE-NotifEventImpl", "Error getting failed DR from queue ", e);
            }
        }else{
            return new HashMap<>();
        }

        return new HashMap<>();
    }


    //endregion

    //region Public Methods

    /**
     * Adds the receipt to the persisted retry queue unless it has already been retried 5 times.
     *
     * @param receipt - the delivery receipt to retry
     *
     */
    public static void retryEvent(NotificationEventQueue manager, Context context, DeliveryReceipt receipt){
        // Counts 0 through 4 pass this check, so a receipt is queued at most five times before it
        // is dropped.
        if(receipt.retryCount < 5){
            //Increase retry count for event
            receipt.retryCount++;

            Map<String, DeliveryReceipt> queue = manager.loadQueue(context);
            //Determine if the event is in the queue
            String logKey = receipt.getLogKey();
            // An entry already queued under this log key is kept, and the incoming receipt with
            // its new count is not stored.
            if (!queue.containsKey(logKey)) {
                queue.put(logKey, receipt);
            }else{
                String.format(Locale.US, "DR: %s already exists in retry queue. Not adding to retry queue", logKey);
            }

            //Save to preferences
            JSONObject queueJson = new JSONObject();
            // The whole queue is rewritten. An entry that fails to serialize is logged and left
            // out, so it is lost from storage.
            for(String key: queue.keySet()){
                try {
                    queueJson.put(key, queue.get(key).toJson());
                }catch (Exception e){
                    Log.e("ENGAGE-NotifEventImpl", "Error adding DR to the queue", e);
                }
            }
            EngagePreferences preferences = EngagePreferences.getInstance(context);
            String queueText = JSONObjectInstrumentation.toString(queueJson);
            PreferenceHelper.putString(preferences.prefs, "eventQueue", queueText);
        }else{
            //Give up trying to send DR
            String.format("DR: %s has already been retried 5 times. Dropping DR", receipt.getLogKey());
        }


    }

    /**
     * The receipt is passed as JSON text under job ID 1002. JobIntentService needs one fixed ID
     * for all work sent to the same service class.
     */
    public void enqueueEvent(Context context, DeliveryReceipt receipt){
        String.format("Queuing DR Key=%s", receipt.getLogKey());
        Intent enqueue = new Intent();
        enqueue.putExtra("action", "send");
        enqueue.putExtra("notification_event", JSONObjectInstrumentation.toString(receipt.toJson()));
        JobIntentService.enqueueWork(context, NotificationEventJobIntentService.class, 1002, enqueue);
        String.format(Locale.US, "Enqueuing Notification Event Job Id=%d, Action=%s", 1002, "send");
    }

    public void sendEvent(Context context, DeliveryReceipt receipt){
        // Sending is only allowed on a thread named "DRJobContext". Any other caller gets a
        // RuntimeException.
        if(!"DRJobContext".equals(Thread.currentThread().getName())){
            Log.e("ENGAGE-NotifEventImpl", "Notification events can only be send from a JobIntentService");
            throw new RuntimeException("Notification events can only be send from a JobIntentService");
        }

        String.format("Sending DR Key=%s", receipt.getLogKey());
        DeliveryReceiptSender task = new DeliveryReceiptSender(this, context, receipt);
        Engage.EngageTask engageTask = new Engage.EngageTask();
        engageTask.work = task;
        engageTask.taskType = Endpoints.RequestType.DELIVERY_RECEIPT;
        Engage.submitTask(engageTask, true);
    }

    //endregion
}
