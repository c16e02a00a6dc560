/*
 * Static helpers for an Android app: decoding a Base64 captcha into a Bitmap, taking the resource
 * id from a JSON response, building a server-down model, checking URLs by scheme, host and path,
 * and reporting screen timings to New Relic. The public static fields describe the one screen
 * being measured. Other code sets startTime, responseTime, pageLink and jsessionId, and
 * resolveResourceId sets resourceId. reportNewRelicMetrics then reads them, may send one custom
 * event, and clears the per-screen values, so a report must come after the setters for the same
 * screen.
 */
package analytics;

import app.di.AppComponentHolder;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.ServerDownModel;
import com.fenlato.net.tos.common.CaptchaResponse;
import com.fenlato.ui.util.ContainerBaseActivity;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import java.net.URL;
import java.util.HashMap;

import app.AppContext;
import app.BaseLibBuildConfig;
import app.base2.ServiceResponse;
import app.converter.GsonUtils;
import app.resourceids.AppUrlResources;
import text.StringUtils;

@Instrumented
public class BaseLibUtil {

    private static final String TAG = "a";

    /**
     * Set by BaseLibUtilMembersInjector when the instance comes from BaseLibUtilProvider; plain
     * construction leaves it null.
     */
    BaseLibBuildConfig configModel;
    public static String pageLink = "";
    public static String resourceId = "";
    public static String client = "Android";
    /**
     * Wall-clock start in milliseconds, since the report subtracts it from
     * System.currentTimeMillis; 0 means unset, and because it is a boxed Long a null here would
     * throw when the report unboxes it.
     */
    public static Long startTime = 0L;
    public static Long responseTime = 0L;
    public static Long screenLoadTime = 0L;
    /**
     * Kept across reports; among the shown methods only resetJsessionId clears it.
     */
    public static String jsessionId = "";
    public static boolean isMonitoringEnabled = false;
    AppContext settingsModel;

    public BaseLibUtil() {
        Logger.d(TAG, "Creating BaseLibUtil : ");
    }

