/*
 * Runs one registration attempt. run() resolves the user id and push token, builds a
 * RegistrationRequest through the RegistrationManager, adds fields to its JSON and posts it on the
 * shared Volley queue. A failure before sending is reported only as a FAILED status broadcast with
 * a reason code. The success listener copies the sent request's values onto the EngageUser and
 * saves it. The error listener turns each network failure into a broadcast, a user removal, a
 * resubmission of this same task, or a limited re-registration. Both listeners clear
 * Engage.registrationInProgress.
 */
package app.engage;

import android.content.Context;
import android.text.TextUtils;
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
import java.util.UUID;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONObject;

/**
 * All inputs are final and set once, so the same instance can be resubmitted unchanged as work
 * after a 401.
 */
public class RegistrationTask implements Runnable {

    public final RegistrationManager registrar;
    /**
     * When null, run() asks the registrar to resolve an id from storedUser. The retry check in the
     * error listener looks up this field, not the resolved id.
     */
    public final UUID uuid;
    /**
     * May be null. Success updates this object in place, or a new user when it is null, and
     * failures raise its retry counter.
     */
    public final EngageUser storedUser;
    public final Context context;
    public final UserChangeType registrationType;
    public final AuthState userType;
    public final String userName;
    public final String referrerCode;
    public final Map tags;

    public RegistrationTask(RegistrationManager registrar, UUID uuid, EngageUser storedUser, Context context,
                     UserChangeType registrationType, AuthState userType, String userName,
                     String referrerCode, Map tags) {
        this.registrar = registrar;
        this.uuid = uuid;
        this.storedUser = storedUser;
        this.context = context;
        this.registrationType = registrationType;
        this.userType = userType;
        this.userName = userName;
        this.referrerCode = referrerCode;
        this.tags = tags;
    }

