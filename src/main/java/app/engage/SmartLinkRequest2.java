/*
 * Runs one SmartLink lookup. If the link matches a stored app index item, it first records a
 * Firebase App Indexing view action; it then works out the referrer and user id, posts a
 * SmartLinkRequest with Volley and reports the outcome to the listener. Both Volley callbacks
 * clear SmartLinkProcessor's processing flag before anything else. A successful response may first
 * show an update dialog through the main looper, and the dialog's buttons then report the result.
 * A 401 clears the stored auth token and resubmits this same runnable as a new SMARTLINK task.
 */
package app.engage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NoConnectionError;
import com.android.volley.NetworkError;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.builders.Actions;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public class SmartLinkRequest2 implements Runnable {
    public final SmartLinkProcessor host;
    public final Uri uri;
    public final Intent intent;
    public final SmartLinkListener  listener;
    /**
     * Holds this runnable so the anonymous Volley callbacks, where this refers to the callback
     * object, can resubmit it on a 401.
     */
    public final Runnable           selfTask;

    public SmartLinkRequest2(SmartLinkProcessor host, Uri uri, Intent intent, SmartLinkListener listener) {
        this.host = host;
        this.uri = uri;
        this.intent = intent;
        this.listener = listener;

        selfTask = this;
    }

    @Override
    public void run() {

        // Log Firebase App Indexing call
        String urlString = uri.toString();
        Context context = host.context;
        if (!TextUtils.isEmpty(urlString)) {
            List<AppIndexItem> items = EngagePreferences.getInstance(context).getAppIndexItems();
            String apiBaseUrl = EngageUtil.apiBaseUrl;
            String baseUrl = urlString;
            Action action = null;

            if (!TextUtils.isEmpty(urlString)) {
                baseUrl = baseUrl.replace("https://", "");
                baseUrl = baseUrl.replace("http://", "");
            }
            if (!TextUtils.isEmpty(baseUrl)) {
                // Strip out querystring from URL
                baseUrl = baseUrl.split("\\?")[0];
            }
            // The first matching item wins. When none matches, no App Indexing call is made.
            for (AppIndexItem item : items) {
                String itemUrl = item.smartLinkUrl;
                if (!TextUtils.isEmpty(itemUrl)) {
                    itemUrl = itemUrl.replace("https://", "");
                    itemUrl = itemUrl.replace("http://", "");
                }

                if (baseUrl.equalsIgnoreCase(itemUrl)) {
                    action = Actions.newView(item.title, item.smartLinkUrl);
                    String.format(Locale.US, "Built Firebase App Index Action: Url=%s, Title=%s", baseUrl, item.title);
                    break;
                }
            }

            if (action != null) {
                Task task = FirebaseUserActions.getInstance(context).end(action);
                Log.i("ENGAGE-AppIndexService", String.format(Locale.US, "Tracking Firebase App Index Action: Url=%s", urlString));
                // The completion listener gets the URL without its query string.
                task.addOnCompleteListener(new AppIndexManager.AppIndexTaskListener(!TextUtils.isEmpty(urlString) ? urlString.split("\\?")[0] : urlString, "Track_Action"));
            }
        }

        // Resolve who referred the user to this SmartLink
        Context hostContext = host.context;
        Uri referrer;
        // Activity.getReferrer needs API 22 (LOLLIPOP_MR1) and an Activity context. Otherwise the
        // referrer comes from the REFERRER_NAME extra; a missing extra makes Uri.parse throw,
        // which leaves referrer null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && hostContext instanceof Activity) {
            referrer = ((Activity) hostContext).getReferrer();
        }
        else {
            try {
                referrer = Uri.parse(intent.getStringExtra("android.intent.extra.REFERRER_NAME"));
            }
            catch (Exception ex) {
                Log.i("ENGAGE-SmartLinkImpl", "Unable to retrieve SmartLink referrer");
                referrer = null;
            }
        }

        Context requestContext = host.context;
        SmartLinkRequest request = new SmartLinkRequest(requestContext);
        Uri data = intent.getData();
        if (data != null) {
            request.smartLinkUrl = data.toString();
        }
        request.referrer = referrer != null ? referrer.toString() : null;
        // The user id defaults to all stored user ids. Only when no users are stored does it fall
        // back to the referrer user id, then to the "temporarySmartLinkUserId" preference, and
        // otherwise it keeps the default.
        request.userId = EngagePreferences.getInstance(requestContext).getUserIdsString();
        if (!EngagePreferences.getInstance(requestContext).hasUsers()) {
            if (EngagePreferences.getInstance(requestContext).getReferrerUserId() != null) {
                request.userId = EngagePreferences.getInstance(requestContext).getReferrerUserId().toString();
            }
            else if (!TextUtils.isEmpty(EngagePreferences.getInstance(requestContext).getPreference("temporarySmartLinkUserId"))) {
                request.userId = EngagePreferences.getInstance(requestContext).getPreference("temporarySmartLinkUserId");
            }
        }
        // previousUserId is sent only when the link has a non-empty userId query parameter that
        // differs from the chosen user id. For example, a link userId of "u1" is sent while
        // request.userId is "u2".
        if (data != null && !TextUtils.isEmpty(data.getQueryParameter("userId")) && !data.getQueryParameter("userId").equals(request.userId)) {
            request.previousUserId = data.getQueryParameter("userId");
        }
        String.format(Locale.US, "UserId=%s", request.userId);
        Log.i("ENGAGE-SmartLinkRequest", String.format(Locale.US, "Retrieving SmartLink URL=%s", request.smartLinkUrl));

        RequestQueue queue = ApiHelper.getInstance(host.context).getRequestQueue();
        JSONObject jsonRequest = request.toJson(host.context);
        Request<JSONObject> smartLinkRequest = new JsonObjectRequest(Request.Method.POST, Endpoints.smartLinkUrl, jsonRequest,
            new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Cleared first so the flag is released on every response, whatever its
                    // status.
                    SmartLinkProcessor.setProcessing(false);

                    // Success is judged by the statusCode field in the response body, not by the
                    // HTTP status. Any other value reports SERVER_ERROR with no SmartLink.
                    if (response.optInt("statusCode") == 200) {
                        // Parse SmartLink response
                        Uri linkData = intent.getData();
                        Log.i("ENGAGE-SmartLinkImpl", "Processing SmartLink");
                        String.format(Locale.US, "Processing SmartLink response: %s", response);
                        SmartLink smartLink = new SmartLink(response, request.referrer);
                        EngagePreferences.getInstance(host.context).setLastSmartLinkResponse(JSONObjectInstrumentation.toString(response));
                        // Version strings become numbers through parseVersionCode before the
                        // comparison. An installed version of 10 against a minimum of 12 prompts,
                        // provided isPromptToUpdate is true and the store URL, minimum version and
                        // prompt message are non-empty. In any other case the SmartLink is
                        // reported at once with a null result.
                        long appVersion = EngageUtil.parseVersionCode(EngageUtil.getAppVersion(host.context));
                        long minVersion = EngageUtil.parseVersionCode(smartLink.getMinimumClientVersion());
                        // Ask the user to update when the installed version is older than the SmartLink requires
                        if (!TextUtils.isEmpty(smartLink.getStoreUrl()) && !TextUtils.isEmpty(smartLink.getMinimumClientVersion()) && appVersion < minVersion && smartLink.isPromptToUpdate()
                                && !TextUtils.isEmpty(smartLink.getUpdatePromptMessage())) {
                            Log.i("ENGAGE-SmartLinkImpl", "Prompting user to update their app");
                            try {
                                AlertDialog.Builder builder = new AlertDialog.Builder(host.context, Styles.dialogTheme);
                                Context dialogContext = host.context;
                                builder.setTitle(dialogContext.getApplicationContext().getApplicationInfo()
                                        .loadLabel(dialogContext.getPackageManager()).toString());
                                builder.setMessage(smartLink.getUpdatePromptMessage());
                                builder.setCancelable(false);
                                builder.setPositiveButton("Update", new PlayStoreRedirectListener(host, smartLink, listener, linkData));
                                builder.setNegativeButton("Dismiss", new IncompatibleVersionClickListener(host, smartLink, listener, linkData));
                                // The dialog is shown from a task posted to the main looper, and
                                // its Update and Dismiss listeners report the result instead of
                                // this callback. If building the dialog throws,
                                // PROMPT_TO_UPDATE_FAILED is reported along with the SmartLink.
                                new Handler(Looper.getMainLooper()).post(new PromptToUpdateTask(host, builder, listener, smartLink, linkData));
                            }
                            catch (Exception ex) {
                                listener.onResult(smartLink, new SmartLinkResult(SmartLinkResult.ResultType.PROMPT_TO_UPDATE_FAILED, "Prompt to updated failed", linkData));
                                Log.i("ENGAGE-SmartLinkImpl", "Prompt to update failed");
                            }
                        }
                        else {
                            listener.onResult(smartLink, null);
                        }
                    }
                    else {
                        Log.w("ENGAGE-SmartLinkImpl", "Failed to retrieve SmartLink");
                        listener.onResult(null, new SmartLinkResult(SmartLinkResult.ResultType.SERVER_ERROR, "Error retrieving SmartLink. Server error", intent.getData()));
                    }
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    SmartLinkProcessor.setProcessing(false);

                    Log.w("ENGAGE-SmartLinkImpl", String.format(Locale.US, "SmartLink request: %s", error.getMessage()));
                    // Volley's NoConnectionError is a subclass of NetworkError, so it must be
                    // tested first or it would be reported as NETWORK_ERROR.
                    if (error instanceof com.android.volley.NoConnectionError) {
                        listener.onResult(null, new SmartLinkResult(SmartLinkResult.ResultType.NO_CONNECTION, "Error retrieving SmartLink. No connection error", intent.getData()));
                        return;
                    }
                    else if (error instanceof com.android.volley.NetworkError) {
                            listener.onResult(null, new SmartLinkResult(SmartLinkResult.ResultType.NETWORK_ERROR, "Error retrieving SmartLink. Network error", intent.getData()));
                            return;
                    }
                    else if (error.networkResponse != null) {
                        Log.i("ENGAGE-SmartLinkImpl", "Error retrieving SmartLink");
                        String.format(Locale.US, "Error retrieving SmartLink: %s", error.getMessage());
                        switch (error.networkResponse.statusCode) {
                            // A 401 reports nothing here. The resubmitted task runs this whole
                            // runnable again, including the App Indexing step, and its own
                            // callbacks report the result.
                            case 401:
                                // Remove current auth token before retrying
                                EngagePreferences.getInstance(host.context).prefs.edit().remove("authToken").apply();

                                // Retry to request
                                Engage.EngageTask retry = new Engage.EngageTask();
                                retry.work = selfTask;
                                retry.taskType = Endpoints.RequestType.SMARTLINK;
                                Engage.submitTask(retry, true);
                                return;
                            case 503:
                                Log.w("ENGAGE-SmartLinkImpl", String.format(Locale.US, "Error retrieving SmartLink=%s. Service Unavailable", uri), error);
                                listener.onResult(null, new SmartLinkResult(SmartLinkResult.ResultType.NETWORK_ERROR, "Error retrieving SmartLink. Network error", intent.getData()));
                                return;
                        }
                    }

                    // Other status codes, and errors with no network response, end here with the
                    // same NETWORK_ERROR result as a 503.
                    listener.onResult(null, new SmartLinkResult(SmartLinkResult.ResultType.NETWORK_ERROR, "Error retrieving SmartLink. Network error", intent.getData()));
                }
            }
        ) {
            @Override
            public Map<String, String> getHeaders() {
                // Headers are fetched from ApiHelper when Volley asks for them, not when the
                // request object is built.
                return ApiHelper.getInstance(host.context).getHeaders();
            }
        };

        smartLinkRequest.setRetryPolicy(EngageUtil.slowRetryPolicy);

        queue.add(smartLinkRequest);
    }
}