    public static Bitmap decodeImage(CaptchaResponse captchaResponse) {

        //If CaptchaResponse object will be null OR its captcha image
        // will be null, we will get output as null.
        if (captchaResponse == null) {
            return null;
        }
        if (captchaResponse.getCaptchaImage() == null) {
            return null;
        }

        // Text that is not valid Base64 makes Base64.decode throw IllegalArgumentException instead
        // of returning null.
        byte[] decodedString = Base64.decode(captchaResponse.getCaptchaImage(), Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactoryInstrumentation.decodeByteArray(decodedString, 0, decodedString.length);
        return decodedByte;
    }

    /**
     * A parsed id that passes StringUtils.isNotEmpty is both stored and returned. Otherwise the default is returned
     * but stored only if nothing is stored yet. Example: stored "A", no id in the response,
     * default "D" returns "D" while resourceId stays "A".
     */
    public static String resolveResourceId(String responseStr, String defaultResourceId) {
        // The static resourceId written here is the one reportNewRelicMetrics later sends and
        // clears, so this call decides the id for the current screen's report.
        ServiceResponse serviceResponse =
                GsonUtils.fromJson(ServiceResponse.class, responseStr);
        if (serviceResponse != null && StringUtils.isNotEmpty(serviceResponse.getResourceId())) {
            resourceId = serviceResponse.getResourceId();
            return serviceResponse.getResourceId();
        } else {
            // After a report clears resourceId, the next default fills it again; a default never
            // replaces an id that is already stored.
            if (TextUtils.isEmpty(resourceId)) {
                resourceId = defaultResourceId;
            }
            return defaultResourceId;
        }
    }


    public static ServerDownModel createServerDownModel(Context context) {
        ServerDownModel serverDownModel = new ServerDownModel();
        serverDownModel.setSubHeader(context.getResources().getString(AppUrlResources.serverDownMessage));

        Action primayAction = new Action();
        primayAction.setTitle("Exit");
        primayAction.setResourceUrl("Exit");
        primayAction.setButtonType(Action.ButtonType.DISABLED);
        serverDownModel.setPrimaryButton(primayAction);

        return serverDownModel;
    }

    /**
     * url must be non-null. True only when all three hold: the https scheme, a host equal to
     * mobile-services.example or ending in ".mobile-services.example", and a path containing
     * "mobileapp/mvbmobile" anywhere. Because of the leading dot in the suffix,
     * a.mobile-services.example passes and xmobile-services.example fails.
     */
    public static boolean isTrustedAppUrl(URL url) {
        return ("https".equals(url.getProtocol())
                && (url.getHost().equals("mobile-services.example")
                        || url.getHost().endsWith(".mobile-services.example"))
                && url.getPath().contains("mobileapp/mvbmobile"));
    }



    public static void reportNewRelicMetrics(String methodName) {
        // Zero means no start was set, so nothing is measured or sent, though the reset below
        // still runs. Example: a startTime set 1,250 ms before this call gives screenLoadTime
        // 1250.
        if( startTime != 0) {
            screenLoadTime = System.currentTimeMillis() - startTime;
            Logger.i(methodName, "NEW_RELIC_MONITOR: screenLoadTime:" + screenLoadTime);

            // Keys are added only for values that are set, so an unset page link or response time
            // is absent from the event rather than sent as "" or 0.
            HashMap<String, Object> customData = new HashMap<>();

            if (!TextUtils.isEmpty(pageLink)) {
                customData.put("pageLink", pageLink);
                Logger.e(TAG, "NEW_RELIC_MONITOR: pageLink :" + pageLink);
            }
            customData.put("client", client);
            if (responseTime != 0) {
                customData.put("responseTime", responseTime);
                Logger.e(TAG, "NEW_RELIC_MONITOR: responseTime :" + responseTime);
            }
            if (screenLoadTime != 0) {
                customData.put("screenLoadTime", screenLoadTime);
                Logger.e(TAG, "NEW_RELIC_MONITOR: screenLoadTime :" + screenLoadTime);
            }
            if (!TextUtils.isEmpty(jsessionId)) {
                customData.put("jsessionid_mobileapp", jsessionId);
                Logger.e(TAG, "NEW_RELIC_MONITOR: jsessionid_mobileapp : <redacted>");
            }

            // The event goes out only when a resource id is set and the VESMobile screen-time flag
            // reads "Y" in any letter case; without a resource id nothing is sent even when
            // timings exist.
            if (!TextUtils.isEmpty(resourceId)) {
                customData.put("resourceId", resourceId);
                if (!TextUtils.isEmpty(VESMobile.getInstance().getScreenTimeCaptureEnabled()) &&
                        "Y".equalsIgnoreCase(VESMobile.getInstance().getScreenTimeCaptureEnabled())) {
                    Utility.logCustomDataInNewRelic("MVBScreenTimes", customData);
                    Logger.e(TAG, "NEW_RELIC_MONITOR: screenTimeCaptureEnable : Y");
                } else {
                    Logger.e(TAG, "NEW_RELIC_MONITOR: screenTimeCaptureEnable : N");
                }
                Logger.e(TAG, "NEW_RELIC_MONITOR: pageLink :" + pageLink);
                Logger.e(TAG, "NEW_RELIC_MONITOR: client :" + client);
                Logger.e(TAG, "NEW_RELIC_MONITOR: responseTime :" + responseTime);
                Logger.e(TAG, "NEW_RELIC_MONITOR: screenLoadTime :" + screenLoadTime);
                Logger.e(TAG, "NEW_RELIC_MONITOR: resourceId :" + resourceId);
                Logger.e(TAG, "NEW_RELIC_MONITOR: resourceId from base class :" + AppComponentHolder.getInstance().getServerUrl());
                Logger.e(TAG, "NEW_RELIC_MONITOR: jsessionid_mobileapp : <redacted>");
            }
        }
        // Runs whether or not anything was sent, so each screen starts from zero; client,
        // isMonitoringEnabled and jsessionId are left as they are.
        startTime = 0L;
        responseTime = 0L;
        screenLoadTime = 0L;
        pageLink = "";
        resourceId = "";
    }

    /**
     * url must be non-null. True for an https url on the app's own service domain, whatever its
     * path.
     */
    public static boolean isSecureDomainUrl(URL url) {
        return "https".equals(url.getProtocol())
                && (url.getHost().equals("mobile-services.example")
                        || url.getHost().endsWith(".mobile-services.example"));
    }

    /**
     * Screen views go to the same analytics path as ScreenTracker's.
     */
    public static void trackScreen(String screenName) {
        ScreenTracker.trackScreen(screenName);
    }

    public static void setCurrentScreen(String screenName) {
        ScreenTracker.trackScreen(screenName);
    }

    /**
     * Once this runs, later reports stop adding the jsessionid_mobileapp key.
     */
    public static void resetJsessionId() {
        jsessionId = "";
    }

    public static void applyActionBarTitle(ContainerBaseActivity activity, String title, String subTitle, boolean showMasterStatus, String resourceUrl) {
        activity.setActionBarTitle(title, subTitle, showMasterStatus, resourceUrl);
    }
}
