package com.fenlato.ui.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.CustomDialogEdittextInterface;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogInterfaceWithExtraButtons;
import com.fenlato.data.common.CustomDialogInterfaceWithSpinner;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.CustomEditTextDialogModel;
import com.fenlato.data.common.ExternalCrashThrown;
import com.fenlato.data.common.LoginCustomDialogInterface;
import com.fenlato.data.common.LoginCustomDialogModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.data.user.UserFSResponse;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.ui.common.MvbCustomDialogFragment;
import com.fenlato.ui.common.MvbCustomDialogLoginModelFragment;
import com.fenlato.ui.common.MvbCustomDialogFragmentWithCloseIcon;
import com.fenlato.ui.common.MvbCustomDialogWithButtonsBothSecondaryFragment;
import com.fenlato.ui.common.MvbCustomDialogWithVerticalButtonsFragment;
import com.fenlato.ui.common.MvbCustomEditTextDialogFragment;
import com.fenlato.ui.common.MvbCustomSpinnerDialogFragment;
import com.fenlato.ui.common.MvbProgressDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import analytics.BaseLibException;
import app.base3.ActionMapper;
import app.cards.CardImageInfo;
import app.event.ParcelableValue;
import org.greenrobot.eventbus.EventBus;

/**
 * The app's shared helpers: text and number formatting, dates, colours, fonts, device facts,
 * the popups and the progress dialog, stored tokens and the analytics log.
 */
public final class Utility {

    private static final String TAG = "Utility";

    /** The MDN of this device once it is known (filled by the screens that read it). */
    public static String deviceMDN = "";

    /** How often the Compass "ready test" was tapped in this run. */
    private static int compassReadyTestClick;

