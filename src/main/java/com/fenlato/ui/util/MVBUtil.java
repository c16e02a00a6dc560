/*
 * Static helpers for an Android app's screens, in four groups: text styling, biometric checks,
 * dialog-gating decisions and small parsing helpers. The text styling covers expand/collapse text,
 * a case-insensitive bold or colored section, and "know more" links that post an event. The
 * biometric checks combine device capability with how many tokens are already stored. The
 * dialog-gating decisions cover app rating and customer engagement. The shared state is three maps
 * in SharedPreferences, read and written through Utility.getMyObject/putMyObject under the keys
 * "review_app", "customer_engagement_flag" and "m_token_storing", plus values held by the
 * VESMobile singleton. makeTextViewResizable and addClickablePartTextViewResizable call each other
 * so that every tap swaps the text and rebuilds the link. resetSPVariablesOnStartUp resets the
 * display counter that showAppRatingDialog later reads.
 */
package com.fenlato.ui.util;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Environment;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.biometric.BiometricManager;
import androidx.core.content.ContextCompat;

import com.android.volley.NetworkResponse;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.MVBVolleyError;
import com.fenlato.data.launcher.CustomerEngagementModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import util.ListUtils;
import app.BaseLibBuildConfig;
import org.greenrobot.eventbus.EventBus;
import strings.StringUtils;

import org.json.JSONArray;

/**
 * Util class is provided for Application specific methods
 */
public class MVBUtil {

    //Bundle variables constant
    public static final String SESSION_ID = "sessionId";
    public static final String RESOURCE_ID = "resourceId";
    public static final String DROP_MSG = "DROP_MSG";

    public static final String MVBAPP_RATING = "MVBAppRating";

    private static final String TAG = "MVBUtil";

    private static final boolean USE_TXN_HISTORY_OLD_FLOW = false;

    private static final boolean USE_DATA_HUB_OLD_FLOW = false;
    private static final boolean USE_ORDERS_HUB_OLD_FLOW = false;

    /**
     * Mutable static flag shared by every caller; nothing in this class reads or sets it, so its
     * meaning is set by the screens that use it.
     */
    public static boolean doNotRefreshPayBillSettingScreen = false;

