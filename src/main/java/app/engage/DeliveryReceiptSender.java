/*
 * Posts one delivery receipt to the delivery endpoint and hands it back to the event queue for
 * retry when sending fails. run builds a Volley POST with the receipt's JSON and the shared
 * headers, sets the slow retry policy and queues it. A response counts as success only if its body
 * carries statusCode 200. Other bodies, timeouts, lost connections and errors without a network
 * response go to NotificationEventQueue.retryEvent. A 401 removes the stored auth token and
 * resubmits this runnable as a DELIVERY_RECEIPT task, and other HTTP status codes get no further
 * handling.
 */
package app.engage;

import android.content.Context;
import android.util.Log;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class DeliveryReceiptSender implements Runnable {

    /**
     * Passed into retryEvent along with the context and the receipt; this class doesn't otherwise
     * read it.
     */
    public final NotificationEventQueue receiptHandler;
    public final Context context;
    public final DeliveryReceipt receipt;


    public DeliveryReceiptSender(NotificationEventQueue handler, Context context, DeliveryReceipt receipt) {

        this.receiptHandler = handler;
        this.context = context;
        this.receipt = receipt;
    }

    @Override
    public void run() {
        RequestQueue queue = ApiHelper.getInstance(context).getRequestQueue();

        // Kept so the anonymous error listener can resubmit this runnable, since inside the
        // listener, this refers to the listener itself.
        final DeliveryReceiptSender self = this;
        String url = Endpoints.deliveryUrl;
        // Method 1 is POST in Volley's Request.Method constants, with the receipt's JSON as the
        // body.
        Request<JSONObject> drRequest =
                new com.android.volley.toolbox.JsonObjectRequest(1, url, receipt.toJson(),
                        new Response.Listener() {
                            @Override
                            public void onResponse(Object response) {
                                JSONObject json = (JSONObject) response;

                                try {
                                    // An HTTP success isn't enough: the body's own statusCode must
                                    // be 200, and a missing field reads as 0, which triggers a
                                    // retry.
                                    if (json.optInt("statusCode") == 200) {
                                        String.format("DR sent successfully: %s", json);

                                    } else {
                                        NotificationEventQueue.retryEvent(receiptHandler, context, receipt);
                                    }

                                } catch (Exception e) {
                                    Log.e("ENGAGE-NotifEventImpl", "Error sending DR", e);
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                Log.w("ENGAGE-NotifEventImpl", String.format(Locale.US, "Delivery Receipt failed Error=%s", error.getMessage()));

                                if (!(error instanceof TimeoutError) &&
                                        !(error instanceof NoConnectionError)) {
                                    if (error.networkResponse != null) {
                                        String.format("Error sending DR Error=%s", error.toString());

                                        // Only 401 is handled; any other status code with a
                                        // response ends here without a retry.
                                        switch (error.networkResponse.statusCode) {
                                            case 401:
//                                                Clear the auth token and retry the request
                                                EngagePreferences.getInstance(context).prefs.edit().remove("authToken").apply();
                                                Engage.EngageTask task = new Engage.EngageTask();
                                                task.work = self;
                                                task.taskType = Endpoints.RequestType.DELIVERY_RECEIPT;
                                                Engage.submitTask(task, true);
                                                break;
                                        }
                                    } else {
                                        // An error with no network response that isn't a timeout
                                        // or connection error is still retried.
                                        NotificationEventQueue.retryEvent(receiptHandler, context, receipt);
                                    }
                                } else {
                                    NotificationEventQueue.retryEvent(receiptHandler, context, receipt);
                                }
                            }
                        }) {
                    @Override
                    public Map<String, String> getHeaders() {
                        return ApiHelper.getInstance(context).getHeaders();
                    }
                };
        String.format("Sending DR - URL: %s, Request=%s", url, receipt.toJson());
        // Volley applies this policy's own retries before the error listener runs, so retryEvent
        // comes on top of them.
        drRequest.setRetryPolicy(EngageUtil.slowRetryPolicy);
        queue.add(drRequest);
    }

}
