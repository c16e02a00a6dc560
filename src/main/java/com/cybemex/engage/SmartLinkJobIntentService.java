/*
 * Runs SmartLink and first-install attribution work on a JobIntentService background thread,
 * choosing the path from the intent's "action" extra. For "pendingSmartLink" on a first launch, it
 * waits up to five seconds for the Google Play install referrer and parses it into an
 * AppInstallRequest2 as a SmartLink, UTM or organic install. It then stores that request, a launch
 * event and possibly a pending SmartLink in EngagePreferences, and sets processedInstallReferrer
 * so later runs skip this block. Every "pendingSmartLink" run then reads the stored pending link
 * and either handles its click and queues install tracking, or queues install tracking with the
 * callback. "trackDeferredDeeplink" work, queued by enqueueDeferredDeeplink, replays a serialized
 * SmartLink click.
 */
package com.cybemex.engage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.net.URI;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.engage.AppInstallRequest;
import app.engage.AppInstallRequest2;
import app.engage.DestinationType;
import app.engage.Engage;
import app.engage.EngagePreferences;
import app.engage.EngageUser;
import app.engage.EngageUtil;
import app.engage.InstallReferrerService;
import app.engage.LaunchEventType;
import app.engage.LinkType;
import app.engage.PreferenceHelper;
import app.engage.SmartLink;
import app.engage.SmartLinkListener;
import app.engage.SmartLinkProcessor;

import com.android.installreferrer.api.ReferrerDetails;

/**
 * Background job for processing SmartLinks, app installs and UTM campaigns
 */