    /** Date patterns the server and the screens use, tried in this order when reading a date. */
    private static final String[] DATE_PATTERNS = {"MM/dd/yyyy", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd", "MMM dd, yyyy", "MM-dd-yyyy"};

    private static final String DISPLAY_DATE = "MMM dd, yyyy";
    private static final String SLASH_DATE = "MM/dd/yyyy";
    private static final String DB_DATE = "yyyy-MM-dd";

    private static final String USER_FS_KEY = "userFS";
    private static final String DEVICE_ID_KEY = "deviceId";
    private static final String M_TOKEN_KEY = "m_token_storing";

    /** Requests to these paths (payments and orders) get the critical timeout. */
    private static final String[] CRITICAL_PATHS = {"payment", "paybill", "checkout", "submitorder", "placeorder"};

    /** Special characters a password must hold one of; the others are refused. */
    private static final Pattern SPECIAL_CHAR = Pattern.compile("[!@#$%^&*()_+=\\-\\[\\]{};:'\",.<>/?\\\\|`~]");
    private static final Pattern RESTRICTED_SPECIAL_CHAR = Pattern.compile("[<>\"'&\\\\ ]");

    private static final Map<String, Typeface> TYPEFACES = new HashMap<>();

    private Utility() {
    }

    // ---- text ----

    /** The text, or "" for null. */
    public static String getValue(String value) {
        return value == null ? "" : value;
    }

    /** Each word starts upper case and goes on lower case; spacing is kept ("ann smith " -> "Ann Smith "). */
    public static String toCamelCase(String text) {
        if (TextUtils.isEmpty(text)) {
            return getValue(text);
        }
        StringBuilder builder = new StringBuilder(text.length());
        boolean startOfWord = true;
        for (char c : text.toCharArray()) {
            if (Character.isWhitespace(c)) {
                startOfWord = true;
                builder.append(c);
            } else if (startOfWord) {
                builder.append(Character.toUpperCase(c));
                startOfWord = false;
            } else {
                builder.append(Character.toLowerCase(c));
            }
        }
        return builder.toString();
    }

    /**
     * Formats the digits of a phone number as 555-555-5555 while they are typed: up to 3 digits
     * as they are, then 555-5.., then 555-555-5..; digits past the tenth are dropped.
     */
    public static String formatMDN(String number) {
        if (number == null) {
            return "";
        }
        String digits = number.replaceAll("\\D", "");
        if (digits.length() > 10) {
            digits = digits.substring(0, 10);
        }
        if (digits.length() <= 3) {
            return digits;
        }
        if (digits.length() <= 6) {
            return digits.substring(0, 3) + "-" + digits.substring(3);
        }
        return digits.substring(0, 3) + "-" + digits.substring(3, 6) + "-" + digits.substring(6);
    }

    /** A 10-digit service phone number as 555-555-5555; anything else is returned as it is. */
    public static String convertServicePhonePattern(String phone) {
        if (phone == null) {
            return "";
        }
        String digits = phone.replaceAll("\\D", "");
        if (digits.length() != 10) {
            return phone;
        }
        return formatMDN(digits);
    }

    /** The digits of the text, in order ("Your code is 12 34" -> "1234"). */
    public static String getNumbersFromString(String text) {
        return text == null ? "" : text.replaceAll("\\D", "");
    }

    public static boolean isInteger(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        try {
            Integer.parseInt(text.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The number in the text, or 0 when it holds none. */
    public static double convertToDouble(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Double.parseDouble(text.replaceAll("[^0-9.\\-]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The number with two decimals ("12.5" -> "12.50"); "0.00" when it holds none. */
    public static String formatDouble(String text) {
        return new DecimalFormat("0.00").format(convertToDouble(text));
    }

    /**
     * Keeps a typed amount within maxDigits digits before the point and maxDecimals after it; the
     * extra digits are dropped ("12345678901.234" with 10 and 2 -> "1234567890.23").
     */
    public static String perfectDecimal(String text, int maxDigits, int maxDecimals) {
        if (text == null) {
            return "";
        }
        int point = text.indexOf('.');
        String whole = point < 0 ? text : text.substring(0, point);
        if (whole.length() > maxDigits) {
            whole = whole.substring(0, maxDigits);
        }
        if (point < 0) {
            return whole;
        }
        String fraction = text.substring(point + 1).replace(".", "");
        if (fraction.length() > maxDecimals) {
            fraction = fraction.substring(0, maxDecimals);
        }
        return whole + "." + fraction;
    }

    /** A file size for display: "512 B", "1.5 KB", "2.0 MB", "1.1 GB". */
    public static String getStringSizeLengthFile(long size) {
        DecimalFormat format = new DecimalFormat("0.0");
        float kb = 1024f;
        if (size < kb) {
            return size + " B";
        } else if (size < kb * kb) {
            return format.format(size / kb) + " KB";
        } else if (size < kb * kb * kb) {
            return format.format(size / (kb * kb)) + " MB";
        }
        return format.format(size / (kb * kb * kb)) + " GB";
    }

    /** True when the password holds one of the accepted special characters. */
    public static boolean containSpecialChar(String password) {
        return password != null && SPECIAL_CHAR.matcher(password).find();
    }

    /** True when the password holds none of the refused characters (< > " ' & \ and space). */
    public static boolean containRestrictSpecialChar(String password) {
        return password != null && !RESTRICTED_SPECIAL_CHAR.matcher(password).find();
    }

    /**
     * The password rules: 8 to 20 characters with a letter, a digit and an accepted special
     * character, and none of the refused ones.
     */
    public static boolean isValidPsword(String password) {
        return password != null && password.length() >= 8 && password.length() <= 20
                && password.matches(".*[A-Za-z].*") && password.matches(".*\\d.*")
                && containSpecialChar(password) && containRestrictSpecialChar(password);
    }

    /** Lets only the given characters into a field. */
    public static InputFilter allowedCharsFilter(final String allowedChars) {
        return (source, start, end, dest, dstart, dend) -> {
            for (int i = start; i < end; i++) {
                if (allowedChars.indexOf(source.charAt(i)) < 0) {
                    return "";
                }
            }
            return null;
        };
    }

    /** Lets letters, digits, space, period, apostrophe and hyphen into a field. */
    public static InputFilter allowedChars() {
        return allowedCharsFilter("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz 1234567890.'-");
    }

    // ---- dates ----

    private static Date parseDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        for (String pattern : DATE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            try {
                return format.parse(date.trim());
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /** The date's time in milliseconds, or 0 when the text is not a date. */
    public static long getMillisecFromDtString(String date) {
        Date parsed = parseDate(date);
        return parsed == null ? 0 : parsed.getTime();
    }

    /** The date in the given pattern as milliseconds, or 0 when it does not match. */
    public static long getMillisecFromDtString(String date, String pattern) {
        return convertDateStringToLong(date, pattern);
    }

    /** The date in the given pattern as milliseconds, or 0 when it does not match. */
    public static long convertDateStringToLong(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Today as MM/dd/yyyy. */
    public static String getCurrentDate() {
        return format(new Date(), SLASH_DATE);
    }

    /** Today in the given pattern. */
    public static String getCurrentDateToString(String pattern) {
        return format(new Date(), pattern);
    }

    /** The date as MM/dd/yyyy (toSlashForm) or as "MMM dd, yyyy"; unreadable text comes back unchanged. */
    public static String convertToDateFormat(String date, boolean toSlashForm) {
        Date parsed = parseDate(date);
        if (parsed == null) {
            return getValue(date);
        }
        return format(parsed, toSlashForm ? SLASH_DATE : DISPLAY_DATE);
    }

    /** The date from one pattern into another; unreadable text comes back unchanged. */
    public static String convertToDateFormat(String date, String fromPattern, String toPattern) {
        if (TextUtils.isEmpty(date)) {
            return getValue(date);
        }
        try {
            return format(new SimpleDateFormat(fromPattern, Locale.US).parse(date), toPattern);
        } catch (ParseException e) {
            return date;
        }
    }

    /** The date as yyyy-MM-dd, or "" when the text is not a date. */
    public static String convertDBFormatDate(String date) {
        Date parsed = parseDate(date);
        return parsed == null ? "" : format(parsed, DB_DATE);
    }

    /** A history entry's date and time for display ("Jan 05, 2024 03:10 PM"). */
    public static String convertToHistoryFormat(String date) {
        Date parsed = parseDate(date);
        return parsed == null ? getValue(date) : format(parsed, "MMM dd, yyyy hh:mm a");
    }

    /** Whole days from the date to now (negative for a date ahead), or 0 when it is not a date. */
    public static int getDaysDifferenceFromThisDate(String date) {
        Date parsed = parseDate(date);
        if (parsed == null) {
            return 0;
        }
        return (int) TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - parsed.getTime());
    }

    /** Full years from the date of birth to today, or 0 when it is not a date. */
    public static int getAge(String dateOfBirth) {
        Date parsed = parseDate(dateOfBirth);
        if (parsed == null) {
            return 0;
        }
        Calendar birth = Calendar.getInstance();
        birth.setTime(parsed);
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (today.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    /** The short name of the device's time zone, e.g. "EST". */
    public static String getTimeZoneShortName() {
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT, Locale.US);
    }

    // ---- colours, images, fonts ----

    /** The colour, or black when the code is not a colour. */
    public static int parseColorString(String colorCode) {
        return parseStringColor(colorCode, "#000000");
    }

    /** The colour, or the fallback colour when the code is empty or not a colour. */
    public static int parseStringColor(String colorCode, String fallbackColorCode) {
        String valid = isValidColorCode(colorCode);
        return Color.parseColor(valid != null ? valid : fallbackColorCode);
    }

    /** The colour of the code, or black when it is not a colour. */
    public static int getColorCodeValue(String colorCode) {
        return parseColorString(colorCode);
    }

    /** The colour code (with a leading '#' added when missing) if it is a colour, else null. */
    public static String isValidColorCode(String colorCode) {
        if (TextUtils.isEmpty(colorCode)) {
            return null;
        }
        String code = colorCode.trim();
        if (!code.startsWith("#")) {
            code = "#" + code;
        }
        try {
            Color.parseColor(code);
            return code;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The text colour of a drawer item; every item uses the drawer's text colour. */
    public static int getColorCode(String resourceId) {
        return Color.parseColor("#000000");
    }

    /** The drawable named by the server (e.g. "Alert" is R.drawable.alert), or 0 if there is none. */
    public static int getDrawableId(String name) {
        if (TextUtils.isEmpty(name)) {
            return 0;
        }
        String[] candidates = {name, name.toLowerCase(Locale.US), name.toLowerCase(Locale.US).replace('-', '_')};
        for (String candidate : candidates) {
            try {
                return R.drawable.class.getField(candidate).getInt(null);
            } catch (NoSuchFieldException | IllegalAccessException ignored) {
                // try the next spelling
            }
        }
        Logger.d(TAG, "No drawable for " + name);
        return 0;
    }

    /** The card image's link, or its local image name when it has no link. */
    public static String getImageResource(CardImageInfo imageInfo) {
        if (imageInfo == null) {
            return "";
        }
        return !TextUtils.isEmpty(imageInfo.getImageLink()) ? imageInfo.getImageLink() : getValue(imageInfo.getImageId());
    }

    /** The picture in Base64 text, or null when the text holds none. */
    public static Bitmap convertBase64Image(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        String data = base64.contains(",") ? base64.substring(base64.indexOf(',') + 1) : base64;
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            Logger.e(TAG, e.toString());
            return null;
        }
    }

    /** The picture cut to a circle (null for null). */
    public static Bitmap getCircularBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        int left = (bitmap.getWidth() - size) / 2;
        int top = (bitmap.getHeight() - size) / 2;
        canvas.drawBitmap(bitmap, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
        return output;
    }

    public static int dpToPx(int dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * The font in assets/fonts; the platform's default font when the app does not carry it.
     */
    public static Typeface getTypefaceFromAssets(Context context, String fontName) {
        return loadTypeface(context, fontName, Typeface.DEFAULT);
    }

    public static Typeface getTypeFaceNHaasBd75(Context context) {
        return loadTypeface(context, "NHaasGroteskDSStd-75Bd.otf", Typeface.DEFAULT_BOLD);
    }

    public static Typeface getTypeFaceNHaasLt45(Context context) {
        return loadTypeface(context, "NHaasGroteskDSStd-45Lt.otf", Typeface.DEFAULT);
    }

    public static Typeface getTypeFaceNHaasRg65(Context context) {
        return loadTypeface(context, "NHaasGroteskDSStd-65Md.otf", Typeface.DEFAULT);
    }

    private static Typeface loadTypeface(Context context, String fontName, Typeface fallback) {
        if (context == null || TextUtils.isEmpty(fontName)) {
            return fallback;
        }
        synchronized (TYPEFACES) {
            Typeface typeface = TYPEFACES.get(fontName);
            if (typeface == null) {
                String path = fontName.startsWith("fonts/") ? fontName : "fonts/" + fontName;
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), path);
                } catch (RuntimeException e) {
                    typeface = fallback;
                }
                TYPEFACES.put(fontName, typeface);
            }
            return typeface;
        }
    }

    // ---- views ----

    /** Closes the soft keyboard of the activity's focused view. */
    public static void hideSoftKeyboard(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View focused = activity.getCurrentFocus();
        if (focused == null) {
            focused = activity.getWindow() != null ? activity.getWindow().getDecorView() : null;
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focused != null && manager != null) {
            manager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /** Shows a field in its normal state, with the hint text under it. */
    public static void setEditTextInfo(Context context, EditText editText, TextView hintTextView, String hint) {
        if (editText != null) {
            editText.setBackgroundResource(R.drawable.base_edit_text_normal);
        }
        if (hintTextView != null) {
            hintTextView.setText(hint);
            hintTextView.setTextColor(context.getResources().getColor(R.color.base_hint_text));
        }
    }

    /** Shows a field in its error state, with the error message under it. */
    public static void setEditTextErrorInfo(Context context, EditText editText, TextView hintTextView, String error) {
        if (editText != null) {
            editText.setBackgroundResource(R.drawable.base_edit_text_error);
        }
        if (hintTextView != null) {
            hintTextView.setText(error);
            hintTextView.setTextColor(context.getResources().getColor(R.color.base_error_text));
            hintTextView.setVisibility(View.VISIBLE);
        }
    }

    /** Shows a spinner in its normal state, with the hint text under it. */
    public static void setSpinnerInfo(Context context, Spinner spinner, TextView hintTextView, String hint) {
        if (spinner != null) {
            spinner.setBackgroundResource(R.drawable.base_edit_text_normal);
        }
        if (hintTextView != null) {
            hintTextView.setText(hint);
            hintTextView.setTextColor(context.getResources().getColor(R.color.base_hint_text));
        }
    }

    /** Shows a spinner in its error state, with the error message under it. */
    public static void setSpinnerErrorInfo(Context context, Spinner spinner, TextView hintTextView, String error) {
        if (spinner != null) {
            spinner.setBackgroundResource(R.drawable.base_edit_text_error);
        }
        if (hintTextView != null) {
            hintTextView.setText(error);
            hintTextView.setTextColor(context.getResources().getColor(R.color.base_error_text));
        }
    }

    // ---- popups ----

    public static void showCustomDialogFragment(FragmentManager fragmentManager, CustomDialogModel model,
                                                CustomDialogInterface listener) {
        showCustomDialogFragmentWithDialogReturned(fragmentManager, model, listener);
    }

    /** The sign-in screens' popup. */
    public static void showCustomDialogFragment(FragmentManager fragmentManager, LoginCustomDialogModel model,
                                                LoginCustomDialogInterface listener) {
        MvbCustomDialogLoginModelFragment dialog = MvbCustomDialogLoginModelFragment.newInstance(model, listener);
        dialog.show(fragmentManager, MvbCustomDialogLoginModelFragment.class.getSimpleName());
    }

    /** Shows the popup and returns it, so the caller can close it later. */
    public static MvbCustomDialogFragment showCustomDialogFragmentWithDialogReturned(FragmentManager fragmentManager,
                                                                                   CustomDialogModel model,
                                                                                   CustomDialogInterface listener) {
        MvbCustomDialogFragment dialog = MvbCustomDialogFragment.newInstance(model, listener);
        dialog.show(fragmentManager, MvbCustomDialogFragment.class.getSimpleName());
        return dialog;
    }

    public static void showCustomDialogFragmentWithCLoseIcon(FragmentManager fragmentManager, CustomDialogModel model,
                                                             CustomDialogInterface listener) {
        MvbCustomDialogFragmentWithCloseIcon dialog = MvbCustomDialogFragmentWithCloseIcon.newInstance(model, listener);
        dialog.show(fragmentManager, MvbCustomDialogFragmentWithCloseIcon.class.getSimpleName());
    }

    public static void showCustomDialogFragmentWithVerticalButtons(FragmentManager fragmentManager, CustomDialogModel model,
                                                                   CustomDialogInterfaceWithExtraButtons listener) {
        MvbCustomDialogWithVerticalButtonsFragment dialog =
                MvbCustomDialogWithVerticalButtonsFragment.newInstance(model, listener);
        dialog.show(fragmentManager, MvbCustomDialogWithVerticalButtonsFragment.class.getSimpleName());
    }

    public static void showCustomDialogFragmentWithVerticalButtonsBothSecondaryOnly(FragmentManager fragmentManager,
                                                                                    CustomDialogModel model,
                                                                                    CustomDialogInterfaceWithExtraButtons listener) {
        MvbCustomDialogWithButtonsBothSecondaryFragment dialog =
                MvbCustomDialogWithButtonsBothSecondaryFragment.newInstance(model, listener);
        dialog.show(fragmentManager, MvbCustomDialogWithButtonsBothSecondaryFragment.class.getSimpleName());
    }

    /**
     * Shows the popup with a text field (for a zip code, say) and returns it. The input type and
     * cancelable flag go to the popup, and the error text view is where the popup reports a
     * rejected entry.
     */
    public static MvbCustomEditTextDialogFragment showCustomEditTextDialogFragment(FragmentManager fragmentManager,
                                                                                 CustomEditTextDialogModel model,
                                                                                 CustomDialogEdittextInterface listener,
                                                                                 int inputType, boolean cancelable,
                                                                                 TextView errorTextView) {
        MvbCustomEditTextDialogFragment dialog =
                MvbCustomEditTextDialogFragment.newInstance(model, listener, inputType, cancelable, errorTextView);
        dialog.show(fragmentManager, MvbCustomEditTextDialogFragment.class.getSimpleName());
        return dialog;
    }

    public static void showCustomSpinnerDialogFragment(FragmentManager fragmentManager, CustomDialogModel model,
                                                       CustomDialogInterfaceWithSpinner listener) {
        MvbCustomSpinnerDialogFragment dialog = MvbCustomSpinnerDialogFragment.newInstance(model, listener);
        dialog.show(fragmentManager, MvbCustomSpinnerDialogFragment.class.getSimpleName());
    }

    /** The spinner popup with the caller's entries in the drop-down and its label above it. */
    public static void showCustomSpinnerDialogFragment(FragmentManager fragmentManager, CustomDialogModel model,
                                                       CustomDialogInterfaceWithSpinner listener,
                                                       SpinnerAdapter spinnerAdapter, String spinnerLabel) {
        MvbCustomSpinnerDialogFragment dialog =
                MvbCustomSpinnerDialogFragment.newInstance(model, listener, spinnerAdapter, spinnerLabel);
        dialog.show(fragmentManager, MvbCustomSpinnerDialogFragment.class.getSimpleName());
    }

    /** Shows the progress dialog; it closes on a ProgressHideEvent. */
    public static void progressDialogBox(Context activity, String tag, String message, ParcelableValue value) {
        if (!(activity instanceof FragmentActivity) || ((Activity) activity).isFinishing()) {
            return;
        }
        MvbProgressDialogFragment dialog = MvbProgressDialogFragment.newInstance(message, value);
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), tag);
    }

    /** Explains why a permission is needed and offers the app's settings page to grant it. */
    public static void showPermissionRationaleAlert(String title, String message, final Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.base_settings, (dialog, which) -> openAppSettings(activity))
                .setNegativeButton(R.string.base_cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** An alert with two buttons, each running its callback. */
    public static void showAlertDialogWithCallback(String title, String message, Activity activity,
                                                   String positiveLabel, final Runnable onPositive,
                                                   String negativeLabel, final Runnable onNegative) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveLabel, (dialog, which) -> onPositive.run())
                .setNegativeButton(negativeLabel, (dialog, which) -> onNegative.run())
                .show();
    }

    /** Tells the user the chosen file cannot be used. */
    public static void showFileSelectionErrorAlert(String title, String message, Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.base_ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** Opens the page in the browser. */
    public static void showPageInBrowser(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    // ---- models ----

    /** The named button of the map as an Action, or null when the map has no such button. */
    public static Action toAction(Map<String, PromoAction> buttons, String buttonName) {
        if (buttons == null || buttons.get(buttonName) == null) {
            return null;
        }
        return ActionMapper.convertToAction(buttons.get(buttonName));
    }

    /** The "know more" screen of a guided promo: its link title and its page. */
    public static KnowMoreModel getLinkedUIModel(GuidedPromoDetails details) {
        if (details == null) {
            return null;
        }
        KnowMoreModel model = new KnowMoreModel();
        model.setLinkTitle(details.getLinkTitle());
        model.setScreenData(details.getScreenData());
        model.setHtml(true);
        return model;
    }

    /** Wraps the exception in an ExternalCrashThrown and posts it sticky, for the screen to report. */
    public static void prepareExtCrashModel(Exception exception, EventBus eventBus) {
        ExternalCrashThrown crash = new ExternalCrashThrown();
        crash.setException(exception);
        crash.setCrashReported(false);
        if (eventBus != null) {
            eventBus.postSticky(crash);
        }
    }

    /** Records the cart size the server last reported. */
    public static void updateCartCount(String count) {
        Constants.cartCount = TextUtils.isEmpty(count) ? "0" : count;
    }

    /** The carousel flag as DeviceInfo stores it ("Y" once the new-features carousel was seen). */
    public static String prepareCarousalViewedString(String viewed) {
        return getValue(viewed);
    }

    /** The stored carousel flag as it is sent to the server. */
    public static String getCarousalViewedString(String stored) {
        return getValue(stored);
    }

    /** Whether the request path is a payment or order step, which gets the longer timeout. */
    public static boolean isCriticalTranscation(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String path = url.toLowerCase(Locale.US);
        for (String critical : CRITICAL_PATHS) {
            if (path.contains(critical)) {
                return true;
            }
        }
        return false;
    }

    public static int getCompassReadyTestClick() {
        return compassReadyTestClick;
    }

    public static void setCompassReadyTestClick(int clicks) {
        compassReadyTestClick = clicks;
    }

    // ---- stored values ----

    /** The string map stored as JSON under the key, or null when nothing is stored. */
    public static HashMap<String, String> getMyObject(SharedPreferences preferences, String key) {
        String json = preferences.getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, new TypeToken<HashMap<String, String>>() {
        }.getType());
    }

    /** Stores the string map as JSON under the key. */
    public static void putMyObject(SharedPreferences preferences, String key, HashMap<String, String> map) {
        preferences.edit().putString(key, new Gson().toJson(map)).apply();
    }

    /** The user's stored mobile token from the map under the key, or null when there is none. */
    public static String getmToken(SharedPreferences preferences, String key, String userId) {
        HashMap<String, String> tokens = getMyObject(preferences, key);
        if (tokens == null || userId == null || TextUtils.isEmpty(tokens.get(userId))) {
            return null;
        }
        return decrypt(tokens.get(userId));
    }

    /** Stores the user's mobile token (encrypted) for biometric sign-in. */
    public static void saveBiometricTokenforUser(String userName, SharedPreferences preferences, String mToken) {
        if (userName == null || TextUtils.isEmpty(mToken)) {
            return;
        }
        HashMap<String, String> tokens = getMyObject(preferences, M_TOKEN_KEY);
        if (tokens == null) {
            tokens = new HashMap<>();
        }
        tokens.put(userName.toUpperCase(Locale.US), encrypt(mToken));
        putMyObject(preferences, M_TOKEN_KEY, tokens);
    }

    /** Forgets the user's stored mobile token once biometric sign-in is turned off. */
    public static void clearTokenOnFingerPrintTurnedOff(SharedPreferences preferences, String userId) {
        HashMap<String, String> tokens = getMyObject(preferences, M_TOKEN_KEY);
        if (tokens == null || userId == null) {
            return;
        }
        tokens.remove(userId.toUpperCase(Locale.US));
        putMyObject(preferences, M_TOKEN_KEY, tokens);
    }

    /** The signed-in user's details stored by saveUserFSToPreferences, or null. */
    public static UserFSResponse readUserFSToPreferences(Context context) {
        String json = context.getSharedPreferences(USER_FS_KEY, Context.MODE_PRIVATE).getString(USER_FS_KEY, null);
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserFSResponse.class);
    }

    /** Stores the signed-in user's details; null forgets them. */
    public static void saveUserFSToPreferences(UserFSResponse userFS, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(USER_FS_KEY, Context.MODE_PRIVATE).edit();
        if (userFS == null) {
            editor.remove(USER_FS_KEY);
        } else {
            editor.putString(USER_FS_KEY, new Gson().toJson(userFS));
        }
        editor.apply();
    }

    // ---- tokens and keys ----

    /** The AES cipher the app's stored tokens use (CBC with PKCS#7 padding). */
    public static Cipher getCipher() {
        try {
            return Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (Exception e) {
            try {
                return Cipher.getInstance("AES/CBC/PKCS5Padding");
            } catch (Exception inner) {
                Logger.e(TAG, inner.toString());
                return null;
            }
        }
    }

    /** The token encrypted for storage, as Base64 text ("" when it cannot be encrypted). */
    public static String encrypt(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] encrypted = new Encryption(null).encrypt(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
            return "";
        }
    }

    private static String decrypt(String stored) {
        try {
            byte[] decrypted = new Encryption(null).decrypt(Base64.decode(stored, Base64.NO_WRAP));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
            return null;
        }
    }

    /**
     * Creates the biometric key under the alias in the Android key store and returns the store;
     * a BaseLibException carries the key store's reason where the key cannot be made (e.g. no
     * biometric enrolled).
     */
    public static KeyStore generateKey(String keyName) throws BaseLibException {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            keyGenerator.init(new android.security.keystore.KeyGenParameterSpec.Builder(keyName,
                    android.security.keystore.KeyProperties.PURPOSE_ENCRYPT
                            | android.security.keystore.KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(android.security.keystore.KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(android.security.keystore.KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();
            return keyStore;
        } catch (Exception e) {
            throw new BaseLibException("Key store unavailable", e);
        }
    }

    /** Prepares the cipher with the biometric key; false when the key cannot be used. */
    public static boolean cipherInit(Cipher cipher, KeyStore keyStore, String keyName) {
        try {
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(keyName, null);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (Exception e) {
            Logger.e(TAG, "Cipher not initialised: " + e);
            return false;
        }
    }

    /** Whether the user has a fingerprint enrolled; sign-in by biometrics is not available here. */
    public static boolean isBiometricEnrolled(Context context) {
        return false;
    }

    // ---- device ----

    public static boolean isAtLeastMarshamallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isAbovePie() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P;
    }

    /** Phones (smallest width under 600dp) are kept in portrait; tablets turn freely. */
    public static boolean isOrientationChangedToBeDone() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp < 600;
    }

    /** Whether the activity may be locked to portrait: true on phones. */
    public static boolean isOrientationChangeAllowed(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        return configuration.smallestScreenWidthDp < 600;
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether the device can place phone calls. */
    public static boolean isTelephonyEnabled(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager != null && manager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }

    /** Whether the user lets the app show notifications. */
    public static boolean verifyPushNotificationEnabledInDevice(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager != null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || manager.areNotificationsEnabled());
    }

    /** The app's version name ("" when unknown). */
    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return getValue(info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(TAG, e.toString());
            return "";
        }
    }

    /** The device's maker and model, e.g. "Google Pixel 7". */
    public static String getDeviceName() {
        String manufacturer = getValue(Build.MANUFACTURER);
        String model = getValue(Build.MODEL);
        if (model.toLowerCase(Locale.US).startsWith(manufacturer.toLowerCase(Locale.US))) {
            return toCamelCase(model);
        }
        return toCamelCase(manufacturer) + " " + model;
    }

    public static String getDeviceCarrierName(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? "" : getValue(manager.getNetworkOperatorName());
    }

    /** The device's Wi-Fi IP address, e.g. "192.168.1.20". */
    @SuppressWarnings("deprecation")
    public static String getDeviceIPAddr(Context context) {
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (manager == null || manager.getConnectionInfo() == null) {
            return "";
        }
        return Formatter.formatIpAddress(manager.getConnectionInfo().getIpAddress());
    }

    /** The device's Android id. */
    public static String getUniqueDeviceId(Context context) {
        return getValue(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    /** The device id the app registered with: the stored one, else the Android id (then stored). */
    public static String getDeviceIdTobeUsed(SharedPreferences preferences, Context context) {
        String stored = preferences.getString(DEVICE_ID_KEY, null);
        if (!TextUtils.isEmpty(stored)) {
            return stored;
        }
        String deviceId = getUniqueDeviceId(context);
        preferences.edit().putString(DEVICE_ID_KEY, deviceId).apply();
        return deviceId;
    }

    // ---- analytics (recorded in the log only) ----

    public static void newRelicRecordMetric(String name, String category) {
        Logger.d(TAG, "Metric " + category + ": " + name);
    }

    public static void logCustomDataInNewRelic(String eventType, Map<String, ?> attributes) {
        Logger.d(TAG, "Event " + eventType + ": " + attributes);
    }

    public static void logCrashInNewRelic(Throwable throwable) {
        Logger.e(TAG, "Handled exception: " + throwable);
    }

    public static void logCrashInNewRelic(Throwable throwable, String reported) {
        Logger.e(TAG, "Handled exception (" + reported + "): " + throwable);
    }

    public static void livePersonNewRelicLog(String tag, String chatType, String event) {
        Logger.d(tag, "LivePerson " + chatType + " " + event);
    }
}
