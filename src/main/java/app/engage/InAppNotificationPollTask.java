/*
 * Polls the server for in-app notification settings when run. It builds a BaseRequest from the
 * activity and posts it as JSON to Endpoints.inAppPollUrl, with ApiHelper headers and the fast
 * retry policy. On a 200 or 202 status in the response body, it passes the parsed
 * InAppNotification to the service's applyPollingSettings. A response or a non-connection error
 * records the last polled time; a 401 also clears the stored auth token and resubmits this same
 * task through Engage.
 */
package app.engage;

import android.app.Activity;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;

public class InAppNotificationPollTask implements Runnable {
    public final InAppNotificationService service;
    public final Activity activity;

    public InAppNotificationPollTask(InAppNotificationService service, Activity activity) {
        this.service = service;
        this.activity = activity;
    }

    @Override
    public void run() {
        BaseRequest baseRequest = new BaseRequest(this.activity);
        // Keeps only the text before the first hyphen, so "2.0.1-rc1" becomes "2.0.1"; a version
        // without a hyphen is unchanged.
        baseRequest.sdkVersion = baseRequest.sdkVersion.split("-")[0];
        String.format(Locale.US, "Polling for InAppNotifications JSON=%s", new Object[]{baseRequest.toJson()});

        // Inside the anonymous listeners below, this means the listener, so the task itself is
        // captured here for the 401 resubmission.
        Runnable t = this;

        // Method 1 is Volley's POST. The body comes from a second toJson call, built fresh from
        // the same field values.
        Request<JSONObject> jsonObjectRequest = new JsonObjectRequest(1, Endpoints.inAppPollUrl, baseRequest.toJson(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject result) {
                JSONObject response = result;
                String.format(Locale.US, "In app notification response JSON=%s", response);
                // Recorded before any check, so even a null or non-success response counts as a
                // completed poll.
                EngagePreferences.getInstance(InAppNotificationPollTask.this.activity).setLastPolledDate(new Date().getTime());
                if (response != null) {
                    try {
                        // The status comes from the JSON body, not the HTTP status; a missing
                        // statusCode throws and is logged below.
                        int responseCode = response.getInt("statusCode");
                        if (responseCode == 202 || responseCode == 200) {
                            InAppNotification inAppNotification = InAppNotification.parse(response);
                            if (inAppNotification != null) {
                                InAppNotificationPollTask.this.service.applyPollingSettings(InAppNotificationPollTask.this.activity, inAppNotification);
                            }
                        }
                    } catch (JSONException e) {
                        String.format(Locale.US, "Error processing InAppResponse JSON=%s", response);
                        Log.w("ENGAGE-InAppNotifSvc", "Error processing InAppResponse");
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors of type NoConnectionError are skipped entirely. They neither update the last-polled
                // date nor retry.
                if (!(error instanceof com.android.volley.NoConnectionError)) {
                    EngagePreferences.getInstance(InAppNotificationPollTask.this.activity).setLastPolledDate(new Date().getTime());
                    if (error != null && error.networkResponse != null) {
                        String.format(Locale.US, "Error polling in app notifications. Response=%s", new Object[]{error.getMessage()});
                        Log.w("ENGAGE-InAppNotifSvc", "Error polling for in app notifications");
                        if (error.networkResponse.statusCode == 401) {
                            // The stored authToken is removed before resubmitting, so the retried
                            // run starts without it in preferences; a further 401 on that run
                            // takes this same path again.
                            EngagePreferences.getInstance(InAppNotificationPollTask.this.activity).prefs.edit().remove("authToken").apply();
                            Runnable runnable = t;
                            Engage.EngageTask engageTask = new Engage.EngageTask();
                            engageTask.work = runnable;
                            engageTask.taskType = Endpoints.RequestType.IN_APP_POLLING;
                            Engage.submitTask(engageTask, true);
                        }
                    }
                }
            }
        }) {
            // Volley asks for the headers when it sends the request, so they come from ApiHelper
            // at that moment rather than at construction.
            @Override
            public Map<String, String> getHeaders() {
                return ApiHelper.getInstance(InAppNotificationPollTask.this.activity).getHeaders();
            }
        };
        jsonObjectRequest.setRetryPolicy(EngageUtil.fastRetryPolicy);
        ApiHelper.getInstance(this.activity).getRequestQueue().add(jsonObjectRequest);
    }


}
