/*
 * Gathers small static helpers: copying streams, building a user-agent string, wrapping chart
 * data, reading push-notification action data, and picking the service base URL from a stored
 * environment setting. The push-notification helpers work as a pair.
 * getIdmPushNotificationActionData parses the JSON into a SessionInfo, and that result, which may
 * be null, is passed to idmPushNotificationReqInfo to build a request map. The only shared state
 * is the log tag.
 */
package com.fenlato.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.fenlato.R;
import com.fenlato.net.tos.common.SessionInfo;
import com.fenlato.ui.MVBApplication;

import app.datahub.model.ChartDataItem;
import app.datahub.model.ChartViewPagerModel;
import app.datahub.model.UnlimitedChartViewPagerModel;
import app.converter.GsonUtils;
import util.MapUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Utils {
    private static String tag = Utils.class.getSimpleName();

    /**
     * Copy the content of the input stream into the output stream
     *
     * @param in  The input stream to copy from
     * @param out The output stream to copy to
     */
    public static void copyStream(InputStream in, OutputStream out) {
        try {
            byte[] buffer = new byte[1024];
            int read;
            // Each read returns up to 1024 bytes, and only that count is written, so a short final
            // chunk is copied exactly. The loop ends when read returns -1.
            while ((read = in.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception ex) {
            Logger.i("Utils", "" + ex);
        }

    }

    public static String getUserAgent(Context context, String deviceAgentVersion) {
        String userAgent;
        String deviceVersion = "/" + deviceAgentVersion;
        String osVersion = Build.VERSION.RELEASE + ";";
        String deviceInfo = Build.MANUFACTURER + ' ' + Build.MODEL;
        String osType = " Android " + deviceInfo + ")";
        String appName = " " + context.getResources().getString(R.string.app_name);

        // Example: with version "5.0", OS release "13", device "M X" and app name "App", the
        // result is "MVB/5.0(Android 13; Android M X) App".
        userAgent = "MVB" + deviceVersion + "(Android " + osVersion + osType + appName;
        return userAgent;
    }

    public static ChartViewPagerModel getChartViewPagerModelMvb(List<ChartDataItem> chartDataList, String chartState) {
        // Always returns the unlimited variant, typed as its base model.
        ChartViewPagerModel chartViewPagerModel = new UnlimitedChartViewPagerModel(chartDataList, chartState);
        return chartViewPagerModel;
    }

    public static SessionInfo getIdmPushNotificationActionData(String pushNotificationActionData) {
        SessionInfo sessionInfo = null;
        try {
            sessionInfo = GsonUtils.fromJson(SessionInfo.class, pushNotificationActionData);
        } catch (Exception e) {
            Logger.e(tag, "Idm push notifiation action data reading exception :" + e.getMessage());
        }
        return sessionInfo;
    }

    public static Map<String, String> idmPushNotificationReqInfo(SessionInfo sessionInfo, SharedPreferences preferences, Activity context, String actionData) {
        Map<String, String> pushNotificationInfoMap = new HashMap<>();
        // A null session yields an empty map, and the log line below still runs.
        if (sessionInfo != null) {
            pushNotificationInfoMap.put("browserToken", Utility.getValue(sessionInfo.getBrowserToken()));
            pushNotificationInfoMap.put("sessionIdIdm", Utility.getValue(sessionInfo.getSessionIdIdm()));
            pushNotificationInfoMap.put("pushNotificationUserId", Utility.getValue(sessionInfo.getUserId()));
            pushNotificationInfoMap.put("uuId", Utility.getValue(sessionInfo.getUuId()));
            pushNotificationInfoMap.put("deviceId", Utility.getValue(Utility.getDeviceIdTobeUsed(preferences, context)));
            // requestInfo is added, as its toString form, only when the map is non-empty.
            // Otherwise the key is absent.
            if (MapUtils.isNotEmpty(sessionInfo.getRequestInfo())) {
                pushNotificationInfoMap.put("requestInfo", Utility.getValue(sessionInfo.getRequestInfo().toString()));
            }
            pushNotificationInfoMap.put("actionData", Utility.getValue(actionData));
        }
        Logger.d(tag, "Idm push notifiation action data added in request info.");
        return pushNotificationInfoMap;
    }

    public static String getCurrentDomain() {
        // The key falls back to "Prod" when unset. Any value not listed below also falls through
        // to the production URL.
        switch (MVBApplication.getInstance().readFromPreferences(MVBApplication.getAppContext(), "Qa_environment", "Prod")) {
            case "Prod":
                return "https://app.acme.example/mobileapp/";
            case "QA1":
                return "https://appqa1.acme.example/mobileapp/";
            case "QA2":
                return "https://appqa2.acme.example/mobileapp/";
            case "QA3":
                return "https://appqa3.acme.example/mobileapp/";
            case "QA4":
                return "https://appqa4.acme.example/mobileapp/";
            case "Prod_TDC":
                return "https://app.mwest.acme.example/mobileapp/";
            case "Prod_SDC":
                return "https://app.west.acme.example/mobileapp/";

            default:
                return "https://app.acme.example/mobileapp/";
        }
    }
}
