/*
 * Reports a smart link click to the API. run builds a request body from the link, type and
 * variant, posts it with the shared headers and the slow retry policy, and logs whether the body's
 * statusCode was 200. Timeouts, lost connections and errors without a response are only logged. A
 * 401 clears the stored auth token and resubmits this same runnable as a SMARTLINK task, at most
 * once per tracker, guarded by authRetried.
 */
package app.engage;

import android.util.Log;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class SmartLinkClickTracker implements Runnable {
    public final SmartLinkProcessor session;
    public final SmartLink smartLink;
    public final int type;
    public final int variant;
    /**
     * Holds this runnable so the anonymous error listener, where this means the listener, can
     * resubmit it.
     */
    public final Runnable self;
    /**
     * Lives on the tracker rather than on the request, so it carries over into the resubmitted
     * run. Example: the first 401 sets it and resubmits, and a second 401 breaks out with nothing
     * further.
     */
    private boolean authRetried;

    public SmartLinkClickTracker(SmartLinkProcessor session, SmartLink smartLink, int type, int variant) {
        this.session = session;
        this.smartLink = smartLink;
        this.type = type;
        this.variant = variant;
        this.self = this;
    }

    @Override
    public void run() {
        // session.context supplies the body, the headers and the request queue for every attempt.
        final SmartLinkClickRequest request      = new SmartLinkClickRequest(session.context, smartLink, type, variant);
        // Method 1 is POST in Volley's Request.Method constants.
        Request<JSONObject>         postRequest = new com.android.volley.toolbox.JsonObjectRequest(1,
                Endpoints.smartLinkClickUrl,
                request.toJson(session.context),
                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        final JSONObject json = (JSONObject) response;
                        Log.i("ENGAGE-SmartLinkImpl", "SmartLink click request processed");

                        // Success is judged by the body's statusCode, which defaults to 0 when
                        // absent; a non-200 is only logged and never retried.
                        if (json.optInt("statusCode", 0) == 200) {
                            Log.i("ENGAGE-SmartLinkImpl", "SmartLink Click tracked successfully");
                            String.format(Locale.US, "SmartLink Click: %s tracked successfully", request.toJson(session.context));

                        } else {
                            Log.i("ENGAGE-SmartLinkImpl", "Error tracking SmartLink Click");
                            String.format(Locale.US,
                                    "Error tracking SmartLink Click - %s, Response: %s",
                                    request.toJson(session.context), json);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.w("ENGAGE-SmartLinkImpl", String.format(Locale.US, "Tracking SmartLink click failed: %s", error.getMessage()));
                        // Timeout and no-connection errors, and errors without a network response,
                        // are logged above and otherwise dropped.
                        if (!(error instanceof TimeoutError ||
                                error instanceof NoConnectionError)) {
                            if (error.networkResponse != null) {
                                Log.i("ENGAGE-SmartLinkImpl", "Error tracking SmartLink Click");
                                String.format(Locale.US,
                                        "Error tracking SmartLink Click - %s, Error: %s",
                                        request.toJson(session.context), error.getMessage());

                                // Only 401 triggers any action; other status codes are just
                                // logged.
                                switch (error.networkResponse.statusCode) {
                                    case 401:
    //											Clear the auth token and retry the request
                                        if (authRetried) break;
                                        authRetried = true;
                                        EngagePreferences.getInstance(session.context).prefs.edit().remove("authToken").apply();
                                        Engage.EngageTask task = new Engage.EngageTask();
                                        task.work = self;
                                        task.taskType = Endpoints.RequestType.SMARTLINK;
                                        Engage.submitTask(task, true);
                                        break;
                                }
                            }
                        }
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() {
                return ApiHelper.getInstance(session.context).getHeaders();
            }
        };

        postRequest.setRetryPolicy(EngageUtil.slowRetryPolicy);
        ApiHelper.getInstance(session.context).getRequestQueue().add(postRequest);
    }

}