    @Override
    public void run() {
        final UUID deviceUuid;
        RegistrationRequest tmpRequest;
        try {
            // Resolving the id and reading the token fall under the outer catch, which reports
            // RegistrationStatus.ERROR.
            deviceUuid = uuid == null ? registrar.resolveUserId(storedUser) : uuid;
            String pushToken = Engage.getPushToken();
            // A missing token does not stop registration; the literal "Unknown" is sent in its
            // place.
            if (TextUtils.isEmpty(pushToken)) {
                Log.w("ENGAGE-RegistrationImpl", "Failed to retrieve FCM push token");
                pushToken = "Unknown";
            }
            try {
                // Tag problems are signalled by exception type. IllegalArgumentException becomes
                // BLACKLISTED_TAGS and any other exception becomes INVALID_TAGS. Both end the run
                // before any network call.
                tmpRequest = registrar.createRegistrationRequest(context, deviceUuid, pushToken, registrationType, userType, userName, referrerCode, tags);
            } catch (IllegalArgumentException e) {
                EngageUtil.broadcastRegistrationStatus(
                        context, SyncResult.FAILED, null, registrationType, RegistrationStatus.BLACKLISTED_TAGS);
                return;
            } catch (Exception e) {
                EngageUtil.broadcastRegistrationStatus(
                        context, SyncResult.FAILED, null, registrationType, RegistrationStatus.INVALID_TAGS);
                return;
            }
        } catch (Exception e) {
            EngageUtil.broadcastRegistrationStatus(
                    context, SyncResult.FAILED,null, registrationType, RegistrationStatus.ERROR);
            return;
        }
        // Copied into a final local so the anonymous listeners below can capture it.
        final RegistrationRequest request = tmpRequest;
        final RequestQueue queue =  ApiHelper.getInstance(context).getRequestQueue();
        final String url = Endpoints.registrationUrl;
        final Context ctx = context;
        // Starts from the request's own JSON and adds or overwrites keys. An exception while
        // filling is only logged, so the post still goes out with the keys added so far.
        JSONObject requestBody = request.toJson();
        try {
            requestBody.put("pushToken", request.clientId);
            requestBody.put("userId", request.userId);
            requestBody.put("event", request.source.toString());
            requestBody.put("state", request.authType.toString());
            requestBody.put("registrationDate", request.deviceId);
            requestBody.put("retry", request.registrationCount);
            requestBody.put("locationEnabled", request.isTablet);
            requestBody.put("biometricsEnabled", request.isDebug);
            requestBody.put("smsEnabled", request.isLowRam);
            requestBody.put("backgroundRefreshEnabled", null);
            EngagePreferences prefs = EngagePreferences.getInstance(ctx);
            EngageUser user = prefs.getUser(request.userId);
            // A user's stored campaign is sent only for PUSH_DISABLED events; the success path
            // then clears it from the user.
            if (UserChangeType.PUSH_DISABLED.equals(request.source)) {
                if (user != null) {
                    if (user.campaign != null) {
                        requestBody.put("campaign", user.campaign);
                    }
                }
            }
            if (request.temporaryUserId != null) {
                requestBody.put("referrerUserId", request.temporaryUserId);
            }
            // Tags are sent only when extras is present and non-empty.
            if (request.extras != null) {
                if (request.extras.length() > 0) {
                    requestBody.put("tags", request.extras);
                }
            }
            String.format("Registration request : %s", requestBody);
        } catch (Exception e) {
            Log.e("ENGAGE-RegRequest", "Error populating JSON registration Request", e);
        }
        // Lets the error listener resubmit this exact task, with the same inputs, after a 401.
        final RegistrationTask self = this;
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                RegistrationResponse registrationResult;
                String.format("Registration Response=%s", response);
                // A response that RegistrationResponse cannot parse is treated as a FAILED result
                // instead of being thrown out of the listener.
                try {
                    registrationResult = new RegistrationResponse(ctx, response);
                } catch (Exception e) {
                    registrationResult = new RegistrationResponse(SyncResult.FAILED);
                }
                Engage.registrationInProgress = false;
                Log.i("ENGAGE-RegistrationImpl", String.format("Registration Status=%s", registrationResult.status));
                if (registrationResult.status == SyncResult.SUCCESS) {
                    // When no user was stored, a new EngageUser is built; on success the retry
                    // counter always resets to 0.
                    EngageUser user = storedUser == null ? new EngageUser() : storedUser;
                    user.registrationRetry = 0;
                    user.registrationState = request.authType;
                    // external or server uuid
                    if (registrationResult.userId != null) {
                        // The server's id wins over the id that was sent. When both are null, the
                        // user keeps its previous userId.
                        user.userId = registrationResult.userId;
                    } else if (request.userId != null) {
                        user.userId = request.userId;
                    }
                    // External ids are kept only as SHA-512 Base64 hashes, and the push token only
                    // as a SHA-512 hex hash, so the raw values are not stored on the user.
                    if (!TextUtils.isEmpty(request.externalUserId)) {
                        user.hashedExternalUserId = EngageUtil.sha512Base64(request.externalUserId);
                    }
                    if (!TextUtils.isEmpty(request.secondaryExternalUserId)) {
                        user.hashedSecondaryExternalUserId = EngageUtil.sha512Base64(request.secondaryExternalUserId);
                    }
                    EngagePreferences prefs = EngagePreferences.getInstance(ctx);
                    // The app version goes both into the shared preferences and onto the user
                    // record.
                    PreferenceHelper.putString(prefs.prefs, "appVersion", request.applicationVersion);
                    user.appVersion = request.applicationVersion;
                    user.osVersion = request.osVersion;
                    user.pushEnabled = request.pushEnabled;
                    user.pushToken = EngageUtil.sha512Hex(request.clientId);
                    user.sdkVersion = request.sdkVersion;
                    user.locale = Locale.getDefault().getLanguage();
                    user.registrationTimestamp = System.currentTimeMillis();
                    if (user.campaign != null) {
                        user.campaign = null;
                    }
                    // Only an authenticated registration clears the saved referrer and temporary
                    // smart-link ids and records this user as the last authenticated one.
                    if (request.authType == AuthState.AUTHENTICATED) {
                        EngagePreferences.getInstance(ctx).prefs.edit().remove("referrerUserId").apply();
                        EngagePreferences.getInstance(ctx).prefs.edit().remove("temporarySmartLinkUserId").apply();
                        EngagePreferences.getInstance(ctx).setLastAuthenticatedUserId(user.getUserId());
                    }
                    InAppNotificationService.getInstance().applyPollingSettings(ctx, registrationResult.inAppNotificationSettings);
                    // The user is saved after the polling settings are applied. Pending
                    // unregistration is processed only after this save, and only for authenticated
                    // registrations.
                    EngagePreferences.getInstance(ctx).saveUser(user);
                    if (request.authType == AuthState.AUTHENTICATED) {
                        registrar.processPendingUnregistration(user);
                    }
                    EngageUtil.broadcastRegistrationStatus(ctx, registrationResult.status, user, request.source, RegistrationStatus.SUCCESS);
                } else if (registrationResult.status == SyncResult.FAILED) {
                    EngageUser user = storedUser;
                    if (user != null) {
                        user.registrationRetry = user.registrationRetry + 1;
                    }
                    EngagePreferences.getInstance(ctx).saveUser(user);
                    if (request.authType == AuthState.AUTHENTICATED) {
                        registrar.processPendingUnregistration(user);
                    }
                    EngageUtil.broadcastRegistrationStatus(ctx, registrationResult.status, user, request.source, RegistrationStatus.ERROR);
                } else {
                    EngageUser user = storedUser;
                    EngagePreferences.getInstance(ctx).saveUser(user);
                    if (request.authType == AuthState.AUTHENTICATED) {
                        registrar.processPendingUnregistration(user);
                    }
                    EngageUtil.broadcastRegistrationStatus(ctx, registrationResult.status, user, request.source, RegistrationStatus.ERROR);
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Engage.registrationInProgress = false;
                Log.w("ENGAGE-RegistrationImpl", String.format(Locale.US, "Registration failed Error=%s", error.getMessage()));
                // The SSL case looks at the error's cause and the other two at the error type; a
                // timeout is reported as a plain ERROR. All three return before the status-code
                // handling and the retry counting below.
                if (error.getCause() instanceof SSLHandshakeException) {
                    EngageUtil.broadcastRegistrationStatus(context, SyncResult.FAILED, storedUser,
                            request.source, RegistrationStatus.SSL_HANDSHAKE_FAILED);
                    return;
                } else if (error instanceof NoConnectionError) {
                    EngageUtil.broadcastRegistrationStatus(context, SyncResult.FAILED, storedUser,
                            request.source, RegistrationStatus.NO_CONNECTION);
                    return;
                } else if (error instanceof TimeoutError) {
                    EngageUtil.broadcastRegistrationStatus(context, SyncResult.FAILED, storedUser,
                            request.source, RegistrationStatus.ERROR);
                    return;
                }
                if (error.networkResponse != null) {
                    Log.i("ENGAGE-RegistrationImpl", String.format("Engage registration Status=%s, StatusCode=%d", SyncResult.FAILED, error.networkResponse.statusCode));
                    // A 410 removes the user from the registrar and from preferences and
                    // broadcasts REMOVED, with no retry.
                    if (error.networkResponse.statusCode == 410) {
                        Log.w("ENGAGE-RegistrationImpl", "Engage user is no longer valid. Removing user");
                        String.format(Locale.US, "Engage user Id=%s is no longer valid on the server. Removing user from the preferences", request.userId);
                        registrar.removeUser(context, storedUser);
                        EngagePreferences.getInstance(context).removeUser(request.userId);
                        EngageUtil.broadcastRegistrationStatus(context, SyncResult.REMOVED, storedUser, request.source, RegistrationStatus.ERROR);
                        return;
                    } else if (error.networkResponse.statusCode == 401) {
                        // drop the auth token and queue this registration again
                        EngagePreferences.getInstance(context).prefs.edit().remove("authToken").apply();
                        // The same task object is wrapped as a REGISTRATION task and submitted
                        // again, so it reruns with identical inputs and no stored auth token.
                        Engage.EngageTask task = new Engage.EngageTask();
                        task.taskType = Endpoints.RequestType.REGISTRATION;
                        task.work = self;
                        Engage.submitTask(task, true);
                        return;
                    } else if (error.networkResponse.statusCode == 409) {
                        // A 409 is logged only: there is no broadcast and no retry count.
                        String.format(Locale.US, "A duplicated anonymous registration was attempted and was blocked by the server. Do not retry. UserId=%s", request.userId);
                        Log.i("ENGAGE-RegistrationImpl", String.format(Locale.US, "Duplicate %s registration", AuthState.ANONYMOUS));
                        return;
                    }
                    // A 401 sends no failure broadcast, because the task has just been queued
                    // again. It returns above and skips the retry count below.
                    if (HttpURLConnection.HTTP_UNAUTHORIZED != error.networkResponse.statusCode) {
                        EngageUtil.broadcastRegistrationStatus(context, SyncResult.FAILED, storedUser,
                                request.source, RegistrationStatus.ERROR);
                    }
                }
                // Reached for other status codes and for errors with no network response. Each
                // pass counts one retry and re-registers only while the count stays below 2: a
                // count of 0 becomes 1 and retries, and 1 becomes 2 and stops.
                EngagePreferences prefs = EngagePreferences.getInstance(context);
                if (prefs.hasUser(uuid)) {
                    // only allow retry if we had a valid user
                    storedUser.registrationRetry = storedUser.registrationRetry + 1;
                    EngagePreferences.getInstance(context).saveUser(storedUser);
                    if (storedUser.registrationRetry < 2) {
                        Engage.register(request.userId, request.authType);
                    }
                }
            }
        };
        // POSTs the JSON body. Headers come from ApiHelper when Volley asks for them, not when
        // this request is built.
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, url, requestBody,
                listener, errorListener) {
            @Override
            public Map<String, String> getHeaders() {
                return ApiHelper.getInstance(context).getHeaders();
            }
        };
        // New registrations keep Volley's default retry policy; every other change type uses
        // EngageUtil.slowRetryPolicy.
        if(registrationType != UserChangeType.NEW_REGISTRATION) {
            req.setRetryPolicy(EngageUtil.slowRetryPolicy);
        }
        String.format("Queuing Registration request url=%s", req.getUrl());
        Log.i("ENGAGE-RegistrationImpl", "Queuing Registration request");
        // run() returns right after queuing, and the outcome arrives later on one of the two
        // listeners.
        queue.add(req);
    }
}