@Instrumented
public class SmartLinkJobIntentService
extends JobIntentService {

    public static final int jobId = 0;

    /**
     * Packs the SmartLink as JSON under "smartLink" with action "trackDeferredDeeplink", the pair
     * the matching branch of onHandleWork reads back. smartLink must be non-null, since toJson is called on
     * it directly.
     */
    public static void enqueueDeferredDeeplink(Context context,SmartLink smartLink) {
        Intent intent = null;
        String action = "trackDeferredDeeplink";

        intent = new Intent();
        intent.putExtra("action", action);
        intent.putExtra("smartLink", smartLink.toJson().toString());
        // Work is queued under job ID 1001; JobIntentService expects a single job ID per service
        // class, so other enqueues for this service need the same number.
        JobIntentService.enqueueWork(
            context,
            SmartLinkJobIntentService.class,
            1001,
            intent
        );
        String.format(Locale.US, "Enqueuing SmartLink Job Id=%d, Action=%s", 1001, action);
    }

    @Override
    public void onHandleWork(Intent intent) {
        // action is null when the extra is missing; because each comparison calls equals on the
        // string literal, a null action reaches the final else branch instead of throwing.
        String action = intent.getStringExtra("action");

        SmartLinkProcessor processor = new SmartLinkProcessor(this);
        SmartLink smartLink = null;
        SmartLinkListener callback = null;
        ReferrerDetails referrerDetails = null;
        AppInstallRequest2 appRequest = null;
        boolean checkPlayStore = false;
        // Starts empty, so without Play referrer details or a device label the install falls into
        // the organic branch further down.
        String googlePlayReferrer = "";

        Locale locale = Locale.US;
        String.format(locale, "Starting SmartLink Job Id=%d, Action=%s", 1001, action);

        if ("pendingSmartLink".equals(action)) {

            // The shared Engage.smartLinkCallback is used only when the caller set invokeCallback
            // to true; otherwise callback stays null for the rest of this run.
            if (intent.getBooleanExtra("invokeCallback", false)) {

                callback = Engage.smartLinkCallback;
            }

            // If launching for the first time, wait for Google Play install referrer result for this device
            if (!EngagePreferences.getInstance(this).prefs.getBoolean("processedInstallReferrer", false) &&
                TextUtils.isEmpty(EngagePreferences.getInstance(this).getAppVersion())) {

                // Marks this run as a first launch: the flag is still unset and no app version is
                // stored. That gates the whole attribution block below.
                checkPlayStore = true;

                // Creates the shared InstallReferrerService on first use, so later runs reuse the
                // same instance and its connection state.
                if (InstallReferrerService.instance == null) {
                    InstallReferrerService.instance = new InstallReferrerService(this);
                }
                InstallReferrerService referrerService = (InstallReferrerService) InstallReferrerService.instance;

                // Polls setupFinished every 100 ms for at most 5000 ms, which is at most 50
                // sleeps. An interrupted or failed sleep is logged and still counted, so the loop
                // cannot run past the limit.
                int waitTime = 0;
                final int maxWaitTime = 5000;

                while (
                    !referrerService.setupFinished &&
                    maxWaitTime > waitTime
                ) {
                    try {
                        Thread.sleep(100);
                    } catch (Exception e) {
                        Log.e("ENG-InstallReferrerSvc", "Error waiting for install referrer service", e);
                    }
                    waitTime += 100;
                }

                // Details are read only from a client that reports ready. The connection is ended
                // after the read attempt even when it throws, so referrerDetails may stay null
                // here.
                if (referrerService.referrerClient != null && referrerService.referrerClient.isReady()) {

                    try {
                        referrerDetails = referrerService.referrerClient.getInstallReferrer();
                    } catch (Exception e) {

                        Log.e("ENG-InstallReferrerSvc", "Error retrieving install referrer details", e);
                    }
                    referrerService.referrerClient.endConnection();
                } else {

                    Log.w("ENG-InstallReferrerSvc", "Install referrer client is unable to connect to Google Play");
                }
            }

            Context context = processor.context;
            // Fallback order: the Play referrer string, then the label in Engage.deviceLabel,
            // otherwise the empty string kept from initialisation.
            if (referrerDetails != null) {
                googlePlayReferrer = referrerDetails.getInstallReferrer();
            } else if (!TextUtils.isEmpty(Engage.deviceLabel)) {
                googlePlayReferrer = Engage.deviceLabel;
                Log.i("ENGAGE-SmartLinkImpl", "Falling back to referrer received from Google Play Broadcast");
            } else {
                Log.w("ENGAGE-SmartLinkImpl", "Install referrer not retrieved from Google Play");
            }

            if (checkPlayStore) {

                appRequest = new AppInstallRequest2(context);

                appRequest.googlePlayReferrer = new String(googlePlayReferrer);
                appRequest.installType = LaunchEventType.INSTALL;

                // Any non-empty referrer is parsed. An empty one skips to the organic attribution
                // in the else branch.
                if (!TextUtils.isEmpty(googlePlayReferrer)) {

                    appRequest.channel = "SmartLink";
                    // Assumes a SmartLink referrer. The UTM branch, the catch block and the
                    // organic branch all set this back to true, so it stays false only when a
                    // SmartLink referrer parses completely.
                    appRequest.checkDeferredDeeplink = false;

                    try {

                        String campaignSource = null;
                        String utmMedium = null;
                        String utmSource = null;
                        JSONObject utm = null;
                        JSONObject campaign = null;
                        JSONObject extraData = null;

                        Uri uri = null;

                        // Will complete only if URI is valid
                        URI.create(googlePlayReferrer);

                        // java.net.URI.create above has already thrown for malformed text, for
                        // example text containing a space, which sends control to the catch block.
                        uri = Uri.parse(googlePlayReferrer);
                        if (
                            uri.getScheme() == null &&
                            uri.getHost() == null &&
                            uri.getQuery() == null
                        ) {

                            // Bare query string: add a scheme so its parameters can be read
                            uri = Uri.parse(String.format(
                                "referrer://?%s",
                                googlePlayReferrer
                            ));
                        }

                        // Most tracking details can be parsed from the query string
                        campaignSource = uri.getQueryParameter("source");
                        // Only referrers whose query carries source=SmartLink take this branch.
                        // Every other referrer is treated as a UTM campaign.
                        if ("SmartLink".equals(campaignSource)) {

                            Set<String> queryParams = uri.getQueryParameterNames();
                            extraData = new JSONObject();

                            // Collect all query parameters
                            for (String param : queryParams) {
                                // Every value is stored as a string. For repeated names,
                                // getQueryParameter returns the first value, so later duplicates
                                // are lost.
                                extraData.put(param, uri.getQueryParameter(param));
                            }

                            try {

                                // optString returns "" when there is no userId parameter, so the
                                // user ID may be empty here; the empty case is filled in further
                                // down.
                                appRequest.userId = extraData.optString("userId");

                                appRequest.referrerUserIdPersisted = true;
                            } catch (Exception e) {

                                Log.w("ENGAGE-AppInstallReques", "Error parsing referrer userId");
                            }

                            // Keeps the text before the first "?". For example,
                            // "abc?source=SmartLink" gives "abc", and a bare query string with no
                            // "?" is kept whole.
                            appRequest.smartLinkUrl = googlePlayReferrer.split("\\?")[0];

                            // Populate App Install SmartLink properties from Google Play URL
                            extraData.remove("userId");
                            // Each known parameter is moved into its AppInstallRequest2 field and
                            // then removed, so only unrecognised parameters stay in extraData.
                            // Absent ones become "". Field names differ from parameter names:
                            // deeplink goes to campaignId, fallbackUrl to deeplinkData, and
                            // minimum/maximumClientVersion to targetUrl/clickReferrer. The launch
                            // event below maps them back.
                            appRequest.targetApplication = extraData.optString("e_t_a");
                            extraData.remove("e_t_a");
                            appRequest.smartLinkId = extraData.optString("smartLinkId");
                            extraData.remove("smartLinkId");
                            appRequest.smartLinkClickId = extraData.optString("smartLinkClickId");
                            extraData.remove("smartLinkClickId");
                            appRequest.referrer = extraData.optString("referrer");
                            extraData.remove("referrer");
                            appRequest.client = extraData.optString("client");
                            extraData.remove("client");
                            appRequest.transactionId = extraData.optString("transactionId");
                            extraData.remove("transactionId");
                            appRequest.channel = extraData.optString("channel");
                            extraData.remove("channel");
                            // When the link has no action parameter, the install is treated as a
                            // DEEPLINK.
                            appRequest.installReferrerInfo = extraData.has("action") ?
                                    LinkType.fromLabel(extraData.optString("action")) :
                                    LinkType.DEEPLINK;
                            extraData.remove("action");
                            appRequest.campaignId = extraData.optString("deeplink");
                            extraData.remove("deeplink");
                            appRequest.referrerDetails = DestinationType.fromLabel(extraData.optString("fallback"));
                            extraData.remove("fallback");
                            appRequest.deeplinkData = extraData.optString("fallbackUrl");
                            extraData.remove("fallbackUrl");
                            appRequest.targetUrl = extraData.optString("minimumClientVersion");
                            extraData.remove("minimumClientVersion");
                            appRequest.clickReferrer = extraData.optString("maximumClientVersion");
                            extraData.remove("maximumClientVersion");
                            appRequest.engageCookieId = extraData.optString("engcid");
                            extraData.remove("engcid");

                            appRequest.referrer = extraData.optString("referrer", appRequest.referrer);
                            extraData.remove("referrer");

                            // Clean out the "source" parameter
                            extraData.remove("source");

                            // Set deeplink attribution fields
                            campaign = new JSONObject();
                            utm = new JSONObject();

                            // remove returns the removed value or null, and org.json's put with a
                            // null value removes the key. Missing parameters are therefore left
                            // out of campaign and utm instead of being stored as null.
                            campaign.put("id", extraData.remove("campaignId"));
                            campaign.put("trackingId", extraData.remove("campaignTrackingId"));
                            campaign.put("name", extraData.remove("campaignName"));
                            campaign.put("source", extraData.remove("campaignSource"));
                            campaign.put("group", extraData.remove("campaignGroup"));
                            campaign.put("expectedTransaction", extraData.remove("expectedTransaction"));

                            utm.put("utm_campaign", extraData.remove("utm_campaign"));
                            utm.put("utm_source", extraData.remove("utm_source"));
                            utm.put("utm_medium", extraData.remove("utm_medium"));
                            utm.put("utm_content", extraData.remove("utm_content"));
                            utm.put("utm_term", extraData.remove("utm_term"));

                            appRequest.campaign = campaign;
                            appRequest.utm = utm;

                            // Record all remaining SmartLink properties
                            if (extraData.length() > 0) {

                                // data refers to the same JSONObject as extraData, so the
                                // clickDate removal just below also removes it from data. data is
                                // assigned only when at least one unrecognised parameter remained.
                                appRequest.data = extraData;
                            }

                            try {

                                // get throws when clickDate is absent, and parseLong throws on
                                // non-numeric text. Both cases reach the catch block, which uses
                                // the current time. A numeric string such as "12345" gives new
                                // Date(12345), read as epoch milliseconds.
                                Object clickDate = (Object) extraData.get("clickDate");
                                extraData.remove("clickDate");

                                long epoch = System.currentTimeMillis();

                                if (clickDate instanceof Long) {
                                    epoch = (Long) clickDate;
                                } else if (clickDate instanceof String) {

                                    epoch = Long.parseLong(clickDate.toString());
                                }

                                appRequest.lastSeenDate = new Date(epoch);
                            } catch (Exception e) {

                                appRequest.lastSeenDate = new Date();
                            }

                            // A SmartLink without transactionId still gets a unique random one,
                            // which is later saved as firstInstallTransactionId.
                            if (TextUtils.isEmpty(appRequest.transactionId)) {
                                appRequest.transactionId = UUID.randomUUID().toString();
                            }
                        } else {

                            Log.i("ENGAGE-AppInstallReques", "Unknown referrer passed to Google Play");

                            String.format(
                                locale,
                                "Unknown referrer passed to Google Play Referrer=%s",
                                googlePlayReferrer
                            );

                            // For a non-SmartLink referrer, the five UTM fields are read straight
                            // from the query. utm_medium becomes the channel unless isOrganic or
                            // isPreload override it, and isOrganic is checked first.
                            utmMedium = uri.getQueryParameter("utm_medium");
                            utmSource = uri.getQueryParameter("utm_source");
                            utm = new JSONObject();
                            utm.put("utm_campaign", uri.getQueryParameter("utm_campaign"));
                            utm.put("utm_source", utmSource);
                            utm.put("utm_medium", utmMedium);
                            utm.put("utm_content", uri.getQueryParameter("utm_content"));
                            utm.put("utm_term", uri.getQueryParameter("utm_term"));

                            appRequest.utm = utm;

                            // true means no SmartLink is saved further down; only the install
                            // request and launch event are stored.
                            appRequest.checkDeferredDeeplink = true;
                            appRequest.transactionId = UUID.randomUUID().toString();
                            appRequest.channel = utmMedium;
                            appRequest.userId = uri.getQueryParameter("userId");

                            boolean isOrganic = appRequest.isOrganic(utmMedium, googlePlayReferrer);
                            boolean isPreload = appRequest.isPreload(utmMedium, utmSource);

                            if (isOrganic) {
                                appRequest.channel = "Organic";
                            } else if (isPreload) {
                                appRequest.channel = "Preload";
                            }

                            // The full referrer text is kept as the referrer, unlike the SmartLink
                            // branch, which takes it from a parameter.
                            appRequest.referrer = googlePlayReferrer;
                        }
                    } catch (Exception e) {

                        Log.e("ENGAGE-AppInstallReques", "Error parsing Google Play referrer", e);

                        String.format(
                            locale,
                            "Error parsing Google Play Referrer=%s",
                            googlePlayReferrer
                        );

                        // Any exception in the parsing above lands here. Fields assigned before
                        // the failure keep their values, and these lines override only the
                        // referrer, transaction ID and channel.
                        appRequest.checkDeferredDeeplink = true;
                        appRequest.referrer = googlePlayReferrer;
                        appRequest.transactionId = UUID.randomUUID().toString();

                        // The match ignores case. For example, "ORGANIC x" fails URI.create
                        // because of the space, and lowercased it contains "organic", so the
                        // channel becomes Organic.
                        if (!TextUtils.isEmpty(googlePlayReferrer) &&
                            googlePlayReferrer.toLowerCase().contains("Organic".toLowerCase())
                        ) {
                            appRequest.channel = "Organic";
                        } else {
                            appRequest.channel = "Unknown";
                        }
                    }
                } else {
                    //Attribute Organic Installs
                    appRequest.checkDeferredDeeplink = true;
                    // With no referrer text at all, the install is attributed as organic, with the
                    // Play Store package name as the referrer.
                    appRequest.transactionId = UUID.randomUUID().toString();
                    appRequest.channel = "Organic";
                    appRequest.referrer = "com.android.vending";
                }

                // Preload channels get PRELOAD. Otherwise a debuggable build gets INITIAL_LAUNCH,
                // and any other case keeps the INSTALL type set when the request was created.
                if ("Preload".equals(appRequest.channel)) {
                    appRequest.installType = LaunchEventType.PRELOAD;
                } else {

                    if (EngageUtil.isAppDebuggable(context)) {

                        appRequest.installType = LaunchEventType.INITIAL_LAUNCH;
                    }
                }

                // The first stored Engage user, when present, replaces any user ID taken from the
                // referrer.
                List<EngageUser> engageUsers = EngagePreferences.getInstance(context).getUsers();
                if (null != engageUsers &&
                    engageUsers.size() > 0
                ) {
                    appRequest.userId = engageUsers.get(0).getUserId().toString();
                }

                if (TextUtils.isEmpty(appRequest.userId)) {
                    // Runs before the temporary SmartLink user ID is read. If that value is still
                    // empty afterwards, a random UUID is used, so the user ID is never empty past
                    // this point.
                    SmartLinkProcessor.waitForProcessing();

                    String temporaryUserId = EngagePreferences.getInstance(context).prefs.getString("temporarySmartLinkUserId", "");
                    if (TextUtils.isEmpty(temporaryUserId)) {

                        appRequest.userId = UUID.randomUUID().toString();
                    } else {

                        appRequest.userId = temporaryUserId;
                    }
                }

                // Stores the transaction ID whichever branch produced it, random or taken from the
                // SmartLink.
                PreferenceHelper.putString(EngagePreferences.getInstance(context).prefs, "firstInstallTransactionId", appRequest.transactionId);

                // Save referrer user ID
                if (!TextUtils.isEmpty(appRequest.userId)) {

                    EngagePreferences preferences = EngagePreferences.getInstance(context);
                    // Only UUID text is saved as the referrer user ID; other values are logged and
                    // skipped.
                    try {
                        PreferenceHelper.putString(preferences.prefs, "referrerUserId", UUID.fromString(appRequest.userId).toString());
                    } catch (IllegalArgumentException e) {
                        Log.w("ENGAGE-AppInstallReques", "Error parsing referrer userId", e);
                    }
                }

                // For SmartLink referrers, save the parsed SmartLink data
                if (!appRequest.checkDeferredDeeplink) {

                    // Reached only for a fully parsed SmartLink referrer, whose fields are copied
                    // into a SmartLink from the request.
                    SmartLink firstSmartLink = new SmartLink(appRequest);
                    String smartLinkJson = firstSmartLink.toJson().toString();

                    // Keep an already pending SmartLink
                    EngagePreferences preferences = EngagePreferences.getInstance(context);
                    if (!preferences.prefs.contains("pendingSmartLink")) {
                        PreferenceHelper.putString(preferences.prefs, "pendingSmartLink", smartLinkJson);
                    }

                    // The first SmartLink is recorded every time this point is reached, even when
                    // an earlier pending SmartLink was kept.
                    EngagePreferences.getInstance(context).setFirstSmartLink(smartLinkJson);
                }

                Log.i("ENGAGE-AppInstallServic", "Saving app install request");

                String.format(Locale.US, "Saving app install request=%s", appRequest.toJson());

                // The request is stored before processedInstallReferrer is set. Once that flag is
                // true, the first-launch check skips this whole block on later runs.
                EngagePreferences.getInstance(context).prefs.edit().putString("appInstallRequest", appRequest.toJson().toString()).apply();

                // Note that the app has processed the Google Play Referrer
                EngagePreferences.getInstance(context).prefs.edit().putBoolean("processedInstallReferrer", true).apply();

                // Save the app install details
                AppInstallRequest launchEvent = new AppInstallRequest();
                // A null action falls back to DEEPLINK and a null fallback to WEB, so the saved
                // launch event always has both.
                launchEvent.action =
                        (appRequest.installReferrerInfo == null ?
                                LinkType.DEEPLINK :
                                appRequest.installReferrerInfo
                        );
                launchEvent.campaign = appRequest.campaign;
                launchEvent.channel = appRequest.channel;
                launchEvent.client = appRequest.client;
                launchEvent.data = appRequest.data;
                // These lines map the request's fields back to SmartLink parameter names:
                // campaignId to deeplink, deeplinkData to fallbackUrl, clickReferrer to
                // maximumClientVersion and targetUrl to minimumClientVersion.
                launchEvent.deeplink = appRequest.campaignId;
                launchEvent.fallback =
                        (appRequest.referrerDetails == null ?
                                DestinationType.WEB :
                                appRequest.referrerDetails
                        );
                launchEvent.fallbackUrl = appRequest.deeplinkData;
                launchEvent.installDate = appRequest.installDate;
                launchEvent.maximumClientVersion = appRequest.clickReferrer;
                launchEvent.minimumClientVersion = appRequest.targetUrl;
                launchEvent.installType = appRequest.installType;
                launchEvent.referrer = appRequest.referrer;
                launchEvent.googlePlayReferrer = appRequest.googlePlayReferrer;
                launchEvent.smartLinkClickId = appRequest.smartLinkClickId;
                launchEvent.smartLinkId = appRequest.smartLinkId;
                launchEvent.smartLinkUrl = appRequest.smartLinkUrl;
                launchEvent.transactionId = appRequest.transactionId;
                launchEvent.utm = appRequest.utm;

                // Stored under "appInstall", separate from the "appInstallRequest" entry written
                // above.
                PreferenceHelper.putString(EngagePreferences.getInstance(context).prefs, "appInstall", launchEvent.toJson().toString());
            } else {

                Log.i("ENGAGE-SmartLinkImpl", "App install already processed");
            }

            // Runs on first and later launches alike, reading whichever request is stored, whether
            // it was saved in this run or an earlier one.
            appRequest = EngagePreferences.getInstance(processor.context).getAppInstallRequest(
                    processor.context,
                    false
            );

            String.format(
                Locale.US,
                "Waited %dms for Google Play referrer - %s",
                5000,
                (appRequest != null ? "referrer received" : "referrer not received")
            );

            smartLink = EngagePreferences.getInstance(processor.context).getPendingSmartLink(true);

            // When a pending link exists, it is marked processed, install tracking is queued
            // without a callback, the callback gets the link directly, and the click is then
            // handled. Without a pending link, the callback is handed to the install job instead.
            if (smartLink != null) {
                EngagePreferences.getInstance(processor.context).setProcessedPendingSmartLink(true);
                // Queue app install tracking
                AppInstallJobIntentService.enqueueTrackInstall(processor.context,null);
                if (callback != null) {
                    callback.onResult(smartLink,null);
                }
                processor.handleClick(smartLink, 1, 1);
            } else {
                // Queue app install tracking
                AppInstallJobIntentService.enqueueTrackInstall(processor.context,callback);
            }
        } else if ("trackDeferredDeeplink".equals(action)) {
            try {

                // Reads back the JSON written by enqueueDeferredDeeplink. If it does not parse,
                // the error is logged and no click is handled.
                processor.handleClick(SmartLink.parse(intent.getStringExtra("smartLink")), 1, 1);
            } catch (JSONException e) {

                Log.e("ENG-SmLnkJobIntService", "Error tracking deferred deeplink. Unable to parse SmartLink", e);
            }
        } else {

            String.format(locale, "SmartLink Job Id=%s started with invalid Action=%s", 1001, action);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        String.format(
                Locale.US,
                "Finalizing SmartLink Job Id=%d",
                1001
        );
    }
}
