/*
 * Reports an app install or update to the SmartLink install endpoint and passes any deferred
 * SmartLink the server returns to the caller's listener. trackInstall wraps a SendInstallTask in
 * an APP_INSTALL task for Engage. When that task runs, it posts the request through the shared
 * Volley queue, and the response or error listener decides the outcome. A 200 body status saves
 * the app version, delivers the stored install record through Engage.messageHandler via
 * deliverPendingSmartLink, and reports any SmartLink to the listener. Other statuses and errors go
 * to retryInstallRequest, which stores the request in EngagePreferences until its retry count runs
 * out, and both listeners set the processed-pending-SmartLink flag on every outcome.
 */
package app.engage;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NoConnectionError;
import com.android.volley.NetworkError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cybemex.engage.SmartLinkJobIntentService;

import java.net.HttpURLConnection;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class AppInstallTracker {

    private static final String LOG_TAG = "ENGAGE-AppInstallServic";

    /**
     * Every step uses this context to reach EngagePreferences and ApiHelper, including the nested
     * task and its listeners.
     */
    public final Context context;

    public AppInstallTracker(Context context) {
        this.context = context;
    }

    /**
     * SmartLink delivery pending App Install tracking / confirmation
     */
    public final void trackInstall(final AppInstallRequest2 request, SmartLinkListener deferredDLListener) {

        // The task holds its own reference to this tracker and the listener, so it can be
        // resubmitted unchanged after an authorization failure.
        Runnable installTask = new SendInstallTask(this, request, deferredDLListener);

        Engage.EngageTask task = new Engage.EngageTask();
        task.work = installTask;
        task.taskType = Endpoints.RequestType.APP_INSTALL;
        Engage.submitTask(task, true);
    }

    /**
     * SmartLink received OOBE
     */
    public static void deliverPendingSmartLink(AppInstallTracker installTracker, SmartLink smartLink) {

        EngagePreferences prefs = EngagePreferences.getInstance(installTracker.context);
        AppInstallRequest appInstall = prefs.getAppInstall();
        // Only a stored AppInstallRequest can be delivered; when none is stored the call does
        // nothing, even if a SmartLink is given.
        if (appInstall != null) {
            LaunchEventType installType = appInstall.getInstallType();
            // With a SmartLink, the stored record is rebuilt around it while keeping the stored
            // install date and install type; with null, the stored record is delivered as it is.
            if (smartLink != null) {
                // Deliver the SmartLink back just as its stored in cache
                appInstall = new AppInstallRequest(smartLink, appInstall.getInstallDate());
                appInstall.installType = installType;
            }
            // Signal the first install tracked and delivered
            SharedPreferencesUtil.removePreference(prefs.prefs, "appInstall");

            // Dispatch the App Install to addressee
            ResultCallback dispatch = Engage.messageHandler;
            // The stored record is already removed at this point, so with no handler set the
            // record is dropped and a later call finds nothing to deliver.
            if (dispatch != null) {
                dispatch.onResult(appInstall);
            }
        }
    }

    /**
     * Retry the install up to 5 times by storing the request for a later attempt
     */
    public static void retryInstallRequest(AppInstallTracker installTracker, AppInstallRequest2 request) {

        // retry counts the attempts already stored, and only values 0 to 4 pass, so a request is
        // stored at most five times. Example: retry 4 is saved as 5, and the next failure with
        // retry 5 only logs.
        if (request.retry < 5) {
            // Any install type other than INSTALL is stored through the update setter instead of
            // the install setter.
            if(request.installType == LaunchEventType.INSTALL){
                // Store the install request to be sent again
                EngagePreferences prefs = EngagePreferences.getInstance(installTracker.context);
                request.checkDeferredDeeplink = false;
                request.retry += 1;
                prefs.setAppInstallRequest(request);
            } else {
                EngagePreferences prefs = EngagePreferences.getInstance(installTracker.context);
                request.checkDeferredDeeplink = false;
                request.retry += 1;
                prefs.setAppUpdateRequest(request);
            }

        } else {
            Log.i(LOG_TAG, String.format(Locale.US, "Failed to track App Install. Max retry count reached, not retrying: %s", request.transactionId));
            String.format(Locale.US, "Failed to track App Install. Max retry count reached, not retrying: %s", request.toJson());
        }
    }

    /**
     * Runnable that builds and queues one POST for its request; the nested request and listener
     * classes reach back to it for the context, the request and the listener.
     */
    public class SendInstallTask implements Runnable {
        public final SmartLinkListener listener;
        public final AppInstallRequest2 request;
        public final AppInstallTracker tracker;

        public SendInstallTask(AppInstallTracker tracker, AppInstallRequest2 request, SmartLinkListener listener) {
            this.tracker = tracker;
            this.request = request;
            this.listener = listener;
        }

        @Override
        public void run() {
            RequestQueue queue = ApiHelper.getInstance(tracker.context).getRequestQueue();

            Response.Listener<JSONObject> completedListener = new InstallResponseListener(this);

            // The same task is passed twice, once for its data and once as the Runnable that the
            // error listener resubmits after a 401.
            Response.ErrorListener errorListener = new InstallErrorListener(this,this);
            Request<JSONObject> deferredDLRequest = new InstallRequest(this, Request.Method.POST, Endpoints.smartLinkInstallUrl, request.toJson(), completedListener, errorListener);
            String.format(Locale.US, "Sending App Install Request - URL: %s, Request: %s", Endpoints.smartLinkInstallUrl, request.toJson());
            Log.i(LOG_TAG, String.format(Locale.US, "Sending App Install Request: %s", request.transactionId));
            // Volley runs its own retries under this policy before the error listener is called,
            // so retryInstallRequest only sees failures that outlasted them.
            deferredDLRequest.setRetryPolicy(EngageUtil.slowRetryPolicy);
            queue.add(deferredDLRequest);
        }

        /**
         * Headers come from ApiHelper each time Volley asks for them rather than being fixed at
         * construction, so a resubmitted task sends headers as ApiHelper builds them at that time.
         */
        public class InstallRequest extends JsonObjectRequest {

            public final SendInstallTask task;

            public InstallRequest(SendInstallTask task, int method, String url, JSONObject json, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener){
                super(method, url, json, listener, errorListener);
                this.task = task;
            }

            @Override
            public Map<String, String> getHeaders() {
                return ApiHelper.getInstance(task.tracker.context).getHeaders();
            }
        }

        public class InstallResponseListener implements Response.Listener<JSONObject> {

            public final SendInstallTask task;

            public InstallResponseListener(SendInstallTask task) {
                this.task = task;
            }

            @Override
            public void onResponse(JSONObject response) {
                String.format(Locale.US, "App Install request completed Response=%s", response);
                try {
                    // Success is judged by the statusCode field in the body, not the HTTP status;
                    // a missing field reads as 0 and takes the retry path.
                    int statusCode = response.optInt("statusCode");
                    if(statusCode == HttpURLConnection.HTTP_OK) {
                        EngagePreferences prefs = EngagePreferences.getInstance(task.tracker.context);

                        //Saving the Application Version when Successfully Tracked
                        prefs.setAppVersionUpdate(this.task.request.applicationVersion);

                        // The SmartLink is parsed only when the server returns one; after the
                        // listener branch, the raw object is also saved as the first SmartLink
                        // whether or not a listener was given.
                        if (response.has("smartLink")) {
                            if (this.task.listener != null) {
                                SmartLink smartLink = new SmartLink(response.getJSONObject("smartLink"), null);
                                // A SmartLink without an id is reported to the listener as a
                                // server error and is neither delivered nor enqueued.
                                if (smartLink.getId() != null) {
                                    // The stored install record is delivered before the listener
                                    // is told and before the deferred deep link job is queued.
                                    this.task.tracker.deliverPendingSmartLink(this.task.tracker, smartLink);
                                    this.task.listener.onResult(smartLink, null);
                                    SmartLinkJobIntentService.enqueueDeferredDeeplink(task.tracker.context, smartLink);
                                } else {
                                    this.task.listener.onResult(null, new SmartLinkResult(SmartLinkResult.ResultType.SERVER_ERROR, "Error retrieving pending SmartLinK", null));
                                }
                            }

                            EngagePreferences.getInstance(task.tracker.context).setFirstSmartLink(response.getJSONObject("smartLink").toString());

                            // Capture new transactionId from server for migrated users
                            String responseTransactionId = response.optString("transactionId", null);
                            String OLD_APPINSTALL_TRANSACTION_KEY = "firstInstallTransactionId";
                            // The stored transaction id is replaced only when the server returns a
                            // non-null id that differs from the one sent.
                            if (!this.task.request.transactionId.equals(responseTransactionId) && responseTransactionId != null) {
                                String.format(Locale.US, "Updating %s from OldTransactionId=%s to NewTransactionId=%s", OLD_APPINSTALL_TRANSACTION_KEY, this.task.request.transactionId, responseTransactionId);
                                EngagePreferences.getInstance(this.task.tracker.context).prefs
                                        .edit()
                                        .putString(OLD_APPINSTALL_TRANSACTION_KEY, responseTransactionId)
                                        .apply();
                            }

                        }
                        else {
                            // No pending SmartLink to deliver if OOBE failed or no smartlink available
                            this.task.tracker.deliverPendingSmartLink(this.task.tracker,null);
                        }

                        if(response.has("referrerUserId")){
                            String str = response.getString("referrerUserId");
                            // UUID.fromString throws on a malformed id; the catch below then logs
                            // it, the success log is skipped, and the processed flag is still set.
                            UUID firstInstallUserId = UUID.fromString(str);
                            EngagePreferences.getInstance(task.tracker.context).setReferrerUserId(firstInstallUserId);
                        }

                        Log.i(LOG_TAG, String.format(Locale.US, "App Install tracked successfully: %s", this.task.request.transactionId));
                        String.format(Locale.US, "App Install tracked successfully Request=%s ", response);
                    } else {
                        retryInstallRequest(tracker, this.task.request);
                    }
                        } catch (Exception e) {
                    Log.e(LOG_TAG, "Error sending App Install Request", e);
                }
                //App install process completed
                EngagePreferences.getInstance(task.tracker.context).setProcessedPendingSmartLink(true);
            }
        }

        public class InstallErrorListener implements Response.ErrorListener {

            public final SendInstallTask task;
            /**
             * This is the Runnable resubmitted on a 401; it is the same SendInstallTask that sent
             * the failed request.
             */
            public final Runnable runnable;

            public InstallErrorListener(SendInstallTask task, Runnable runnable) {
                this.task = task;
                this.runnable = runnable;
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                String.format(Locale.US, "Error tracking App Install Request=%s", task.request.toJson());
                Log.i(LOG_TAG, "Error tracking App Install Request");
                //App install process completed
                EngagePreferences.getInstance(task.tracker.context).setProcessedPendingSmartLink(true);
                // Connection and network failures go straight to the stored-retry path without
                // touching the token.
                if (error instanceof com.android.volley.NoConnectionError || error instanceof com.android.volley.NetworkError){
                    retryInstallRequest(tracker, task.request);
                }else {
                    if (error != null && error.networkResponse != null) {
                        Log.i(LOG_TAG, String.format(Locale.US, "Error sending App Install Request=%s, Error=%s", task.request.transactionId, error.toString()));
                        // A 401 clears the stored token and resubmits the same task at once. The
                        // request is also stored for retry by the call below, which runs for every
                        // non-network error, with or without a response.
                        if (error.networkResponse.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            EngagePreferences.getInstance(task.tracker.context).clearToken();
                            Engage.EngageTask retryTask = new Engage.EngageTask();
                            retryTask.work = this.runnable;
                            retryTask.taskType = Endpoints.RequestType.APP_INSTALL;
                            Engage.submitTask(retryTask, true);
                        }
                    }
                    retryInstallRequest(tracker, this.task.request);
                }
            }
        }
    }
}
