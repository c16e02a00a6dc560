/*
 * Turns broadcasts from the push notification library into app actions. A registration status
 * broadcast with a new-registration or no-change event is mapped to a boolean extra on a local
 * "EngageStatusReceiver" broadcast. A notification action broadcast is dispatched on the action's
 * status. Deep links go through loadSmartIntent, which either forwards login data to the running
 * container screen by local broadcast or restarts the launcher screen. Launch-URL actions bring
 * the launcher or container screen forward depending on which screen is on top, and failures
 * inside the branches are caught and logged.
 */
package com.fenlato.ui.menu_setting.push_notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import analytics.BaseLibUtil;

import broadcast.LocalBroadcastSender;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.UIUtils;
import com.fenlato.ui.util.VESMobile;

import app.engage.Engage;
import app.engage.NotificationAction;
import app.engage.SyncResult;
import app.engage.UserChangeType;

@Instrumented
public class EngageBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = EngageBroadcastReceiver.class.getSimpleName();


    @Override
    public void onReceive(Context context, Intent intent) {

        Logger.d(TAG,"Engage Device Instance ID" + Engage.getEngageUserId(context));
        Logger.d(TAG, "Push Notification Engage broadcast received. " + intent.getAction());
        if ("com.cybemex.engage.action.registration.status".equals(intent.getAction())) {
            String userId = null;
            String event = null;
            String status = null;
            // The user id is read as a Serializable and turned into text with toString, so ids
            // that are not strings are accepted, and a missing extra leaves it null.
            if (intent.getSerializableExtra("userId") != null) {
                userId = intent.getSerializableExtra("userId").toString();
            }
            event = intent.getStringExtra("event");
            status = intent.getStringExtra("status");

            Logger.d(TAG, "Push Notification  - user id :" + userId + " event :" + event + "  status :" + status);

            // A null event skips all processing, so no status broadcast is sent.
            if (event != null) {
                try {
                    Intent statusIntent = new Intent("EngageStatusReceiver");
                    // Event and status are compared with the enum names through toString, where
                    // compareTo returning 0 means exact, case-sensitive equality.
                    if (event.compareTo(UserChangeType.NEW_REGISTRATION.toString()) == 0
                            ||  event.compareTo(UserChangeType.NO_CHANGE.toString()) == 0 ) {
                        // SUCCESS and NO_CHANGE both map to true and FAILED maps to false. Any
                        // other status leaves the extra unset, but the broadcast below is still
                        // sent.
                        if (status.compareTo(SyncResult.SUCCESS.toString()) == 0) {
                            statusIntent.putExtra("statue", true);
                            Logger.i(TAG, "PushNotification - Success");
                        } else if (status.compareTo(SyncResult.FAILED.toString()) == 0) {
                            statusIntent.putExtra("statue", false);
                            Logger.i(TAG, "PushNotification - Failure");
                        }else if (status.compareTo(SyncResult.NO_CHANGE.toString()) == 0) {
                            statusIntent.putExtra("statue", true);
                            Logger.i(TAG, "PushNotification - NoChange");
                        }
                        LocalBroadcastSender.getInstance(context).sendBroadcast(statusIntent);
                    } else if (event.compareTo(UserChangeType.LOGOUT.toString()) == 0) {
                    }
                } catch (Exception e) {
                    // Exceptions from the mapping are logged here, so they do not leave onReceive.
                    Logger.e(TAG, " problem with registration status: " + e);
                }
            }

        } else if ("com.cybemex.engage.notification.action".equals(intent.getAction())) {
            // The action's status picks one of the cases below.
            NotificationAction notificationAction = intent.getParcelableExtra("notificationAction");
            Logger.d(TAG, "Push Notification ENGAGE_NOTIFICATION_ACTION_INTENT received. " + notificationAction.getStatus());
            switch (notificationAction.getStatus()) {

                case DISMISS:
                    Logger.d(TAG, "Push Notification - dismiss btn clicked.");
                    break;

                case DEEPLINK:

                    // A deep link needs an action label. The notification data is passed in its
                    // string form when present, and an empty string otherwise.
                    if (notificationAction.getActionLabel() != null) {
                        if (notificationAction.getNotificationData() != null) {
                            String json = notificationAction.getNotificationData().toString();
                            String smartlink = notificationAction.getActionLabel();
                            loadSmartIntent(smartlink, json);
                        } else {
                            loadSmartIntent(notificationAction.getActionLabel(), "");
                        }
                        String deeplinkString = notificationAction.getActionLabel();

                    }
                    Logger.d(TAG, "Push Notification - deep link received");
                    break;

                // FOREGROUND and BACKGROUND only log.
                case FOREGROUND:
                    try {
                        Logger.d(TAG, "Push Notification - Forground Api Call");
                    } catch (Exception e) {
                        Logger.e(TAG, "Engage notification error" + e);
                    }
                    break;
                case BACKGROUND:
                    Logger.d(TAG, "Push Notification - Background Api Call");
                    break;

                // If the app is running and the container or launcher screen is on top, that
                // screen is started with SINGLE_TOP, so an instance already on top receives the
                // intent. In every other case, including the app not running, the launcher is
                // started with CLEAR_TOP as well, which removes screens above an existing launcher
                // instance. NEW_TASK is set on every path because the start uses the application
                // context.
                case LAUNCHURL:
                    try {
                        Intent sendIntent = null;
                        if (UIUtils.isAppRunning(context)) {
                            Logger.d(TAG, "Push Notification received.");

                            // The top screen's name is compared case-insensitively with each
                            // screen's TAG.
                            if (VESMobile.getInstance().getTopActivity().equalsIgnoreCase(ContainerActivity.TAG)) {
                                Logger.d(TAG, "Push Notification - is app running - container activity");
                                sendIntent = new Intent(context, ContainerActivity.class);

                                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            } else if (VESMobile.getInstance().getTopActivity().equalsIgnoreCase(LauncherActivity.TAG)) {
                                Logger.d(TAG, "Push Notification - is app running  - launcher activity");
                                sendIntent = new Intent(context, LauncherActivity.class);

                                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            } else {

                                Logger.d(TAG, "Push Notification -  app  running - false");

                                sendIntent = new Intent(context, LauncherActivity.class);

                                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            }
                        } else {
                            Logger.d(TAG, "Push Notification -  app not running - false");
                            sendIntent = new Intent(context, LauncherActivity.class);

                            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        }
                        context.getApplicationContext().startActivity(sendIntent);
                    } catch (Exception e) {
                        // Any failure while choosing or starting the screen is logged at info
                        // level and dropped.
                        Logger.i(TAG, "" + e);
                    }
                    break;
            }
        }

    }

    /**
     * For the "IDMLOGIN" label, the JSON is broadcast locally to the container screen when it is
     * on top of a running app, and is otherwise handed as an extra to a fresh launcher task. Any
     * other label is stored as a campaign id unless it is empty or "IGNORE", and the launcher is
     * restarted without extras.
     */
    private void loadSmartIntent(String smartlink, String jsondata) {
        // equals is called on smartlink, so it must not be null; the caller passes the action
        // label only after a null check.
        if (smartlink.equals("IDMLOGIN")) {
            try {
                // The app context must exist and the app must be running; if either check fails,
                // the launcher path runs.
                if (MVBApplication.getAppContext() != null && UIUtils.isAppRunning(MVBApplication.getAppContext())) {

                    if (VESMobile.getInstance().getTopActivity().equalsIgnoreCase(ContainerActivity.TAG)) {
                        Logger.d(TAG,"Push Notification received- app currently running - ContainerActivity");
                        Intent broadcastReceiverIntent = new Intent("IDM_PUSHNOTIFICATIION_BROADCAST_INTENT");
                        Bundle bundle = new Bundle();

                        bundle.putString("IDMLOGIN", jsondata);

                        broadcastReceiverIntent.putExtras(bundle);
                        // Only this path reports a metric, named with this class's simple name.
                        LocalBroadcastSender.getInstance(MVBApplication.getAppContext()).sendBroadcast(broadcastReceiverIntent);

                        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());

                        Logger.d(TAG,"Local broadcast sent to containeractivity.");
                    }

                    else{
                        Intent launcherIntent = new Intent(MVBApplication.getInstance().getApplicationContext(), LauncherActivity.class);
                        // CLEAR_TASK together with NEW_TASK clears the existing task so the
                        // launcher starts alone, carrying the JSON under the same "IDMLOGIN" key.
                        launcherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        launcherIntent.putExtra("IDMLOGIN", jsondata);

                        MVBApplication.getInstance().getApplicationContext().startActivity(launcherIntent);
                    }
                } else{
                    Intent launcherIntent = new Intent(MVBApplication.getInstance().getApplicationContext(), LauncherActivity.class);
                    launcherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    launcherIntent.putExtra("IDMLOGIN", jsondata);

                    MVBApplication.getInstance().getApplicationContext().startActivity(launcherIntent);

                }

            } catch (Exception e) {
                Logger.i(TAG, "IDM pushnotification error:" + e);
            }
        }
        else {
            Logger.d(TAG, "Smart link json :" + smartlink);
            try {
                Logger.d(TAG, "Push Notification received.");

                // "IGNORE" is matched case-insensitively, and an empty label or "IGNORE" leaves
                // the campaign id unchanged.
                if (!TextUtils.isEmpty(smartlink) && !smartlink.equalsIgnoreCase("IGNORE")) {
                    VESMobile.getInstance().setCampaignId(smartlink);
                }

                Logger.d(TAG, "Push Notification -  app not running - false");
                // This path restarts the launcher in a cleared task whether or not the app is
                // running.
                Intent launcherIntent = new Intent(MVBApplication.getInstance().getApplicationContext(), LauncherActivity.class);
                launcherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                MVBApplication.getInstance().getApplicationContext().startActivity(launcherIntent);

            } catch (Exception e) {
                Logger.i(TAG, "Deep link process :" + e);
            }


        }
    }

}
