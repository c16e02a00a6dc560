/*
 * Sends one user-state change to the server as a PATCH to the user's device resource: the event,
 * the active flag, the SDK version and the OS. It then reacts to the outcome through Volley
 * callbacks. A body statusCode of 200 clears the user's failed-queue entry, broadcasts success and
 * updates the local user for LOGOUT or DEREGISTRATION. On error it classifies the failure: SSL
 * failures are broadcast only, 404 and 410 remove the user, and 401 drops the auth token and
 * re-registers with this task as follow-up work. Other failures are queued through
 * RegistrationManager for a later retry. run() returns once the request is queued, and the
 * callbacks run later.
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
import com.android.volley.toolbox.JsonObjectRequest;

import java.net.HttpURLConnection;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONObject;

/**
 * registration is the user whose state is being changed. Its user ID forms part of the request
 * URL.
 */
public class UserStateUpdateTask implements Runnable {
    public final Context context;
    public final boolean active;
    public final UserChangeType action;
    public final EngageUser registration;
    public final RegistrationManager registrationManager;

    public UserStateUpdateTask(RegistrationManager registrationManager, Context context, UserChangeType action, boolean active, EngageUser registration) {
        this.context = context;
        this.active = active;
        this.action = action;
        this.registration = registration;
        this.registrationManager = registrationManager;
    }