    /**
     * To add spannable for heading and description
     *
     * @param strSpanned - Complete text
     * @param tv         - MVBTextView
     * @return SpannableStringBuilder
     */
    private static SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned, final MVBTextView tv,
                                                                            final String spanableText,
                                                                            final boolean viewMore, final String largeText,
                                                                            final String smallText,
                                                                            final String showMoreClickablelabel,
                                                                            final String showLessClickablelabel) {
        // Builds the clickable label for makeTextViewResizable. The span covers only the first
        // occurrence of spanableText, found with indexOf on the plain string. If the label is not
        // in the text, the builder is returned with no span and the text is not tappable.
        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);
        if (str.contains(spanableText)) {
            ssb.setSpan(new MvbSpannable(true) {
                @Override
                public void onClick(View widget) {
                    tv.setLayoutParams(tv.getLayoutParams());
                    tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                    tv.invalidate();

                    // Tapping toggles state by calling makeTextViewResizable again. From the
                    // collapsed view (viewMore true) it shows largeText with the show-less label
                    // and viewMore false; from the expanded view it shows smallText with the
                    // show-more label and viewMore true. Both labels are passed through unchanged,
                    // so the next tap can swap back.
                    if (viewMore) {
                        tv.setText(largeText);
                        makeTextViewResizable(tv, showLessClickablelabel, false, largeText, smallText, showMoreClickablelabel, showLessClickablelabel);
                    } else {
                        tv.setText(smallText);
                        makeTextViewResizable(tv, showMoreClickablelabel, true, largeText, smallText, showMoreClickablelabel, showLessClickablelabel);
                    }
                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(), 0);
        }
        return ssb;
    }


    /**
     * Returns 0 rather than throwing when the input is null, empty, non-numeric or out of int
     * range. For example "12" gives 12, "12a" gives 0 and "3000000000" gives 0; callers cannot
     * tell a parsed 0 from a failure.
     */
    public static int convertStringToInteger(String value) {
        int result = 0;
        try {
            result = Integer.parseInt(value);
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
        }
        return result;
    }


    /**
     * This method returns action's request info which can be used in serialize call
     */
    public static Map<String, Object> getActionRequestInfo(Action action) {
        // Always returns a new map, so callers may modify the result without touching the action's
        // own request info. A null action yields an empty map with no timestamp.
        Map<String, Object> requestInfo = new HashMap<>();
        if (action != null) {
            if (action.getRequestInfo() != null) {
                for (Map.Entry<String, Object> entry : action.getRequestInfo().entrySet()) {
                    requestInfo.put(entry.getKey(), entry.getValue());
                }
            }
            // Added after the copy, so it replaces any "timestamp" entry from the action's request
            // info. The value is the current epoch milliseconds as a String, and it differs on
            // every call.
            requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
        }
        return requestInfo;
    }


    /**
     * Derives a stable UUID for push registration: the same device id always yields the same UUID,
     * because nameUUIDFromBytes hashes the UTF-8 bytes of the id rather than generating a random
     * one.
     */
    public static UUID getCustomUUID(Context context) {
        String str = "c1e24f6f-5140-4fe6-a000-8b5d1a97ec74";
        Logger.d(TAG, "Push Notification - str:" + str);
        UUID uuid = null;
        try {
            // The initial value is only logged; it is overwritten here by the device id, and the
            // constant is restored below only when the id comes back empty or null.
            str = Utility.getUniqueDeviceId(context);
            if (TextUtils.isEmpty(str)) {
                Logger.e(TAG, "Push Notification - hard coded device id used.");
                str = "c1e24f6f-5140-4fe6-a000-8b5d1a97ec74";

            }
            if (str != null)
                uuid = UUID.nameUUIDFromBytes(str.getBytes("utf8"));
            else
                uuid = UUID.randomUUID();

            Logger.e(TAG, "Push Notification - get  device id :" + uuid.toString());

        } catch (Exception e) {

            // Any failure, such as an unsupported charset name or an error from Utility, is logged
            // and the method returns null, so callers must handle a null UUID.
            Logger.e(TAG, e.getMessage());
        }

        return uuid;
    }

    /**
     * Only logs the screen density bucket and returns nothing. densityDpi is density times 160;
     * for example density 2.625 gives 420 dpi and falls in the ">= 2 and < 3" branch, which logs
     * xhdpi. A density below 0.75 matches no branch and logs no bucket.
     */
    public static void getDeviceDensity(final DisplayMetrics dm) {

        int densityDpi = (int) (dm.density * 160f);
        Logger.d(TAG, "densityDpi = " + densityDpi);
        float density = dm.density;
        Logger.d(TAG, "metrics density = " + density);

        if (density >= 0.75 && density < 1)
            Logger.d(TAG, "DeviceDensity - ldpi"); //approximately 120 dpi
        else if (density >= 1 && density < 1.5)
            Logger.d(TAG, "DeviceDensity - mdpi"); //approximately 160 dpi
        else if (density >= 1.5 && density < 2)
            Logger.d(TAG, "DeviceDensity - hdpi"); //approximately 240 dpi.
        else if (density >= 2 && density < 3)
            Logger.d(TAG, "DeviceDensity - xhdpi"); //approximately 320 dpi.
        else if (density >= 3 && density < 4)
            Logger.d(TAG, "DeviceDensity - xxhdpi"); //approximately 480 dpi.
        else if (density >= 4)
            Logger.d(TAG, "DeviceDensity - xxxhdpi"); //approximately 640 dpi.
    }

    /**
     * Removes every character except digits and dots after trimming. "Rs 1,234.50" becomes
     * "1234.50", and "-5" becomes "5" because the minus sign is dropped. The result is not
     * checked, so "1.2.3" passes through unchanged and may not parse as a float. Null or empty
     * input gives "".
     */
    public static String getFloatFromString(String inputString) {

        String floatValue = "";
        if (!TextUtils.isEmpty(inputString)) {
            floatValue = inputString.trim().replaceAll("[^0-9\\.]", "");
        }
        Logger.d(TAG, "String to float value :" + floatValue);
        return floatValue;
    }

    /**
     * This method returns cust engagement flag from shared preference
     */
    public static String getPersistentCustEngagementFlag(SharedPreferences springPreferences, final String key) {
        // Returns "" when the stored map is absent. When the map exists but lacks the key,
        // HashMap.get yields null, so callers should check with TextUtils.isEmpty rather than
        // equals("").
        String result = "";

        HashMap<String, String> customerEngagementMap = Utility.getMyObject(springPreferences, "customer_engagement_flag");
        if (customerEngagementMap != null)
            result = customerEngagementMap.get(key);

        return result;
    }

    /**
     * Threshold in days used by the startup reset and by the remind-me-later rule. It defaults to
     * 7. When the server delay in hours parses to a positive number it is converted by integer
     * division: "48" gives 2, "36" gives 1 and "12" gives 0. Zero, negative or unparseable input
     * keeps 7.
     */
    private static int getRequiredDateDiff() {
        int result = 7;
        if (!TextUtils.isEmpty(VESMobile.getInstance().getRatingPopupReminderDelayHours()))
            try {
                long inputDiffHours = Integer.parseInt(VESMobile.getInstance().getRatingPopupReminderDelayHours());
                if (inputDiffHours > 0)
                    result = (int) (inputDiffHours / (24));
            } catch (Exception e) {
                Logger.e(TAG, e.getMessage());
            }
        return result;
    }



    public static String getmTokenFlagFromSharedPreference(String biometricMToken, SharedPreferences springPreferences) {

        // Answers "Y" when this token, upper-cased, has a non-empty cached value in the
        // "m_token_storing" map, and "N" otherwise. Unlike ismTokenAlreadySavedInDevice, a null
        // token is accepted and gives "N".
        String res = "N";
        if (biometricMToken != null) {
            String cachedMToken = Utility.getmToken(springPreferences, "m_token_storing", biometricMToken.toUpperCase());
            if (!TextUtils.isEmpty(cachedMToken)) {
                res = "Y";
            }
        }
        return res;
    }

    //Method will return if device have the biometic support available or not.
    public static boolean isBiometricSupportPresent(Context context) {

        // Returns false on older API levels. Otherwise the outcome depends first on whether
        // USE_BIOMETRIC is granted. If it is not, the code falls back to USE_FINGERPRINT plus
        // FingerprintManager hardware detection. If it is, API levels above Pie ask
        // BiometricManager, and lower levels use the same fingerprint fallback. Any exception is
        // logged and yields false.
        if (Utility.isAtLeastMarshamallow()) {
            try {
                int selfPermissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.USE_BIOMETRIC);
                if (selfPermissionCheck != PackageManager.PERMISSION_GRANTED) {
                    Logger.e(TAG, "Biometric authentication permission not enabled");

                    //fingerprint may be present in the device
                    int selfPermissionCheck2 = ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT);
                    if (selfPermissionCheck2 == PackageManager.PERMISSION_GRANTED) {
                        final FingerprintManager mFingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
                        if (mFingerprintManager != null && mFingerprintManager.isHardwareDetected()) {
                            Logger.d(TAG, "FingerPrint usage allowed in app");
                            return true;
                        } else {
                            Logger.d(TAG, "FingerPrint usage not allowed in app");
                            return false;
                        }
                    } else {
                        Logger.d(TAG, "FingerPrint & Biometric usage not allowed in app");
                        return false;
                    }
                } else {
                    if (Utility.isAbovePie()) {
                        BiometricManager biometricManager = BiometricManager.from(context);
                        int canAuthenticateResult = biometricManager.canAuthenticate();
                        switch (canAuthenticateResult) {
                            case BiometricManager.BIOMETRIC_SUCCESS:
                            // A device with biometric hardware but nothing enrolled still counts
                            // as supported, so the option can be shown and the user enrolls later.
                            // Other results, such as no hardware or hardware unavailable, return
                            // false.
                            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                                Logger.d(TAG, "Biometric authentication allowed: result: " + canAuthenticateResult);
                                return true;
                            default:
                                Logger.d(TAG, "Biometric authentication not allowed: result: " + canAuthenticateResult);
                                return false;
                        }
                    } else {
                        //below 28
                        int selfPermissionCheck2 = ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT);
                        if (selfPermissionCheck2 == PackageManager.PERMISSION_GRANTED) {
                            final FingerprintManager mFingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
                            if (mFingerprintManager != null && mFingerprintManager.isHardwareDetected()) {
                                Logger.d(TAG, "FingerPrint usage allowed in app");
                                return true;
                            } else {
                                Logger.d(TAG, "FingerPrint usage not allowed in app");
                                return false;
                            }
                        } else {
                            Logger.d(TAG, "FingerPrint & Biometric usage not allowed in app");
                            return false;
                        }
                    }
                }
            } catch (Exception e) {
                Logger.e(TAG, "canShowBiometricIcon: " + e);
                return false;
            }

        }
        return false;

    }

    //max fingerprint setup limit check
    public static boolean isDeviceExitsMaxFingerPrintSetupLimit(final SharedPreferences springPreferences) {
        // Caps biometric enrolment per device. It returns true once the stored token map holds 5
        // or more entries; 4 entries return false, so a fifth token is still allowed.
        boolean biometricEnabledDevice = false;
        HashMap<String, String> mtokenStoringMap = Utility.getMyObject(springPreferences, "m_token_storing");
        if (mtokenStoringMap != null && mtokenStoringMap.size() >= 5) {
            biometricEnabledDevice = true;
            Logger.e(TAG, "Device has more the 5 finger print setup. Not allowing 6th one. - biometricEnabledDevice = N");
        }
        return biometricEnabledDevice;
    }

    public static boolean isDeviceSupportBiometric(Context context, String biometricMToken, SharedPreferences springPreferences) {
        // Supported means the capability check passes and either this token is already stored or
        // the cap is not reached. For example, with 5 tokens stored, a token among them gives true
        // and a new token gives false.
        return isBiometricSupportPresent(context) &&
                (ismTokenAlreadySavedInDevice(biometricMToken, springPreferences) || !isDeviceExitsMaxFingerPrintSetupLimit(springPreferences));
    }

    /**
     * Takes a plain Object so any error callback value can be passed. Only an MVBVolleyError whose
     * response status is 302, 403 or 404 counts as a timed-out session; other types, other codes
     * or a missing network response give false.
     */
    public static boolean isSessionTimedOut(final Object ex)
    {
        boolean result = false;
        if(ex instanceof MVBVolleyError) {
            MVBVolleyError mvbVolleyError = (MVBVolleyError) ex;
            NetworkResponse networkResponse = mvbVolleyError.getVolleyError().networkResponse;
            if(networkResponse != null
                    && (networkResponse.statusCode == 302
                    || networkResponse.statusCode == 403
                    || networkResponse.statusCode == 404))
            {
                result = true;
            }
        }
        return result;
    }

    public static boolean ismTokenAlreadySavedInDevice(String biometricMToken, SharedPreferences springPreferences) {
        // The token must be non-null, because toUpperCase is called before any check. Lookups use
        // the upper-cased token, so stored keys are expected in upper case.
        boolean tokenSavedStatus = false;
        String upperCaseMToken = biometricMToken.toUpperCase();
        if (Utility.getMyObject(springPreferences, "m_token_storing") != null) {
            String cachedMToken = Utility.getmToken(springPreferences, "m_token_storing", upperCaseMToken);
            if (!TextUtils.isEmpty(cachedMToken)) {
                tokenSavedStatus = true;
            }
        }
        return tokenSavedStatus;
    }

    public static SpannableStringBuilder makeSectionOfTextWithCustomFont(final String textToManipulate,
                                                                         final String textToMakeBold,
                                                                         final Typeface typeface) {
        // Convenience overload that always colors the matched section black ("#000000") as well as
        // applying the typeface.
        return makeSectionOfTextWithCustomFont(textToManipulate, textToMakeBold, "#000000", typeface);
    }

    /**
     * To make text view resizable with more and less option.
     *
     * @param tv          MVBTextView
     * @param expandText  - more string and less string
     * @param viewMore    - boolean more or less
     * @param largeText   - Complete string
     * @param smallText   - truncated string
     * @param clickableLabel  - clickable label
     * @param nonclickableLabel  - non clickable label
     */
    public static void makeTextViewResizable(final MVBTextView tv, final String expandText, final boolean viewMore,
                                             final String largeText, final String smallText, final String clickableLabel,
                                             final String nonclickableLabel) {

        // The original text is saved in the tag only on the first call, so later calls from the
        // toggle keep the first text rather than a truncated one.
        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        final ViewTreeObserver vto = tv.getViewTreeObserver();

        // Line information exists only after layout, so the work waits for a global layout pass.
        // The listener removes itself at once, so it runs exactly once per call, and a new call is
        // needed for each toggle.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                try {
                    if (tv.getLayout() != null) {
                        tv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        // Keeps the text up to the end of the last laid-out line, then appends two
                        // spaces and the label. For example, if the layout ends at character 120,
                        // characters 0 to 119 plus "  " plus expandText become the new text.
                        int lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
                        String text = tv.getText().subSequence(0, lineEndIndex) + "  " + expandText;
                        tv.setText(text);
                        tv.setMovementMethod(LinkMovementMethod.getInstance());
                        // The combined text is parsed with Html.fromHtml, so any HTML markup or
                        // entities in it are interpreted before the clickable span is added. The
                        // movement method set just above is what makes the span respond to taps.
                        tv.setText(
                                addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, expandText,
                                        viewMore, largeText, smallText, clickableLabel, nonclickableLabel), TextView.BufferType.SPANNABLE);
                    }
                } catch (Exception e) {
                    // Layout or span errors are only logged at info level, and the text view keeps
                    // whatever text was last set.
                    Logger.i(TAG, "" + e);
                }
            }
        });

    }



    public static String replaceStringFromNumber(String str) {

        // Keeps only digits and spaces, so "(12) 34-56" becomes "12 3456". The input must be
        // non-null.
        return str.replaceAll("[^0-9 ]", "");
    }

    /**
     * This method clears the campaign Id when the response code is "Y"
     *
     * @param responseCode
     */
    public static void resetCampaignId(String responseCode) {

        // The campaign id is cleared only for "Y" in either case; any other value, null or empty
        // leaves it unchanged.
        if (StringUtils.isNotEmpty(responseCode)
                && "Y".equalsIgnoreCase(responseCode))
        {
            VESMobile.getInstance().setCampaignId(null);
        }
    }

    public static void resetCustomerEngagementFlagInSP(SharedPreferences springPreferences) {
        // Replaces the whole customer engagement map with an empty one, which also forgets every
        // resource id recorded as already displayed.
        Utility.putMyObject(springPreferences, "customer_engagement_flag", new HashMap<String, String>());
    }

    /**
     * Based on days check, app ratings variables will be reset again
     *
     * @param inputPreferences
     */
    private static void resetDisplayRatingDialogCountInSPOnStartUp(HashMap<String, String> inputPreferences, SharedPreferences springPreferences) {

        if (inputPreferences != null) {
            // Writes a new map instead of editing the old one. Only the three acknowledgement
            // fields are carried over and the display count is set to "0"; any other key stored
            // under "review_app" is dropped.
            HashMap<String, String> settingAppRating = new HashMap<>();
            String inputAck = inputPreferences.get("acknowledgement");
            String inputAckDate = inputPreferences.get("acknowledgement_date");
            String inputAckVer = inputPreferences.get("acknowledgement_version");

            settingAppRating.put("acknowledgement", inputAck);
            settingAppRating.put("acknowledgement_date", inputAckDate);
            settingAppRating.put("acknowledgement_version", inputAckVer);
            settingAppRating.put("app_rating_display_count", "0");

            Utility.putMyObject(springPreferences, "review_app", settingAppRating);
        }
    }

    public static void resetOnLaunchAppResponse() {
        Logger.d(TAG, "Reset application variables on LaunchApp response.");
        // Clears the pending push-notification action data held in Constants, so it is not acted
        // on again after a new launch response.
        Constants.idmPushnotificationActiondata = null;
    }

    public static void resetSPVariablesOnStartUp(SharedPreferences springPreferences) {

        HashMap<String, String> inputAppRating = Utility.getMyObject(springPreferences, "review_app");
        if (inputAppRating != null) {
            // Stays 0 when no acknowledgement date is stored, and 0 never exceeds the threshold,
            // so nothing is reset in that case.
            int inputAckDateDifference = 0;
            String inputAckDate = inputAppRating.get("acknowledgement_date");
            Logger.d(TAG, "Input date :" + inputAckDate);
            if (!TextUtils.isEmpty(inputAckDate)) {
                inputAckDateDifference = Utility.getDaysDifferenceFromThisDate(inputAckDate);
                Logger.d(TAG, "Days from ack date to current date :" + inputAckDateDifference);
            }

            // Strictly greater than: with the default threshold of 7, an acknowledgement 8 days
            // old resets the rating display count to 0, but one exactly 7 days old does not.
            if (inputAckDateDifference > getRequiredDateDiff()) {
                resetDisplayRatingDialogCountInSPOnStartUp(inputAppRating, springPreferences);

            }
        }
    }


    public static void setFooterButtonTextAndState(Action action, CustomButtonNew btn, boolean isEnabled) {
        if (action != null && btn != null) {
            btn.setText(action.getTitle());
            // Button type value 2 either enables the button or, when isEnabled is false, applies
            // the secondary style without disabling it. Value 0 applies the primary background
            // when isEnabled is true and then always disables the button. Any other type only gets
            // its title.
            if (action.getButtonType().getValue() == 2) {
                if (isEnabled) {
                    btn.setEnabled(true);
                } else {
                    btn.setSecondary(true);
                }
            } else if (action.getButtonType().getValue() == 0) {
                if (isEnabled) {
                    btn.setBackgroundPrimary(true);
                }
                btn.setEnabled(false);
            }
        }
    }


    public static void setKnowMore(final KnowMoreModel knowMoreScreen, final EventBus eventBus, String title, MVBTextView mvbTextView, boolean hideTitleBar) {

        // A null model hides the text view. Otherwise the view shows the optional title, then one
        // space, then the link title, with only the link part clickable.
        if (knowMoreScreen != null) {
            knowMoreScreen.setHideTitleBar(hideTitleBar);
            SpannableString spannableString = null;
            if (!TextUtils.isEmpty(title)) {
                title += " ";
                spannableString = new SpannableString(title + knowMoreScreen.getLinkTitle());
            } else {
                spannableString = new SpannableString(knowMoreScreen.getLinkTitle());
            }
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    eventBus.post(knowMoreScreen.buildScreenSwitcherEvent());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    ds.setColor(Color.parseColor("#000000"));
                }
            };

            // The span starts after the title plus its added space. For example, title "Fees" and
            // link "Know more" give "Fees Know more", with the span from 5 to 14. With no title,
            // the whole text is the link.
            if (!TextUtils.isEmpty(title))
                spannableString.setSpan(clickableSpan, title.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            else
                spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            mvbTextView.setText(spannableString);
            mvbTextView.setMovementMethod(LinkMovementMethod.getInstance());
            // A transparent highlight stops the text view from tinting the link while it is
            // pressed.
            mvbTextView.setHighlightColor(Color.TRANSPARENT);
            mvbTextView.setVisibility(View.VISIBLE);
        } else {
            mvbTextView.setVisibility(View.GONE);
        }
    }


    public static boolean isLoggerEnable() {

        // Always returns false regardless of build type.
        return false;
    }


    /**
     * Checks the stored rating acknowledgement against APP_RATING_ALERT_DAYS (from the server),
     * the reminder delay and the current app version.
     *
     * @return true if the app rating dialog should be shown
     */
    public static boolean showAppRatingDialog(SharedPreferences springPreferences, BaseLibBuildConfig buildConfig) {
        boolean showAppRatingFlag = false;
        // The check runs only when the server flag is exactly "Y"; otherwise the method returns
        // false without reading preferences.
        if (!TextUtils.isEmpty(VESMobile.getInstance().getAppRatingFlag()) && VESMobile.getInstance().getAppRatingFlag().equals("Y")) {
            int serverDiffDays = 0;
            // An empty server value leaves the rating threshold at 0 days, while an unparseable
            // one falls back to 60 days.
            if (!TextUtils.isEmpty(VESMobile.getInstance().getAppRatingAlertDays())) {
                try {
                    serverDiffDays = Integer.parseInt(VESMobile.getInstance().getAppRatingAlertDays());
                } catch (Exception e) {
                    serverDiffDays = 60;
                    Logger.e(TAG, "Received invalid APP_RATING_ALERT_DAYS from server.");
                    Logger.e(TAG, e.getMessage());
                }

            }

            try {
                HashMap<String, String> inputAppRating = Utility.getMyObject(springPreferences, "review_app");
                // No stored rating map at all, or a map with all three acknowledgement fields
                // empty, means the user has never answered, so the dialog is shown.
                if (inputAppRating != null) {
                    String inputAcknowledgment = inputAppRating.get("acknowledgement");
                    String inputAckDate = inputAppRating.get("acknowledgement_date");
                    String inputAckVer = inputAppRating.get("acknowledgement_version");
                    int inputDisplayRateCount = 0;
                    if (!TextUtils.isEmpty(inputAppRating.get("app_rating_display_count")))
                        inputDisplayRateCount = convertStringToInteger(inputAppRating.get("app_rating_display_count"));

                    if (TextUtils.isEmpty(inputAcknowledgment) && TextUtils.isEmpty(inputAckDate) && TextUtils.isEmpty(inputAckVer)) {
                        showAppRatingFlag = true;
                    } else {
                        int inputAckDateDifference = 0;
                        Logger.d(TAG, "Input date :" + inputAckDate);
                        if (!TextUtils.isEmpty(inputAckDate)) {
                            inputAckDateDifference = Utility.getDaysDifferenceFromThisDate(inputAckDate);
                            Logger.d(TAG, "Days from ack date to current date :" + inputAckDateDifference);
                        }

                        if ((!TextUtils.isEmpty(inputAcknowledgment) && !TextUtils.isEmpty(inputAckVer))) {
                            // "no_thanks" and "rate_app" re-prompt only once the app version
                            // differs from the one stored with the answer; on the same version
                            // neither shows the dialog. For example, "rate_app" stored on an older
                            // version 61 days ago shows the dialog when the server days are empty
                            // (threshold 0), but not when they are "90".
                            if (inputAcknowledgment.equals("no_thanks") && !inputAckVer.equals(buildConfig.getAppVersion())) {
                                Logger.d(TAG, "User denied to rate app.");
                                showAppRatingFlag = true;
                            } else if (inputAcknowledgment.equals("rate_app") && !inputAckVer.equals(buildConfig.getAppVersion())) {
                                Logger.d(TAG, "User requested to remind later.");
                                if (inputAckDateDifference > serverDiffDays)
                                    showAppRatingFlag = true;
                            } else if (inputAcknowledgment.equals("remind_me_later")) {
                                Logger.d(TAG, "User requested to remind later.");
                                // "remind_me_later" re-prompts either after the local delay from
                                // getRequiredDateDiff has passed or while the stored display count
                                // is below the server's alert count. For example, a count of 1
                                // against an alert count of 3 shows the dialog even one day later.
                                if (inputAckDateDifference > getRequiredDateDiff() || inputDisplayRateCount < VESMobile.getInstance().getAppRatingAlertCount())
                                    showAppRatingFlag = true;
                            }
                        }
                    }
                } else {
                    showAppRatingFlag = true;
                }
            } catch (Exception e) {
                // Any error while reading or comparing stored values is logged and the dialog is
                // not shown.
                Logger.e(TAG, e.getMessage());
            }
        }

        Logger.d(TAG, "App rating flag check status: " + showAppRatingFlag);
        return showAppRatingFlag;
    }

    public static boolean showCustomerEngagementDialog(SharedPreferences springPreferences, List<CustomerEngagementModel> customerEngagementList, final String innerScreenStr) {

        boolean showCustEngageFlag = false;
        // The first pass looks for a list entry whose resource id matches the screen, ignoring
        // case. innerScreenStr must be non-null when the list has entries, because
        // equalsIgnoreCase is called on it.
        if (ListUtils.isNotEmpty(customerEngagementList)) {
            for (int i = 0; i < customerEngagementList.size(); i++) {
                if (customerEngagementList.get(i) != null && innerScreenStr.equalsIgnoreCase(customerEngagementList.get(i).getEngagementResourceId())) {
                    showCustEngageFlag = true;
                }
            }
        }

        if(showCustEngageFlag)
        {
            // The second pass suppresses the dialog if this screen is already in the stored JSON
            // array of displayed ids, also ignoring case. If the stored value cannot be parsed,
            // the error is logged and the dialog stays allowed.
            String inputPreferences = getPersistentCustEngagementFlag(springPreferences, "cust_eng_dialog_displayed");
            if (!TextUtils.isEmpty(inputPreferences)) {
                try {
                    JSONArray jsonArray = new JSONArray(inputPreferences);
                    for (int j=0; j< jsonArray.length(); j++)
                    {
                        if(innerScreenStr.equalsIgnoreCase(jsonArray.getString(j))) {
                            showCustEngageFlag = false;
                            break;
                        }
                    }

                } catch (Exception e) {
                    Logger.d(TAG, e.getMessage());
                }
            }
        }
        return showCustEngageFlag;
    }

    public static void updatePersistentCustomerEngagementFlag(SharedPreferences springPreferences, final String resourceId) {

        // Displayed engagement resource ids are kept as a JSON array in the customer engagement map
        Set<String> hashSet = new HashSet();
        // The stored ids are loaded into a set, so adding an id that is already present does not
        // create a duplicate. The set compares case-sensitively, unlike the ignore-case lookup in
        // showCustomerEngagementDialog. An unparseable stored value leaves the set empty, so
        // earlier ids are lost when the set is written back.
        String inputPreferences = getPersistentCustEngagementFlag(springPreferences, "cust_eng_dialog_displayed");
        if (!TextUtils.isEmpty(inputPreferences)) {
            try {
                JSONArray jsonArray = new JSONArray(inputPreferences);
                for (int i=0;i<jsonArray.length();i++)
                {
                    hashSet.add(jsonArray.getString(i));
                }

            } catch (Exception e) {
                Logger.d(TAG, e.getMessage());
            }
        }

        try {
            hashSet.add(resourceId);
        } catch (Exception e) {
            Logger.d(TAG, e.getMessage());
        }

        if (ListUtils.isNotEmpty(hashSet)) {
            // The set is written back as a JSON array string inside the engagement map, keeping
            // the map's other keys. HashSet order is not preserved, so the ids may appear in any
            // order.
            List<String> sampleArray = new ArrayList<String>(hashSet);
            JSONArray jsonArray = new JSONArray(sampleArray);
            HashMap<String, String> customerEngagementRemoveMap = Utility.getMyObject(springPreferences, "customer_engagement_flag");
            if (customerEngagementRemoveMap == null)
                customerEngagementRemoveMap = new HashMap<>();
            customerEngagementRemoveMap.put("cust_eng_dialog_displayed", jsonArray.toString());
            Utility.putMyObject(springPreferences, "customer_engagement_flag", customerEngagementRemoveMap);
        }
    }

    /**
     * Instance method, unlike the rest of the class. It needs at least two app-specific external
     * directories. Any directory whose path starts with the primary external storage path,
     * compared case-insensitively, is skipped. The first remaining readable directory is cut at
     * "/Android", so "/storage/ABCD-1234/Android/data/pkg/files" gives "/storage/ABCD-1234". It
     * returns null when nothing qualifies or on error.
     */
    public String getRemovableSdCardPath(Context context) {
        try {
            File[] externalDirs = ContextCompat.getExternalFilesDirs(context, null);
            if (externalDirs.length >= 2)
                for (File external : externalDirs) {
                    if (external != null) {
                        String externalPath = Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase();
                        if (external.getAbsolutePath() != null) {
                            if (!external.getAbsolutePath().toLowerCase().startsWith(externalPath)) {
                                if (external.isDirectory() && external.canRead()) {
                                    String sdPath = external.getAbsolutePath();
                                    try {
                                        sdPath = sdPath.split("/Android")[0];
                                    } catch (Exception ex) {
                                        Logger.e(TAG, ex.getMessage());
                                        return null;
                                    }
                                    return sdPath;
                                }
                            }
                        }

                    }
                }
        } catch (Exception ex) {
            Logger.e(TAG, ex.getMessage());
        }
        return null;
    }


    public static SpannableStringBuilder makeSectionOfTextWithCustomFont(final String textToManipulate,
                                                                         final String textToMakeBold,
                                                                         final String color,
                                                                         final Typeface typeface) {
        final SpannableStringBuilder result = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(textToMakeBold)) {
            // Both strings are lower-cased with a fixed locale so that the match ignores case, and
            // the indices found are then applied to the original text. For example, "Pay your Bill
            // now" with "bill" gives i = 9 and j = 13, so "Bill" gets the typeface.
            String lowerTextToManipulate = textToManipulate.toLowerCase(Locale.US);
            String lowerTextToMakeBold = textToMakeBold.toLowerCase(Locale.US);
            int i = lowerTextToManipulate.indexOf(lowerTextToMakeBold);
            int j = i + lowerTextToMakeBold.length();
            // No match (i is -1) returns the text unchanged with no spans. Only the first
            // occurrence is styled, and an empty textToMakeBold also returns a plain copy.
            if (i < 0 || j < 0) {
                result.append(textToManipulate);
                return result;
            }

            if (i >= 0 && j >= 0) {
                result.append(textToManipulate);
                result.setSpan(new CustomTypefaceSpan("", typeface), i, j, 0);
                // The color span is added only when a color string is given, and the string must
                // be a format Color.parseColor accepts, such as "#000000".
                if (!TextUtils.isEmpty(color)) {
                    result.setSpan(new ForegroundColorSpan(Color.parseColor(color)), i, j, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        } else {
            result.append(textToManipulate);
        }
        return result;
    }

    /**
     * Same as the setKnowMore method above, but the link is drawn in the given color.
     * If title is not empty, it is shown before the link.
     */
    public static void setKnowMore(final KnowMoreModel knowMoreScreen, final EventBus eventBus, String title, MVBTextView mvbTextView, boolean hideTitleBar, final int color) {

        // Unlike the other overload, the link is drawn in the caller's color. When both the title
        // and the link title are empty, no text is set and the view's visibility is left as it
        // was.
        if (knowMoreScreen != null) {
            knowMoreScreen.setHideTitleBar(hideTitleBar);
            SpannableString spannableString = null;
            if (!TextUtils.isEmpty(title)) {
                title += " ";
                spannableString = new SpannableString(title + knowMoreScreen.getLinkTitle());
            } else if (!TextUtils.isEmpty(knowMoreScreen.getLinkTitle())) {
                spannableString = new SpannableString(knowMoreScreen.getLinkTitle());
            }
            if (spannableString != null) {
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        eventBus.post(knowMoreScreen.buildScreenSwitcherEvent());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(true);
                        ds.setColor(color);
                    }
                };

                // Same span range as the black overload: after the title plus one space when there
                // is a title, otherwise over the whole link title.
                if (!TextUtils.isEmpty(title))
                    spannableString.setSpan(clickableSpan, title.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                else
                    spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                mvbTextView.setText(spannableString);
                mvbTextView.setMovementMethod(LinkMovementMethod.getInstance());
                mvbTextView.setHighlightColor(Color.TRANSPARENT);
                mvbTextView.setVisibility(View.VISIBLE);
            }
        } else {
            mvbTextView.setVisibility(View.GONE);
        }
    }



    /**
     * These three accessors expose constants that are fixed at false here, so callers always take
     * the current flow for data hub, orders hub and transaction history.
     */
    public static boolean useDataHubOldFlow() {
        return USE_DATA_HUB_OLD_FLOW;
    }

    public static boolean useOrdersHubOldFlow() {
        return USE_ORDERS_HUB_OLD_FLOW;
    }

    public static boolean useTxnHistoryOldFlow() {
        return USE_TXN_HISTORY_OLD_FLOW;
    }


    public static boolean isLowerEnv(Context context)
    {
        // Always returns false; the context argument is not used.
        return false;
    }

}
