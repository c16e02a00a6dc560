/*
 * Sends analytics actions and screen states through MobileCore only when two checks pass: the
 * analytics flag read from the VESMobile instance must be on, and the shared static
 * testProfileValue must be "N". Because testProfileValue starts as "Y", nothing is sent until
 * other code sets it to "N". getEnvironment separately reads a stored environment preference,
 * falling back to "Prod".
 */
package com.fenlato.ui.common;

import android.app.Activity;
import android.text.TextUtils;

import com.adobe.marketing.mobile.MobileCore;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.VESMobile;

import java.util.HashMap;

public class AdobeAnalyticsUtility {
    public static String acctTypeValue = "NA";
    public static String testProfileValue ="Y";

    public static void adobeMobileTrackAction(String key, HashMap<String, String> value) {

        if (getAdobeEnabled() && testProfileValue.equalsIgnoreCase("N")) {
            Logger.d("://////// TrackAction", value.toString());
            MobileCore.trackAction(key, value);
        }

    }


    public static void adobeMobileTrackState(String key, HashMap<String, String> value) {

        if (getAdobeEnabled() && testProfileValue.equalsIgnoreCase("N")) {
            Logger.d("://////// TrackState", value.toString());
            MobileCore.trackState(key, value);
        }
    }

    public static boolean getAdobeEnabled() {
        if (VESMobile.getInstance() == null) {
            return false;
        }
        if (TextUtils.isEmpty(VESMobile.getInstance().getAdobeAnalyticsEnabled())) {
            return false;
        } else if (VESMobile.getInstance().getAdobeAnalyticsEnabled().contains("N")) {
            return false;
        } else {
            return VESMobile.getInstance().getAdobeAnalyticsEnabled().contains("Y");
        }
    }

    public static String getEnvironment (Activity context){
        String environment;
        environment = MVBApplication.readFromPreferences(context, "Qa_environment", "Prod");
        return environment;
    }
 }
