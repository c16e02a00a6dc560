package com.fenlato.net.tos.common;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import app.BaseLibBuildConfig;
import app.resourceids.ColorIds;

import java.util.HashMap;

/**
 * Device and app metadata serialised into requests. The field initialisers are fallbacks that the
 * constructor and populateFields replace when better values exist.
 */
public class DeviceInfo {
    private static final String TAG = "g";

    @Expose
    @SerializedName("appName")
    private String appName = "MVB";

    @Expose
    @SerializedName("appVersion")
    private String appVersion = "2.5";

    @Expose
    @SerializedName("deviceModel")
    private String deviceModel = Build.MANUFACTURER + " " + Build.MODEL;

    @Expose
    @SerializedName("osPlatform")
    private String osPlatform = "Android";

    @Expose
    @SerializedName("osVersion")
    private String osVersion = Build.VERSION.RELEASE;

    @Expose
    @SerializedName("timeZone")
    private String timeZone = "EST";

    @Expose
    @SerializedName("carouselViewed")
    private String carouselViewed;

    @Expose
    @SerializedName("regEngagePlatform")
    private String regEngagePlatform;

    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    @Expose
    @SerializedName("campaignId")
    private String campaignId;
    @Expose
    @SerializedName("carrierName")
    private String carrierName = "verizon";
    @Expose
    @SerializedName("deviceType")
    private String deviceType;
    @Expose
    @SerializedName("ratingGiven")
    private String ratingGiven;
    @Expose
    @SerializedName("shopMenuViewed")
    private String shopMenuViewed;
    @Expose
    @SerializedName("SSLPinning")
    private String sslPinning;
    @Expose
    @SerializedName("wifiNetwork")
    private boolean wifiNetwork;
    @Expose
    @SerializedName("deviceProperty")
    private String deviceProperty;
    @Expose
    @SerializedName("pushNotify")
    private String pushNotify;

    /**
     * Requires appConfig.getStoreName() to be non-null, because equalsIgnoreCase is called on it
     * directly.
     */
    public DeviceInfo(Application application, BaseLibBuildConfig appConfig) {
        PackageInfo pInfo = null;
        PackageManager packageManager = application.getPackageManager();
        try {
            pInfo = packageManager.getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, appVersion keeps its initial "2.5".
            Logger.e(TAG, "" + e);
        }

        if (pInfo != null) {
            this.appVersion = pInfo.versionName;
        }
        // Builds for any store other than "playstore" take their version from Utility instead of
        // the package versionName. The match ignores case.
        if (!appConfig.getStoreName().equalsIgnoreCase("playstore")) {
            this.appVersion = Utility.getAppVersion(application);
        }

        if (!TextUtils.isEmpty(Utility.getTimeZoneShortName())) {
            this.timeZone = Utility.getTimeZoneShortName();
        }

        final String deviceCarrierName = Utility.getDeviceCarrierName(application);
        if (!TextUtils.isEmpty(deviceCarrierName)) {
            this.carrierName = deviceCarrierName;
        }

        // The resource boolean picks between "Tablet" and "Mobile". No other deviceType value is
        // produced.
        boolean isTablet = application.getResources().getBoolean(ColorIds.startId);
        if (isTablet) {
            this.deviceType = "Tablet";
        } else {
            this.deviceType = "Mobile";
        }

        this.deviceProperty = buildDeviceProperty();
        // populateFields repeats the time zone and version steps, so both must stay consistent
        // with the code above.
        populateFields(application, appConfig);
    }

    /**
     * Builds a tilde-separated string. For example, a device name of "Acme Phone X" with DEVICE
     * "d1", BOARD "b1" and BRAND "acme" gives "DN:Acme-Phone-X~DE:d1~BO:b1~BR:acme". Only the DN
     * segment has spaces replaced, and the last segment has no trailing tilde.
     */
    private String buildDeviceProperty() {
        StringBuffer deviceProperty = new StringBuffer();
        try {
            String deviceName = "DN:" + Utility.getDeviceName() + "~";
            if (!TextUtils.isEmpty(deviceName)) {
                deviceName = deviceName.replaceAll(" ", "-");
                deviceProperty.append(deviceName);
            }
        } catch (Exception e) {
            Logger.e(TAG, "" + e);
        }
        String deviceCode = "DE:" + Build.DEVICE + "~";
        deviceProperty.append(deviceCode);
        String boardCode = "BO:" + Build.BOARD + "~";
        deviceProperty.append(boardCode);
        String brandCode = "BR:" + Build.BRAND;
        deviceProperty.append(brandCode);

        return deviceProperty.toString();
    }


    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPushNotify(String pushNotify) {
        this.pushNotify = pushNotify;
    }

    public void setRegEngagePlatform(String regEngagePlatform) {
        this.regEngagePlatform = regEngagePlatform;
    }

    /**
     * Public so the values can be refreshed later. It overwrites deviceId, campaignId, sslPinning,
     * pushNotify and ratingGiven on every call, including values set through the setters.
     */
    public void populateFields(Context context, BaseLibBuildConfig appConfig) {
        this.deviceId = Utility.getUniqueDeviceId(context.getApplicationContext());
        this.campaignId = VESMobile.getInstance().getCampaignId();
        this.sslPinning = VESMobile.sslPinning;

        if (!TextUtils.isEmpty(Utility.getTimeZoneShortName())) {
            this.timeZone = Utility.getTimeZoneShortName();
        }

        if (!appConfig.getStoreName().equalsIgnoreCase("playstore")) {
            this.appVersion = Utility.getAppVersion(context);
        }

        SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        // When the preference is missing, the default is built from "N". An empty stored value
        // leaves carouselViewed unchanged.
        final String carouselViewed = myPrefs.getString("carouselViewed", Utility.prepareCarousalViewedString("N"));
        if (!TextUtils.isEmpty(carouselViewed)) {
            this.carouselViewed = Utility.getCarousalViewedString(carouselViewed);
        }

        // Defaults to "N" when the preference is absent, which replaces any value passed to
        // setRegEngagePlatform.
        final String pushNotification = myPrefs.getString("pushNotification", "N");
        if (!TextUtils.isEmpty(pushNotification)) {
            this.regEngagePlatform = pushNotification;
        }

        boolean verified = Utility.verifyPushNotificationEnabledInDevice(context.getApplicationContext());
        if (verified) {
            this.pushNotify = "Y";
        } else {
            this.pushNotify = "N";
        }

        HashMap<String, String> myRatingPrefs = Utility.getMyObject(myPrefs, "review_app");
        // Reset before the check so that a repeat call never keeps a stale "Y". It becomes "Y"
        // only when the stored acknowledgement equals "rate_app".
        this.ratingGiven = "N";
        if (myRatingPrefs != null) {
            final String acknowledgementValue = myRatingPrefs.get("acknowledgement");
            if (!TextUtils.isEmpty(acknowledgementValue) && acknowledgementValue.equals("rate_app")) {
                this.ratingGiven = "Y";
            }
        }
    }

}
