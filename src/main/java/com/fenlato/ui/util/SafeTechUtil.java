package com.fenlato.ui.util;

import android.content.Context;
import android.text.TextUtils;

import app.cart.SafeTech;

/**
 * Device data collection for checkout fraud screening (SafeTech). Whether it runs comes from the
 * app properties (VESMobile safeTechEnable "true"). No collector SDK is part of this build, so
 * collection sends nothing; the screens still ask for location once per run as they did.
 */
public class SafeTechUtil {

    private static final String TAG = SafeTechUtil.class.getSimpleName();
    private static final int MY_PERMISSIONS_REQUEST_ID = 1001;
    private static final SafeTechUtil INSTANCE = new SafeTechUtil();

    private Context context;
    private boolean locationAccessRequested;

    private SafeTechUtil() {
    }

    public static SafeTechUtil getInstance() {
        return INSTANCE;
    }

    public void initSafeTech(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public boolean isSafeTechEnabled() {
        return "true".equalsIgnoreCase(VESMobile.getInstance().getSafeTechEnable());
    }

    public boolean isLocationAccessRequested() {
        return locationAccessRequested;
    }

    public void setLocationAccessRequested(boolean locationAccessRequested) {
        this.locationAccessRequested = locationAccessRequested;
    }

    public int getMyPermissionsRequestId() {
        return MY_PERMISSIONS_REQUEST_ID;
    }

    /**
     * Collects device data for the server's SafeTech session once. With no collector present
     * nothing is sent and the session stays uncollected.
     */
    public void safeTechDataCollection(SafeTech safeTech, String tag) {
        if (!isSafeTechEnabled() || safeTech == null || safeTech.isDataCollected()
                || TextUtils.isEmpty(safeTech.getSafeTechSessionId())) {
            return;
        }
        Logger.d(TAG, tag + ": no SafeTech collector, session " + safeTech.getSafeTechSessionId() + " not collected"
                + (context == null ? " (not initialised)" : ""));
    }
}
