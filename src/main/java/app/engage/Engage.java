package app.engage;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.cybemex.engage.AppIndexJobIntentService;
import com.cybemex.engage.AppInstallJobIntentService;
import com.cybemex.engage.NotificationEventJobIntentService;
import com.cybemex.engage.SmartLinkJobIntentService;

import app.engage.Endpoints.RequestType;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public final class Engage
{
  public static Context appContext;

  public static String apiKey;
  public static String appVersionName;
  public static volatile boolean authInProgress;
  public static int authRetryCount;
  public static SmartLinkListener smartLinkCallback;
  public static boolean anonymousRegistrationsEnabled = true;
  public static boolean appIndexEnabled = false;
  public static boolean appIndexing = false;
  public static boolean initialized;
  public static boolean registrationInProgress;

  public static AtomicLong taskIdCounter = new AtomicLong();
  public static ExecutorService executor;
  public static boolean enabled = true;
  public static boolean pollingEnabled;
  public static ResultCallback messageHandler;
  public static String sdkVersionName;
  public static String pushToken;
  public static String deviceLabel;

  public static final Object lock = new Object();
  public static int pendingCount = 0;
  public static ConcurrentLinkedQueue<EngageTask> pendingTasks = new ConcurrentLinkedQueue<>();
  public static ConcurrentMap<Long, Future<?>> runningTasks = new ConcurrentHashMap<>();

  public static AtomicLong getTaskIdCounter()
  {
    return taskIdCounter;
  }

  /**
   * Removes matching tasks from the pending queue only. The cancel() call also interrupts a
   * running copy when its Future is in runningTasks.
   */
  public static void cancelTasks(RequestType taskType) {
    synchronized (lock)
    {
      if (!pendingTasks.isEmpty())
      {
        Iterator<EngageTask> taskIterator = pendingTasks.iterator();

        while (taskIterator.hasNext())
        {
          EngageTask task = taskIterator.next();

          if (task.taskType == taskType)
          {
            taskIterator.remove();
            task.cancel();
          }
        }
      }
    }
  }

  /**
   * A single thread means SDK tasks never run concurrently with each other. A shut-down executor
   * is replaced rather than reused.
   */
  public static void ensureExecutor() {
    if (executor == null || executor.isShutdown())
    {
      executor = Executors.newSingleThreadExecutor(new ThreadFactory()
      {
        @Override
        public Thread newThread(Runnable r)
        {
          Thread thread = new Thread(r);
          thread.setName(String.format(Locale.US, "ENGAGE_EXECUTOR_%d", thread.getId()));
          return thread;
        }
      });
    }
  }

  public static void ensureContext(Context context)
  {
    // Only the first non-null context is taken. Later calls neither re-initialise the SDK nor
    // replace the stored context.
    if (appContext == null && context != null)
    {
      appContext = context.getApplicationContext();
      initialize(context.getApplicationContext());
    }
  }

  public static void submitTask(EngageTask task, boolean authenticateSdk)
  {
    String.format(Locale.US, "Submitting task Id=%d, Type=%s", task.taskId, task.taskType);

    ensureExecutor();

    // When no valid token exists, authenticate() has just started (or is waiting on) the token
    // request, and the task waits in pendingTasks until the response calls runPendingTasks().
    synchronized (lock)
    {
      if (authenticateSdk && !authenticate())
      {
        pendingTasks.add(task);
        return;
      }
    }

    if (!executor.isShutdown())
    {
      try
      {
        // Tasks submitted here are not recorded in runningTasks. cancel() can only set their
        // cancelled flag, which run() checks before starting the work.
        executor.submit(task);
        return;
      }
      catch (Exception e)
      {
        Log.w("ENGAGE-Main", String.format("Error submitting task: %s to executor. Adding to pending tasks", task.taskId));
      }
    }

    // Reached when the executor is shut down or rejected the task. The task is queued and the
    // queue is drained once authentication succeeds.
    pendingTasks.add(task);
    runPendingTasks();
  }

  public static void runPendingTasks()
  {
    // Draining under the same lock as cancelTasks() keeps a task from being both cancelled and
    // submitted.
    synchronized (lock)
    {
      if (!pendingTasks.isEmpty())
      {
        ensureExecutor();
        if (authenticate())
        {
          // Each drained task's Future is kept so cancel() can interrupt it. The single-thread
          // executor runs tasks one at a time in queue order.
          while (!pendingTasks.isEmpty())
          {
            EngageTask task = pendingTasks.poll();
            FutureTask<Object> future = new FutureTask<>(task, null);
            runningTasks.put(task.taskId, future);
            executor.execute(future);
          }
        }
      }
    }
  }

  /**
   * Returns its argument so callers can assign and clear the flag in one expression.
   */
  public static boolean setAuthInProgress(boolean inProgress) {
    authInProgress = inProgress;
    return inProgress;
  }

  public static class EngageTask implements Runnable 
  {
    public Runnable work;
    public long taskId;
    public boolean cancelled = false;
    public RequestType taskType;

    /**
     * Ids start at 1 and are unique for the process. They key runningTasks.
     */
    public EngageTask() {
      this.taskId = Engage.getTaskIdCounter().incrementAndGet();
    }

    public void cancel() {
      this.cancelled = true;
      Future<?> future = runningTasks.get(this.taskId);
      if (future != null) {
        boolean cancelled = future.cancel(true);
        if (!cancelled)
        {
          String.format(Locale.US, "Task Id=%d was not cancelled", this.taskId);
        }
        runningTasks.remove(this.taskId);
      }
    }

    @Override
    public void run()
    {
      // Cancellation is honoured only before the work starts. An already started run is stopped
      // only by the Future interrupt in cancel().
      if (!cancelled)
      {
        work.run();
        runningTasks.remove(taskId);
        taskIdCounter.get();
      }
      else
      {
        String.format(Locale.US, "Task Id=%d cancelled", this.taskId);
      }
    }
  }

  /**
   * Authenticate the SDK allowing it to communicate with Engage and perform API
   * operations
   *
   * @return boolean indiciating the authentication status, true if the SDK is
   * authenticated and ready to communicate with the Engage server false if
   * authentication is currently in progress or if an error occurred
   * authenticating
   */
  public static boolean authenticate()
  {
    // The count is checked before it is raised, so four auth requests go out (count 1 to 4) and
    // the fifth call fails here with count 4. It is reset to 0 on a token with an access token, on
    // a new API key and on an app version change.
    if (authRetryCount > 3)
    {
      EngagePreferences.getInstance(appContext).setAuthFailed(true);
      Engage.cancelTasks(RequestType.REGISTRATION);
      Log.w("ENGAGE-Main", "Auth retry count exceeded. Not retrying");
      EngageUtil.broadcastRegistrationStatus(appContext, SyncResult.FAILED, null, null, RegistrationStatus.AUTHENTICATION_FAILED);
      return false;
    }

    ensureExecutor();

    synchronized (lock)
    {
      if (authInProgress)
      {
        return false;
      }

      // Auth token exists and has not expired
      if (EngagePreferences.getInstance(appContext).getAuthToken() != null && !TextUtils.isEmpty(EngagePreferences.getInstance(appContext).getAuthToken().accessToken) && !new Date().after(EngagePreferences.getInstance(appContext).getAuthToken().expirationDate))
      {
        return true;
      }

      // The flag is set before the auth task is queued so that concurrent callers see auth as in
      // progress and park their tasks instead of starting a second token request.
      authInProgress = true;
      authRetryCount = authRetryCount + 1;
    }

    EngageTask task = new EngageTask();
    task.taskType = RequestType.AUTHORIZATION;
    task.work = new Runnable()
    {
      @Override
      public void run()
      {
        Log.i("ENGAGE-Main", "EOA started");

        try
        {
          RequestQueue queue = ApiHelper.getInstance(appContext).getRequestQueue();

          Request<String> authRequest = new StringRequest(Request.Method.POST, Endpoints.tokenUrl, new Listener<String>()
          {
            @Override
            public void onResponse(String result)
            {
              // Cleared before runPendingTasks() below, because authenticate() returns false while
              // this flag is set and the queue would never drain.
              authInProgress = setAuthInProgress(false);
                            
              String.format("OAuth response=%s", result);
              Log.i("ENGAGE-Main", "EOA complete");
              try
              {
                AuthToken token = new AuthToken(new JSONObject(result));
                if (!TextUtils.isEmpty(token.accessToken))
                {
                  authRetryCount = 0;
                  EngagePreferences.getInstance(appContext).saveAuthToken(token);
                  EngagePreferences.getInstance(appContext).setAuthFailed(false);
                  // On a 401 this key holds the SHA-512 hex of the rejected API key. Removing it
                  // means the next initialize() sees a mismatch and resets the failure state
                  // for whatever key it is given.
                  EngagePreferences.getInstance(appContext).prefs.edit().remove("apiKey").apply();
                  Engage.runPendingTasks();
                }
                else
                {
                  EngageUtil.broadcastRegistrationStatus(appContext, SyncResult.FAILED, null, null, RegistrationStatus.AUTHENTICATION_FAILED);                  
                }
              }
              catch (Exception e)
              {
                Log.e("ENGAGE-Main", "EOA failed");                                
                Log.e("ENGAGE-Main", "Authentication failed", e);
                EngageUtil.broadcastRegistrationStatus(appContext, SyncResult.FAILED, null, null, RegistrationStatus.AUTHENTICATION_FAILED);                  
              }
            }
          }, new ErrorListener()
          {
            @Override
            public void onErrorResponse(VolleyError error)
            {
              authInProgress = setAuthInProgress(false);
              String.format("Auth flow Error=%s", error);                            
              Log.e("ENGAGE-Main", "EOA failed");
              // Every queued registration is dropped on any auth error, whatever the branch below.
              // An error that is not SSL, no-connection or timeout and has no network response
              // broadcasts nothing.
              cancelTasks(RequestType.REGISTRATION);

              if (error.getCause() instanceof javax.net.ssl.SSLHandshakeException)
              {
                EngageUtil.broadcastRegistrationStatus(appContext, SyncResult.FAILED, null, null, RegistrationStatus.SSL_HANDSHAKE_FAILED);
              }
              else if (error instanceof NoConnectionError)
              {
                EngageUtil.broadcastRegistrationStatus(appContext, SyncResult.FAILED, null, null, RegistrationStatus.NO_CONNECTION);
              }
              else if (error instanceof TimeoutError)
              {
                EngageUtil.broadcastRegistrationStatus(appContext, SyncResult.FAILED, null, null, RegistrationStatus.ERROR);
              }
              else if (error.networkResponse != null)
              {
                switch (error.networkResponse.statusCode)
                {
                  case 503:
                  case 500:
                    EngageUtil.broadcastRegistrationStatus(appContext, SyncResult.FAILED, null, null, RegistrationStatus.ERROR);
                    break;
                  case 401:
                    // Stores the hash of the rejected key so initialize() can tell a new key
                    // from the same one and only clear the auth failure for a new one.
                    PreferenceHelper.putString(EngagePreferences.getInstance(appContext).prefs, "apiKey", EngageUtil.sha512Hex(apiKey));
                    EngageUtil.broadcastRegistrationStatus(appContext, SyncResult.FAILED, null, null, RegistrationStatus.INVALID_API_KEY);
                    break;
                  default:
                    // Any other HTTP status retries at once. The retry is bounded only by
                    // authRetryCount, which stops it after the fourth request.
                    Engage.authenticate();
                    break;
                }
              }
            }
          })
          {
            @Override
            public Map<String, String> getHeaders()
            {
              Map<String, String> headers = new HashMap<>();
              try
              {
                // Basic credentials are Base64 of "appId:apiKey". NO_WRAP is needed because the
                // default Base64 flags insert line breaks, which are not allowed in a header
                // value.
                String creds = String.format("Basic %s",
                        android.util.Base64.encodeToString(String.format("%s:%s", EngageUtil.getAppId(appContext), apiKey).getBytes("UTF-8"), android.util.Base64.NO_WRAP));
                headers.put("Authorization", creds);
              }
              catch (UnsupportedEncodingException ex)
              {
                String.format("API key get bytes failed: %s", ex);

              }
              headers.put("Device-Instance-Id", EngagePreferences.getInstance(appContext).getDeviceInstanceId().toString());
              return headers;
            }
          };

          authRequest.setRetryPolicy(EngageUtil.slowRetryPolicy);

          String.format("Queuing OAuth request url=%s", authRequest.getUrl());                    
          Log.i("ENGAGE-Main", "Queuing OAuth request");
          queue.add(authRequest);
        }
        catch (Exception authFlowException)
        {
          Log.e("ENGAGE-Main", "Error occurred during SDK authentication");
          authInProgress = setAuthInProgress(false);
        }
      }
    };

    // Submitted without authentication, since authenticating here would queue the auth task behind
    // itself. The method then returns false, so the caller adds its task to pendingTasks and waits
    // for the token response to drain the queue.
    Engage.submitTask(task, false);
    return false;
  }

  /**
   * Get the Android context from the Engage SDK
   *
   * @return the application context or null if the Engage SDK is not
   * initialized
   */
  public static Context getContext()
  {
    return appContext;
  }

  /**
   * Get the current Engage SDK version name
   *
   * @return the SDK version name
   */
  public static String getSdkVersionName()
  {
    return Engage.sdkVersionName;
  }

  /**
   * Initialize the Engage SDK with an API key, replay pending logout and de-registration requests,
   * re-register stored users and process pending SmartLinks.
   *
   * @param context the Android application context
   * @param engageApiKey Engage API key -- required
   * @param smartLinkCallback listener receiving SmartLink results
   */
  public static void initialize(Context context, String engageApiKey, SmartLinkListener smartLinkCallback)
  {
    if (context == null)
    {
      throw new IllegalArgumentException("context cannot be null");
    }
    if (TextUtils.isEmpty(engageApiKey))
    {
      throw new IllegalArgumentException("engageApiKey cannot be null");
    }

    // Activity tracking is hooked up only when the Application itself is passed; an Activity
    // context skips it.
    if (context instanceof Application)
    {
      ((Application) context).registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
    }
    // Init Firebase
    FirebaseApp.initializeApp(context);

    appContext = context.getApplicationContext();

    Engage.apiKey = engageApiKey;
    Engage.smartLinkCallback = smartLinkCallback;
    // Perform SDK initialization and migrate legacy installations
    Engage.initialize(context);

    // Persisted so code that runs later, such as registerWithDetails(), reads the values set
    // before this call.
    EngagePreferences.getInstance(context).prefs.edit().putBoolean("anonymousRegistrationsEnabled", anonymousRegistrationsEnabled).apply();
    EngagePreferences.getInstance(context).prefs.edit().putBoolean("appIndexEnabled", appIndexEnabled).apply();

    // Set the device instance ID which uniquely identifies this installation of the SDK on the device
    if (EngagePreferences.getInstance(context).getDeviceInstanceId() == null)
    {
      PreferenceHelper.putString(EngagePreferences.getInstance(context).prefs, "deviceInstanceId", UUID.randomUUID().toString());
    }

    if (EngagePreferences.getInstance(context).getLastPolledDate() == null)
    {
      Date refDate = new Date();
      // 604800 seconds is 7 days. Storing now + 7 days as the last poll date holds off in-app
      // polling for about a week after first start.
      refDate.setTime(refDate.getTime() + TimeUnit.SECONDS.toMillis(604800L));

      // Push forward the last polled date to allow for an initial app startup polling delay
      EngagePreferences.getInstance(context).setLastPolledDate(refDate.getTime());
      EngagePreferences.getInstance(context).prefs.edit().putBoolean("pollingEnabled", pollingEnabled).apply();
      String.format(Locale.US, "Delaying initial in app notification polling. InitialPollingDelay=%d, LastPolledDate=%s", 604800, refDate);
    }

    ActiveNotificationManager.init(context);

    // We have a new API key, allow auths to be performed
    if (!EngageUtil.sha512Hex(engageApiKey).equals(EngagePreferences.getInstance(context).prefs.getString("apiKey", null)))
    {
      EngagePreferences.getInstance(context).setAuthFailed(false);
      authRetryCount = 0;
    }

    Map<String, UserChangeType> updateStateQueue = new HashMap<>();

    if (!TextUtils.isEmpty(EngagePreferences.getInstance(context).prefs.getString("updateStateQueue", "")))
    {
      try
      {
        String updateStateQueueJson = EngagePreferences.getInstance(context).prefs.getString("updateStateQueue", "");
        JSONObject queue = new JSONObject(updateStateQueueJson);
        String.format(Locale.US, "Failed State Queue=%s", queue);
        // Each entry maps a user id string to a change type value. An empty object makes names()
        // null; that exception, like any bad entry, is caught and leaves the whole queue empty.
        for (int i = 0; i < queue.names().length(); i++)
        {
          UserChangeType updateState = UserChangeType.fromValue(queue.getString(queue.names().getString(i)));
          updateStateQueue.put(queue.names().getString(i), updateState);
        }
      }
      catch (Exception ex)
      {
        Log.e("ENGAGE-RegistrationImpl", "Error getting failed update state queue ", ex);
        updateStateQueue = new HashMap<>();
      }
    }

    if (updateStateQueue.size() > 0)
    {
      List<String> userIds = new ArrayList<>(updateStateQueue.keySet());
      while (updateStateQueue.size() > 0)
      {
        String userId = userIds.get(0);
        UserChangeType updateState = updateStateQueue.get(userId);
        String.format("Retrying Logout/De-registration: %s", userId);
        // Logouts are replayed as still registered and de-registrations as not registered. Any
        // other stored type is dropped without a request.
        if (UserChangeType.LOGOUT.equals(updateState))
        {
          Engage.updateState(UUID.fromString(userId), updateStateQueue.get(userId), true);
        }
        else if (UserChangeType.DEREGISTRATION.equals(updateState))
        {
          Engage.updateState(UUID.fromString(userId), updateStateQueue.get(userId), false);
        }

        userIds.remove(0);
        updateStateQueue.remove(userId);
      }

      // Removed after replay; each replayed update is now a task of its own.
      SharedPreferencesUtil.removePreference(EngagePreferences.getInstance(context).prefs, "updateStateQueue");
    }

    if (EngagePreferences.getInstance(context).getUsers() != null)
    {
      AppInstallJobIntentService.enqueueTrackInstall(context, null);
      // Report any already processed notifications
      NotificationEventJobIntentService.enqueueRetry(context);
      Engage.reregisterAll();

      // An app version change clears the auth failure so the re-registrations started above can
      // authenticate again.
      if (!EngagePreferences.getInstance(context).getAppVersion().equalsIgnoreCase(EngageUtil.getAppVersion(context)))
      {
        // Reset the auth fail status upon app version bump. This enables reregistrations
        EngagePreferences.getInstance(appContext).setAuthFailed(false);
        authRetryCount = 0;

        // App was updated, submit any pending SmartLink
        String trackedAppVersion = EngageUtil.sanitizeVersion(EngagePreferences.getInstance(appContext).prefs.getString("trackedAppVersion", ""));
        if (!trackedAppVersion.equalsIgnoreCase(EngageUtil.getAppVersion(appContext)))
        {
          SmartLink pendingSmartLink = EngagePreferences.getInstance(appContext).getPendingSmartLink(true);
          if (pendingSmartLink != null)
          {
            if (Engage.smartLinkCallback != null)
            {
              smartLinkCallback.onResult(pendingSmartLink, null);
            }
            AppInstallJobIntentService.enqueueTrackAppUpdate(appContext, null, false);
            SmartLinkJobIntentService.enqueueDeferredDeeplink(appContext, pendingSmartLink);
          }
          else
          {
            AppInstallJobIntentService.enqueueTrackAppUpdate(appContext, smartLinkCallback, true);
          }
        }
      }
      else
      {
        // A pending SmartLink while the app version is unchanged means the user did not update the app
        SmartLink pendingSmartLink = EngagePreferences.getInstance(appContext).getPendingSmartLink(true);
        // A pending SmartLink with an unchanged app version means the link needed a newer app that
        // was not installed, so the app is told with APP_NOT_UPDATED.
        if (smartLinkCallback != null && pendingSmartLink != null)
        {
          Uri shortUrl = Uri.parse(pendingSmartLink.getShortUrl());
          smartLinkCallback.onResult(null, new SmartLinkResult(SmartLinkResult.ResultType.APP_NOT_UPDATED, "The SmartLink is incompatible and the user did not update the app to the latest version", shortUrl));
        }
      }
    }
    else
    {
      // Enqueue processing of a pending SmartLink
      Intent intent = new Intent();
      intent.putExtra("action", "pendingSmartLink");
      intent.putExtra("invokeCallback", Engage.smartLinkCallback != null);
      // 1001 is the JobIntentService job id for this work; every enqueue of this job shares it.
      JobIntentService.enqueueWork(appContext, SmartLinkJobIntentService.class, 1001, intent);
      String.format(Locale.US, "Enqueuing SmartLink Job Id=%d, Action=%s", 1001, "pendingSmartLink");
    }
  }

  /**
   * Handles incoming remote messages delivered from Firebase Messaging
   *
   * @param context the Android application context
   * @param remoteMessage the FirebaseMessagingService message object
   * @return true if the message carries an Engage payload
   */
  public static boolean handleRemoteMessage(final Context context, final RemoteMessage remoteMessage)
  {
    ensureContext(context);

    Map<String, String> data = remoteMessage.getData();

    // Only messages carrying this key belong to the SDK. Returning false leaves all other messages
    // to the app.
    if (data == null || data.get("engageSDKPayload") == null)
    {
      return false;
    }

    Runnable processor = new Runnable()
    {
      @Override
      public void run()
      {
        if (!TextUtils.isEmpty(remoteMessage.getCollapseKey()))
        {
          // Writes into the map returned by getData(), before the copy below, so the collapse key
          // becomes part of the payload.
          data.put("collapseKey", remoteMessage.getCollapseKey());
        }

        NotificationImpl notificationActionManager = new NotificationImpl(appContext);

        // Copy the data map to avoid concurrent modification exceptions
        HashMap<String, String> dataCopy = new HashMap<>(data);

        try
        {
          JSONObject message = new JSONObject();

          for (String key : dataCopy.keySet())
          {
            // JSONObject.wrap() exists only from API 19. Older versions put the raw string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            {
              message.put(key, JSONObject.wrap(dataCopy.get(key)));
            }
            else
            {
              message.put(key, dataCopy.get(key));
            }
          }

          notificationActionManager.onPushReceived(message);
        }
        catch (JSONException je)
        {
          String.format(Locale.US, "Error parsing FCM Message=%s", data);
          Log.e("Engage-NotificationImpl", "Error processing FCM message", je);
          DeliveryReceipt receipt = null;
          try
          {
            // A missing or malformed userId makes UUID.fromString() throw, and the receipt then
            // falls back to the fixed UUID below so it is still sent.
            receipt = new DeliveryReceipt(notificationActionManager.context, "", "Invalid_Json", UUID.fromString(dataCopy.get("userId")), "Engage", false, null, null, null, null, null);
          }
          catch (Exception e)
          {
            receipt = new DeliveryReceipt(notificationActionManager.context, "", "Invalid_Json", UUID.fromString("00000000-0000-0000-0000-000000000000"), "Engage", false, null, null, null, null,
                    null);
          }
          ((NotificationEventQueue) notificationActionManager.dispatcher).enqueueEvent(notificationActionManager.context, receipt);
        }

        NotificationEventJobIntentService.enqueueRetry(appContext);
      }
    };

    // On the main thread the work moves to the AsyncTask pool. On any other thread it runs inline,
    // blocking the caller until done.
    if (Thread.currentThread() == Looper.getMainLooper().getThread())
    {
      // Don't block the UI thread
      AsyncTask.execute(processor);
    }
    else
    {
      processor.run();
    }

    return true;
  }

  /**
   * Handles the FCM push token refresh flow.
   *
   * @param context the Android application context
   * @param token the FCM push token
   */
  public static void handleTokenRefresh(Context context, String token)
  {
    String.format(Locale.US, "onTokenRefresh(%s)", token);

    Engage.ensureContext(context);

    // Cached before re-registering so the push token comparison in registerWithDetails() uses the
    // new token.
    Engage.pushToken = token;

    // Existing users exist and the push token has changed, push through new registrations for all users
    if (EngagePreferences.getInstance(context).hasUsers())
    {
      Engage.reregisterAll();
    }
    // Register anonymous user in case the connection to engage was dropped during the authentication flow
    else if (!EngagePreferences.getInstance(context).hasUsers() && !EngagePreferences.getInstance(context).prefs.getBoolean("authFailed", false))
    {
      Engage.register(null, AuthState.ANONYMOUS);
    }
  }

  /**
   * Initialize the SDK preferences, migrate a legacy single user installation and update the app index
   *
   * @param context the Android application context
   */
  public static void initialize(Context context)
  {
    if (context == null)
    {
      throw new IllegalArgumentException("context cannot be null");
    }

    Context applicationContext = context.getApplicationContext();
    FirebaseApp.initializeApp(applicationContext);
    ActiveNotificationManager.init(applicationContext);

    EngagePreferences.getInstance(context);
    // Create the preferences singleton backed by the application context
    if (EngagePreferences.instance == null)
    {
      EngagePreferences newPreferences = new EngagePreferences();
      newPreferences.prefs = applicationContext.getSharedPreferences("com.cybemex.engage", 0);
      EngagePreferences.instance = newPreferences;
    }

    // Handle an existing legacy user -- migrate the flat legacy preferences into a stored user
    if (!EngagePreferences.getInstance(context).hasUsers() && !TextUtils.isEmpty(EngagePreferences.getInstance(context).prefs.getString("userId", "")))
    {
      try
      {
        EngageUser legacyUser = new EngageUser();

        if (!TextUtils.isEmpty(EngagePreferences.getInstance(context).prefs.getString("userId", "")))
        {
          legacyUser.userId = UUID.fromString(EngagePreferences.getInstance(context).prefs.getString("userId", ""));
        }
        if (!TextUtils.isEmpty(EngagePreferences.getInstance(context).prefs.getString("registrationStatus", "")))
        {
          // Stored states may be lower case; valueOf() needs the upper-case constant name.
          legacyUser.registrationState = AuthState.valueOf(EngagePreferences.getInstance(context).prefs.getString("registrationStatus", "").toUpperCase());
        }
        legacyUser.registrationRetry = EngagePreferences.getInstance(context).prefs.getInt("registrationRetry", 0);
        if (!TextUtils.isEmpty(EngagePreferences.getInstance(context).prefs.getString("campaign", "")))
        {
          legacyUser.campaign = new JSONObject(EngagePreferences.getInstance(context).prefs.getString("campaign", ""));
        }
        if (!TextUtils.isEmpty(EngagePreferences.getInstance(context).prefs.getString("delayedQueue", "")))
        {
          legacyUser.delayedQueue = EngagePreferences.getInstance(context).prefs.getString("delayedQueue", "");
        }
        if (!TextUtils.isEmpty(EngagePreferences.getInstance(context).prefs.getString("activeNotifications", "")))
        {
          legacyUser.activeNotifications = new JSONArray(EngagePreferences.getInstance(context).prefs.getString("activeNotifications", ""));
        }
        if (!TextUtils.isEmpty(EngagePreferences.getInstance(context).prefs.getString("appVersion", "")))
        {
          legacyUser.appVersion = EngagePreferences.getInstance(context).prefs.getString("appVersion", "");
        }
        if (!TextUtils.isEmpty(EngagePreferences.getInstance(context).prefs.getString("osVersion", "")))
        {
          legacyUser.osVersion = EngagePreferences.getInstance(context).prefs.getString("osVersion", "");
        }
        legacyUser.pushEnabled = EngagePreferences.getInstance(context).prefs.getBoolean("pushEnabled", false);
        if (!TextUtils.isEmpty(EngagePreferences.getInstance(context).prefs.getString("pushToken", "")))
        {
          legacyUser.pushToken = EngagePreferences.getInstance(context).prefs.getString("pushToken", "");
        }
        if (!TextUtils.isEmpty(EngagePreferences.getInstance(context).prefs.getString("sdkVersion", "")))
        {
          legacyUser.sdkVersion = EngagePreferences.getInstance(context).prefs.getString("sdkVersion", "");
        }
        EngagePreferences.getInstance(applicationContext).saveUser(legacyUser);
        if (!TextUtils.isEmpty(EngagePreferences.getInstance(context).prefs.getString("logoutQueue", "")))
        {
          JSONObject updateStateQueue = new JSONObject();
          try
          {
            JSONObject queue = new JSONObject(EngagePreferences.getInstance(applicationContext).prefs.getString("logoutQueue", ""));
            for (int i = 0; i < queue.names().length(); i++)
            {
              // Every legacy logout entry becomes a DEREGISTRATION, whatever value it had.
              updateStateQueue.put(queue.names().getString(i), UserChangeType.DEREGISTRATION);
            }
          }
          catch (Exception ex)
          {
            Log.e("ENGAGE-Preferences", "Error converting failed logout failed queue to update state queue", ex);
          }
          EngagePreferences.getInstance(applicationContext).prefs.edit().putString("updateStateQueue", JSONObjectInstrumentation.toString(updateStateQueue)).apply();
        }

        // Remove the stored legacy preferences
        EngagePreferences.getInstance(context).clearUserPreferences();
      } catch (Exception ex)
      {
        Log.e("ENGAGE-Preferences", "Error migrating legacy user preferences", ex);
      }
    }

    if (!appIndexing)
    {
      AppIndexJobIntentService.enqueueUpdate(context);
    }
    else
    {
      AppIndexManager appIndexManager = new AppIndexManager(context);
      // After a purge the index is rebuilt. Otherwise everything is removed first and the listener
      // continues from there.
      if (EngagePreferences.getInstance(context).prefs.getBoolean("appIndexPurged", false))
      {
        AppIndexJobIntentService.enqueueUpdate(context);
      }
      else
      {
        FirebaseAppIndex.getInstance(context).removeAll().addOnCompleteListener(new AppIndexPurgeListener(appIndexManager));
      }
    }
  }

  /**
   * Return the status indicating if the Engage SDK is enabled for push messaging
   *
   * @return a boolean indicating if the SDK is enabled
   */
  public static boolean isEnabled()
  {
    return Engage.enabled;
  }

  /**
   * Return the FCM push token, retrieving it from Firebase when it is not cached yet
   *
   * @return Firebase push token
   */
  public static String getPushToken()
  {
    // Cached after the first success. A failed lookup leaves it null, so the next call tries
    // again.
    if (pushToken == null)
    {
      try
      {
        String.format("getPushToken() - Application sender id : %s", FirebaseApp.getInstance().getOptions().getGcmSenderId());
        String.format("getPushToken() - Retrieved FCM Token: %s", pushToken = FirebaseInstanceId.getInstance().getToken(FirebaseApp.getInstance().getOptions().getGcmSenderId(), "FCM"));
      }
      catch (Exception e)
      {
        Log.e("ENGAGE-Main", "Error retrieving FCM push token", e);
      }
    }
    String.format("FCM Token : %s", pushToken);
    return pushToken;
  }

  /**
   * Process the incoming intent from a SmartLink click
   *
   * @param context the Android application context
   * @param intent the intent associated to the SmartLink click
   * @param smartLinkCallback listener receiving the SmartLink result
   */
  public static void handleSmartLink(Context context, Intent intent, SmartLinkListener smartLinkCallback)
  {
    ensureContext(context);

    SmartLinkProcessor processor = new SmartLinkProcessor(context);
    // Marked as processing before any check, including the early return for a missing link.
    SmartLinkProcessor.processing = true;

    String.format(Locale.US, "Retrieving SmartLink URL=%s", intent.getData());
    Log.i("ENGAGE-SmartLinkImpl", "Retrieving SmartLink");

    if (intent.getData() == null)
    {
      smartLinkCallback.onResult(null, new SmartLinkResult(SmartLinkResult.ResultType.MISSING_SMARTLINK, "The SmartLink is missing", null));
      return;
    }

    Uri uri = intent.getData();
    Uri shortUrl = intent.getData();

    // Determine whether or not the URL must be opened in a web browser
    boolean handled = false;
    // Links under "/w/" are sent to a browser unless they already carry eng_c_fwr. The added flag
    // keeps the reopened link from being forced out again. "/w/abc" becomes
    // "/w/abc?eng_c_fwr=true" and "/w/abc?x=1" becomes "/w/abc?x=1&eng_c_fwr=true".
    if (shortUrl.getPath().startsWith("/w/") && shortUrl.getQueryParameter("eng_c_fwr") == null)
    {
      // Get the browser library package name
      String browserPackageName = null;
      PackageManager pm = context.getPackageManager();
      // Any https URL works here; it only finds which apps handle web links. This app is skipped
      // so the link cannot bounce back to it, and the first other match is used.
      Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.android.com"));
      List<ResolveInfo> resInfoList = pm.queryIntentActivities(browserIntent, PackageManager.MATCH_DEFAULT_ONLY);
      for (ResolveInfo resInfo : resInfoList)
      {
        String packageName = resInfo.activityInfo.packageName;
        if (packageName.equals(processor.context.getPackageName()))
        {
          continue;
        }
        browserPackageName = packageName;
        break;
      }

      if (browserPackageName != null)
      {
        String url = shortUrl.toString();
        String separator = url.contains("?") ? "&" : "?";
        Uri forcedBrowserUri = Uri.parse(String.format(Locale.US, "%s%s%s=true", url, separator, "eng_c_fwr"));
        if (forcedBrowserUri != null)
        {
          Intent forcedBrowserIntent = new Intent(Intent.ACTION_VIEW, forcedBrowserUri);
          forcedBrowserIntent.setPackage(browserPackageName);
          if (forcedBrowserIntent.resolveActivity(processor.context.getPackageManager()) != null)
          {
            processor.context.startActivity(forcedBrowserIntent);
            handled = true;
            String.format(Locale.US, "Forcing SmartLink with redirect param=%s to web browser. Browser Package=%s", forcedBrowserUri, browserPackageName);
            Log.i("ENGAGE-SmartLinkImpl", "Forcing URL to web browser");
          }
        }
      }
    }

    if (handled)
    {
      String.format(Locale.US, "SmartLink URL=%s redirected to the web", shortUrl);
      smartLinkCallback.onResult(null, new SmartLinkResult(SmartLinkResult.ResultType.REDIRECTED_TO_WEB, "Request redirected to web browser", shortUrl));
      return;
    }

    // Only with no stored users and no referrer id is a temporary id made. The link's userId
    // parameter is used when it parses as a UUID, otherwise a random one.
    if (!EngagePreferences.getInstance(processor.context).hasUsers() && EngagePreferences.getInstance(processor.context).getReferrerUserId() == null)
    {
      // No users exist and no referrer user id is stored. Generate a registration UUID that
      // will be used during the SmartLink flow and then used for a subsequent registration
      UUID padUserId = null;
      if (!TextUtils.isEmpty(shortUrl.getQueryParameter("userId")))
      {
        String.format(Locale.US, "Using UserId from SmartLink Url UserId=%s", shortUrl.getQueryParameter("userId"));
        String userIdParam = shortUrl.getQueryParameter("userId");
        try
        {
          padUserId = UUID.fromString(userIdParam);
        }
        catch (Exception e)
        {
          String.format(Locale.US, "Error parsing SmartLink UserId=%s", userIdParam);
          Log.w("ENGAGE-SmartLinkImpl", "Unable to parse userId from SmartLink Url");
        }
      }
      if (padUserId == null)
      {
        padUserId = UUID.randomUUID();
      }
      // commit() writes synchronously, so the id is stored before the SmartLink task below can
      // read it.
      EngagePreferences.getInstance(processor.context).prefs.edit().putString("temporarySmartLinkUserId", padUserId.toString()).commit();
      String.format(Locale.US, "Generated random UUID for SmartLink click and user registration UserId=%s", padUserId);
      Log.i("ENGAGE-SmartLinkImpl", "Generated UUID during SmartLink flow");
    }

    EngageTask task = new EngageTask();
    task.work = new SmartLinkRequest2(processor, uri, intent, smartLinkCallback);
    task.taskType = RequestType.SMARTLINK;
    Engage.submitTask(task, true);
  }

  /**
   * Return a String representation of the device instance id, or null if none is stored.
   *
   * @param context the Android application context
   * @return the device instance id
   */
  public static String getEngageUserId(Context context)
  {
    Engage.ensureContext(context);
    // This is the device instance id, not a registered user id.
    return EngagePreferences.getInstance(context).getDeviceInstanceId() != null ? EngagePreferences.getInstance(context).getDeviceInstanceId().toString() : null;
  }

  /**
   * Return the id of the last authenticated user.
   *
   * @return the last authenticated user id
   */
  public static UUID getUserId()
  {
    return EngagePreferences.getInstance(appContext).getLastAuthenticatedUserId();
  }

  /**
   * Re-register every stored user with its current registration state
   */
  public static void reregisterAll()
  {
    List<EngageUser> users = EngagePreferences.getInstance(appContext).getUsers();
    if (users != null)
    {
      for (int i = 0; i < users.size(); i++)
      {
        Engage.register(users.get(i).getUserId(), users.get(i).getRegistrationState());
      }
    }
  }

  /**
   * Authenticate and register the current device with the Engage SDK
   *
   * @param context the Android application context
   * @param userId the unique user Id within the organization
   */
  public static void registerAuthenticated(Context context, UUID userId)
  {
    Engage.ensureContext(context);
    if (userId == null)
    {
      throw new IllegalArgumentException("userId cannot be null");
    }
    Engage.register(userId, AuthState.AUTHENTICATED);
  }

  /**
   * Register an Engage user
   *
   * @param userId the user id assigned to the user, must be unique within the organization
   * @param userState the user's authentication state
   */
  public static void register(final UUID userId, final AuthState userState)
  {
    registerWithDetails(userId, userState, null, null, null);
  }

  /**
   * Register an Engage user
   *
   * @param userId the user id assigned to the user, must be unique within the organization
   * @param userState the user's authentication state
   * @param externalUserId an optional externalUserId that can be included to support foreign key lookups of the userId on Engage when operating REST APIs accepting API keys
   * @param secondaryExternalUserId an optional secondary external user id
   * @param attributes optional user attributes
   */
  public static void registerWithDetails(final UUID userId, final AuthState userState, final String externalUserId,
                                         final String secondaryExternalUserId, final Map<String, String> attributes)
  {
    // With appContext still null this call does nothing, so the exception below is thrown when the
    // SDK was never initialised.
    Engage.ensureContext(appContext);

    if (appContext == null)
    {
      throw new IllegalStateException("Application must call Engage.init() prior to calling Engage.register()");
    }

    final EngageUser user = EngagePreferences.getInstance(appContext).getUser(userId);

    // Exit early if the application attempted to register the user in an anonymous state when anonymous
    // device registrations are disabled and the user was not previously registered
    if (userState == AuthState.ANONYMOUS && user == null && !EngagePreferences.getInstance(appContext).prefs.getBoolean("anonymousRegistrationsEnabled", true))
    {
      return;
    }

    Runnable regImpl = new Runnable()
    {
      @Override
      public void run()
      {
        Context context = appContext;
        RegistrationManager registrationManager = new RegistrationManager(context);

        registrationInProgress = true;
        // Logic to determine the type of registration change event along with any subsequent side effects
        UserChangeType changeType = UserChangeType.NO_CHANGE;

        // The first matching condition wins, so the order of these checks decides which change is
        // reported. A user whose push state and locale both changed is reported only as a push
        // change.
        if (user == null && AuthState.ANONYMOUS.equals(userState))
        {
          changeType = UserChangeType.ANONYMOUS_REGISTRATION;
        }
        else if ((user == null || !userState.equals(user.getRegistrationState())) && AuthState.AUTHENTICATED.equals(userState))
        {
          changeType = UserChangeType.NEW_REGISTRATION;
        }
        else if (user != null && !TextUtils.isEmpty(secondaryExternalUserId) && !TextUtils.isEmpty(user.getHashedSecondaryExternalUserId()) && !user.getHashedSecondaryExternalUserId().equals(EngageUtil.sha512Base64(secondaryExternalUserId)))
        {
          changeType = UserChangeType.SECONDARY_EXTERNAL_USER_ID_CHANGED;
        }
        else if (user != null && user.pushEnabled && !EngageUtil.areNotificationsEnabled(context))
        {
          changeType = UserChangeType.PUSH_DISABLED;
        }
        else if (user != null && !user.pushEnabled && EngageUtil.areNotificationsEnabled(context))
        {
          changeType = UserChangeType.PUSH_ENABLED;
        }
        else if (user != null && !TextUtils.isEmpty(user.locale) && !Locale.getDefault().getLanguage().equalsIgnoreCase(user.locale))
        {
          changeType = UserChangeType.LOCALE_CHANGED;
        }
        else if (user != null && !EngageUtil.getAppVersion(context).equalsIgnoreCase(EngageUtil.sanitizeVersion(user.appVersion)))
        {
          // App version changed, clear the user's tracked notifications
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
          {
            StatusBarNotification[] activeNotifications = ActiveNotificationManager.notificationManager.getActiveNotifications();
            if (user.activeNotifications != null)
            {
              for (int i = 0; i < user.activeNotifications.length(); i++)
              {
                int notificationId = user.getActiveNotificationList().get(i).notificationId;
                if (activeNotifications.length > 0)
                {
                  boolean shown = false;
                  for (StatusBarNotification activeNotification : activeNotifications)
                  {
                    if (activeNotification.getId() == notificationId)
                    {
                      shown = true;
                    }
                  }
                  if (!shown)
                  {
                    ActiveNotificationManager.cancelNotification(context, user.getActiveNotificationList().get(i), "App_Update_Cleared");
                  }
                }
                else
                {
                  ActiveNotificationManager.cancelNotification(context, user.getActiveNotificationList().get(i), "App_Update_Cleared");
                }
              }
            }
          }
          changeType = UserChangeType.APP_VERSION_CHANGED;
        }
        else if (user != null && !TextUtils.isEmpty(externalUserId) && !TextUtils.isEmpty(user.getHashedExternalUserId()) && !user.getHashedExternalUserId().equals(EngageUtil.sha512Base64(externalUserId)))
        {
          changeType = UserChangeType.EXTERNAL_USER_ID_CHANGED;
        }
        else if (user != null && !"1.14.6".equalsIgnoreCase(user.sdkVersion))
        {
          changeType = UserChangeType.SDK_VERSION_CHANGED;
        }
        else if (user != null && !Build.VERSION.RELEASE.equalsIgnoreCase(user.osVersion))
        {
          changeType = UserChangeType.OS_VERSION_CHANGED;
        }
        else if (user != null && user.isStale())
        {
          changeType = UserChangeType.STALE_REGISTRATION;
        }
        else if (user != null && !TextUtils.isEmpty(user.pushToken) && !TextUtils.isEmpty(Engage.getPushToken()) && !EngageUtil.sha512Hex(Engage.getPushToken()).equalsIgnoreCase(user.pushToken))
        {
          changeType = UserChangeType.PUSH_TOKEN_CHANGED;
        }

        String.format(Locale.US, "Registration Event=%s", changeType);

        if (!changeType.equals(UserChangeType.NO_CHANGE))
        {
          EngageTask task = new EngageTask();
          task.taskType = RequestType.REGISTRATION;
          task.work = new RegistrationTask(registrationManager, userId, user, context, changeType, userState, externalUserId, secondaryExternalUserId, attributes);
          Engage.submitTask(task, true);
        }
        else
        {
          if (userState == AuthState.AUTHENTICATED && user != null)
          {
            // An unchanged authenticated user becomes the last authenticated user
            EngagePreferences.getInstance(context).setLastAuthenticatedUserId(user.getUserId());
          }
          registrationManager.processPendingUnregistration(user);
          // Reset only on the no-change path here. On a change the flag stays set while the
          // registration task runs.
          registrationInProgress = false;
          EngageUtil.broadcastRegistrationStatus(context, SyncResult.NO_CHANGE, user, changeType, RegistrationStatus.SUCCESS);
        }
      }
    };

    EngageTask regTask = new EngageTask();
    regTask.work = regImpl;
    regTask.taskType = RequestType.REGISTRATION;
    // The classification itself runs without authentication. Only an actual change submits a
    // registration that waits for a token, so a no-change outcome is broadcast even while
    // unauthenticated.
    submitTask(regTask, false);
  }

  /**
   * Clear the user's active notifications if the user is stored and submit a state update for the user
   */
  public static void updateState(final UUID userId, final UserChangeType state, final boolean registered)
  {
    final EngageUser user = EngagePreferences.getInstance(appContext).getUser(userId);
    Context context = appContext;
    RegistrationManager registrationManager = new RegistrationManager(context);

    // The user must be stored; an unknown user is skipped before anything is queued.
    if (user == null)
    {
      return;
    }
    String.format(Locale.US, "Updating State for UserId=%s, NewState=%s, Active=%s", user.getUserId(), state, registered);

    // Logic to clear the active notification payloads
    if (EngagePreferences.getInstance(context).hasUser(user.getUserId()))
    {
      if (UserChangeType.LOGOUT.equals(state))
      {
        ActiveNotificationManager.cancelAll(context, "Logout_Cleared", user);
      }
      else
      {
        ActiveNotificationManager.cancelAll(context, "Deregister_Cleared", user);
      }

      // Reset the activeNotifications array
      user.saveActiveNotifications(context, new ArrayList<>());
    }

    UserStateUpdateTask task = new UserStateUpdateTask(registrationManager, context, state, registered, user);

    EngageTask submitTask = new EngageTask();
    submitTask.work = task;
    submitTask.taskType = RequestType.REGISTRATION;
    Engage.submitTask(submitTask, true);
  }

  /**
   * De-register the device from push notification messages without needing to change the Firebase push notification
   * token.
   * @param context the Android application context
   * @param userId the id of the user to de-register
   */
  public static void deregister(final Context context, final UUID userId)
  {
    Engage.ensureContext(context);

    if (userId == null)
    {
      throw new IllegalArgumentException("userId cannot be null");
    }

    Log.i("ENGAGE-Main", "Application calling deregister");

    // An unknown user is reported as NO_USER with no request sent.
    if (!EngagePreferences.getInstance(context).hasUser(userId))
    {
      Log.i("ENGAGE-Main", "User is NOT registered with Engage, not processing de-registration");
      EngageUtil.broadcastRegistrationStatus(context, SyncResult.NO_CHANGE, null, UserChangeType.NO_USER, RegistrationStatus.ERROR);
      return;
    }

    Engage.updateState(userId, UserChangeType.DEREGISTRATION, false);
  }

  /**
   * Get the current Android application version name
   *
   * @return the Android application version name
   */
  public static String getAppVersionName()
  {
    return Engage.appVersionName;
  }
}