    @Override
    public void run() {
        try {
            RequestQueue requestQueue = ApiHelper.getInstance(context).getRequestQueue();

            final JSONObject json = new JSONObject();
            // The enum is serialized as its string form.
            json.put("event", action);
            json.put("active", active);
            json.put("sdkVersion", "1.14.6");
            json.put("os", "Android");

            // The URL has the form <registrationUrl>/<userId>/devices/<deviceInstanceId>.
            final String requestUrl = String.format("%s/%s/devices/%s", Endpoints.registrationUrl, registration.getUserId(), EngagePreferences.getInstance(context).getDeviceInstanceId());

            String.format("URL=%s, Request=%s ", requestUrl, json);

            // send to server
            Request<JSONObject> userActionReq = new JsonObjectRequest(Request.Method.PATCH, requestUrl, json,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String.format(Locale.US, "Update State request completed Response=%s", response);
                        Log.i("ENGAGE-RegistrationImpl", "Update State request completed");

                        // Success is judged by statusCode in the response body, not by the HTTP
                        // status. A response whose body lacks statusCode 200 triggers no broadcast
                        // and no queueing.
                        if (response.optInt("statusCode") == HttpURLConnection.HTTP_OK) {
                            try {
                                // The retry entry is removed before success is broadcast.
                                registrationManager.removeFromFailedQueue(registration.getUserId().toString());
                                EngageUtil.broadcastRegistrationStatus(context, SyncResult.SUCCESS, registration, action, RegistrationStatus.SUCCESS);

                                // LOGOUT keeps the user but marks it anonymous. DEREGISTRATION
                                // removes the user, notifies the in-app service and, when
                                // anonymous registrations are enabled (the default is true), calls
                                // clearLocalData, which acts only once no users remain.
                                if (UserChangeType.LOGOUT.equals(action)) {
                                    registration.registrationState = AuthState.ANONYMOUS;
                                    EngagePreferences.getInstance(context).saveUser(registration);
                                    EngagePreferences.getInstance(context).clearLastAuthenticatedUser(registration.getUserId());
                                } else if (UserChangeType.DEREGISTRATION.equals(action)) {
                                    EngagePreferences.getInstance(context).removeUser(registration.getUserId());
                                    InAppNotificationService.getInstance().sendActionForUser(context, registration.getUserId(), "Deregister_Cleared");
                                    // register anonymous guest if config allows
                                    if (EngagePreferences.getInstance(context).prefs.getBoolean("anonymousRegistrationsEnabled", true)) {
                                        registrationManager.clearLocalData(context);
                                    }
                                }
                            } catch (Exception e) {
                                // A failure here broadcasts FAILED, possibly after the SUCCESS
                                // broadcast has already gone out.
                                Log.i("ENGAGE-RegistrationImpl", "Error processing logout/de-registration response ");
                                EngageUtil.broadcastRegistrationStatus(context, SyncResult.FAILED, registration, action, RegistrationStatus.ERROR);
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String.format(Locale.US, "Error updating user state Request=%s", json);
                        Log.i("ENGAGE-RegistrationImpl", "Error updating user state");

                        // SSL handshake failures are broadcast and not queued, so they are not
                        // retried.
                        if (error.getCause() instanceof SSLHandshakeException) {
                            EngageUtil.broadcastRegistrationStatus(context, SyncResult.FAILED, registration, action, RegistrationStatus.SSL_HANDSHAKE_FAILED);
                            return;
                        }

                        // Timeouts and missing connectivity are queued without any broadcast.
                        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                            // no available connection. we'll retry later
                            if (registration.getUserId() != null) {
                                registrationManager.queueFailedUpdate(registration, action);
                            }
                            return;
                        }

                        // deal with known issues
                        if (error.networkResponse != null) {
                            String.format("Error in deregister request : %s", error.getMessage());

                            switch (error.networkResponse.statusCode) {
                                // user may be de-registered
                                case HttpURLConnection.HTTP_GONE:
                                    // The manager cancels notifications first, then the user is
                                    // removed from preferences and REMOVED is broadcast. Returning
                                    // here skips the FAILED broadcast and the retry queue.
                                    Log.w("ENGAGE-RegistrationImpl", "Engage user is no longer valid. Removing user");
                                    String.format(Locale.US, "Engage userId=%s is no longer valid on the server. Removing user from the preferences", registration.getUserId());
                                    registrationManager.removeUser(context, registration);
                                    EngagePreferences.getInstance(context).removeUser(registration.getUserId());
                                    EngageUtil.broadcastRegistrationStatus(context, SyncResult.REMOVED, registration, action, RegistrationStatus.ERROR);

                                    return;
                                // 404 removes the user and returns, like 410, so it is neither
                                // broadcast as FAILED nor queued for retry.
                                case HttpURLConnection.HTTP_NOT_FOUND:
                                    Log.w("ENGAGE-RegistrationImpl", "User Id not found for logout/deregister");
                                    String.format(Locale.US, "Engage userId=%s not found on the server. Removing user from the preferences", registration.getUserId());
                                    registrationManager.removeUser(context, registration);
                                    EngagePreferences.getInstance(context).removeUser(registration.getUserId());
                                    EngageUtil.broadcastRegistrationStatus(context, SyncResult.REMOVED, registration, action, RegistrationStatus.ERROR);

                                    return;
                                case HttpURLConnection.HTTP_UNAUTHORIZED:
                                    // The stored auth token is dropped so that the registration
                                    // submitted below obtains a new one.
                                    EngagePreferences.getInstance(context).prefs.edit().remove("authToken").apply();
                                    // register again and run this update as the task's work
                                    Engage.EngageTask task = new Engage.EngageTask();
                                    // This same task is the registration's follow-up work, so the
                                    // state update is sent again after registering. As the last
                                    // case, it leaves the switch without a break.
                                    task.work = UserStateUpdateTask.this;
                                    task.taskType = Endpoints.RequestType.REGISTRATION;

                                    Engage.submitTask(task, true);
                            }

                            // Every other HTTP status broadcasts FAILED, then continues to the
                            // retry queue.
                            if (HttpURLConnection.HTTP_UNAUTHORIZED != error.networkResponse.statusCode) {
                                EngageUtil.broadcastRegistrationStatus(context, SyncResult.FAILED, registration, action, RegistrationStatus.ERROR);
                            }
                        }

                        // Reached for 401, other HTTP codes and errors without a response.
                        // The first queued event per user is kept.
                        if (registration.getUserId() != null) {
                            registrationManager.queueFailedUpdate(registration, action);
                        }
                    }
                }) {
                /**
                 * Passing some request headers
                 */
                @Override
                public Map<String, String> getHeaders() {
                    // Each request uses the shared API headers from ApiHelper.
                    return ApiHelper.getInstance(context).getHeaders();
                }
            };

            // Volley applies this retry policy before it calls the error listener.
            userActionReq.setRetryPolicy(EngageUtil.slowRetryPolicy);
            requestQueue.add(userActionReq);
        } catch (Exception e) {
            // A failure while building the request is broadcast as FAILED and is not queued for
            // retry.
            EngageUtil.broadcastRegistrationStatus(context, SyncResult.FAILED, registration, action, RegistrationStatus.ERROR);
        }
    }
}
