/*
 * Gathers static helpers for device, app and network facts, notification styling, version and date
 * handling, hashing and the registration-status broadcast. Most settings come from the app
 * manifest's meta-data through getManifestMetaData, which the colour, icon, app-id and provider
 * lookups all wrap. The only mutable state here is apiBaseUrl, which overrides the default that
 * getApiBaseUrl returns. Engage.appContext serves as a fallback context where a caller passes
 * none. The date helpers clone the SimpleDateFormat they are given, so one shared instance such as
 * Endpoints.dateFormat can be passed in from any thread.
 */
package app.engage;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.app.Notification;
import android.media.RingtoneManager;
import android.net.Uri;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * This class provides general utility methods for the Engage API
 */
public class EngageUtil {
    public static String apiBaseUrl = null;

    /**
     * With a backoff multiplier of 1, Volley doubles the timeout on each retry, so this policy
     * allows up to four attempts that time out after 8, 16, 32 and 64 seconds.
     */
    public static final RetryPolicy slowRetryPolicy = new DefaultRetryPolicy(8000, 3, 1);
    /**
     * One retry with the same doubling: a first attempt of 6 seconds, then one of 12 seconds.
     */
    public static final RetryPolicy fastRetryPolicy = new DefaultRetryPolicy(6000, 1, 1f);

    /**
     * The language code, such as en, comes from the JVM default locale.
     */
    public static String getDeviceLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getDarkModeMetaData(Context context) {
        String darkModeFormat;
        // Masking uiMode keeps only the night bits, so the switch sees YES, NO or UNDEFINED.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (nightMode) {
            case Configuration.UI_MODE_NIGHT_YES:
                // In night mode the first meta-data entry wins when it is non-empty; otherwise
                // control breaks out to the common lookup below.
                darkModeFormat = getManifestMetaData(context, context.getResources().getString(EngageResources.f));
                if (!TextUtils.isEmpty(darkModeFormat)) {
                    return darkModeFormat;
                }
                break;
        }
        // Reached for day mode, undefined mode, or night mode with no usable entry; the result may
        // be null when the key is absent.
        darkModeFormat = getManifestMetaData(context, context.getResources().getString(EngageResources.e));
        return darkModeFormat;
    }

    /**
     * A colour from the payload wins; an empty or unparsable value falls back to the manifest
     * colour chosen by getDarkModeMetaData. The fallback parse has no catch, so that meta-data
     * must hold a string Color.parseColor accepts, such as #FF5722.
     */
    public static void setNotificationColor(Context context, String color, NotificationCompat.Builder builder) {
        if (!TextUtils.isEmpty(color)) {
            try {
                builder.setColor(Color.parseColor(color));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                builder.setColor(Color.parseColor(getDarkModeMetaData(context)));
            }
        } else {
            builder.setColor(Color.parseColor(getDarkModeMetaData(context)));
        }
    }

    /**
     * getIdentifier returns 0 for a name with no mipmap resource, so the payload icon is used only
     * when it exists. Otherwise, and when no name is given, the icon named in the manifest
     * meta-data is looked up the same way.
     */
    public static void setNotificationIcon(Context context, String iconName, NotificationCompat.Builder builder) {
        if (TextUtils.isEmpty(iconName)) {
            builder.setSmallIcon(context.getResources().getIdentifier(getIconResourceName(context), "mipmap", context.getPackageName()));
        } else {
            int resourceId = context.getResources().getIdentifier(iconName, "mipmap", context.getPackageName());
            if (resourceId > 0) {
                builder.setSmallIcon(resourceId);
            } else {
                builder.setSmallIcon(context.getResources().getIdentifier(getIconResourceName(context), "mipmap", context.getPackageName()));
            }
        }
    }

    /**
     * Each of these three lookups reads one manifest meta-data entry whose key is held in a string
     * resource, and returns null when the entry is absent.
     */
    public static String getAppId(Context context) {
        return getManifestMetaData(context, context.getResources().getString(EngageResources.a));
    }

    public static String getIconResourceName(Context context) {
        return getManifestMetaData(context, context.getResources().getString(EngageResources.d));
    }

    public static String getProviderMetaData(Context context) {
        return getManifestMetaData(context, context.getResources().getString(EngageResources.b));
    }

    /**
     * Returns the meta-data value as text whatever type the manifest stored it as, so an integer
     * or boolean entry comes back in its toString form. An absent bundle or key logs a warning and
     * yields null, while NameNotFoundException is rethrown as an IllegalStateException naming the
     * key.
     */
    public static String getManifestMetaData(Context context, String key) {
        try {
            ApplicationInfo app = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (app.metaData != null) {
                Object appId = app.metaData.get(key);
                if (appId != null) {
                    return appId.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(String.format("Unable to retrieve %s from the manifest", key), e);
        }
        Log.w("ENGAGE-Util", String.format(Locale.US, "MetaData Key=%s not found", key));
        return null;
    }

    public static String getTimeZoneId() {
        return Calendar.getInstance().getTimeZone().getID();
    }

    public static boolean isEngageEnabled() {
        return Engage.enabled;
    }

    /**
     * Keeps only digits and dots, so 2.3.1-beta becomes 2.3.1 and v10 becomes 10; sanitizeVersion
     * applies the same filter.
     */
    public static String stripToVersion(String version) {
        return version.replaceAll("[^\\d.]", "");
    }

    /**
     * Posts to the main looper, so the intent is built and sent on the UI thread whichever thread
     * reports the result. message must always be non-null, and status must be non-null when a user
     * is given, because toString is called on them.
     */
    public static void broadcastRegistrationStatus(final Context ctx, final SyncResult status, final EngageUser user, final UserChangeType event, final RegistrationStatus message) {
        new android.os.Handler(Looper.getMainLooper())
                .post(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("ENGAGE-Util", "Broadcasting Engage Registration Status");
                        Context context = ctx;
                        // A null caller context falls back to Engage.appContext; when both are
                        // null, nothing is sent.
                        if (context == null) {
                            context = Engage.appContext;
                        }
                        if (context == null) {
                            Log.i("ENGAGE-Util", "Context is null! this should not have happened. Not broadcasting Engage Registration Status");
                            return;
                        }

                        final String intentAction = "com.cybemex.engage.action.registration.status";
                        Intent intent = new Intent(intentAction);
                        // Setting the package limits delivery to receivers inside the host app.
                        intent.setPackage(EngageUtil.getPackageNameOrDefault(context));

                        // Without a user, the broadcast reports FAILED whatever status was passed,
                        // and it carries no userId or userState extras.
                        if (user != null) {
                            String.format("Broadcasting Registration Status, Intent=%s, State=%s, Event=%s, UserId=%s, UserState=%s, Message=%s", intentAction,
                                    status, event, user.getUserId(), user.getRegistrationState(), message);
                            intent.putExtra("status", status.toString());
                            intent.putExtra("userId", user.getUserId());
                            intent.putExtra("userState", user.getRegistrationState());
                        } else {
                            String.format("Broadcasting Registration Status, Intent : %s , State : %s, Event : %s, User Id : %s, User State : %s, Message : %s",
                                    intentAction, status, event, null, null, message);
                            intent.putExtra("status", SyncResult.FAILED.toString());
                        }

                        intent.putExtra("event", event != null ? event.toString() : null);
                        intent.putExtra("message", message.toString());

                        // Only receivers holding the permission named in the provider meta-data
                        // get the intent; if that entry is absent, the null permission adds no
                        // such restriction.
                        context.sendBroadcast(intent, getProviderMetaData(context));
                    }
                });
    }

    /**
     * Width in pixels from the default display's metrics; getScreenHeight below reads heightPixels
     * the same way.
     */
    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * SimpleDateFormat keeps mutable state, so each call formats with a clone and leaves the
     * shared instance untouched. If that fails, the shared instance is tried under its own lock,
     * and an empty string is returned when both attempts throw.
     */
    public static String formatDate(SimpleDateFormat dateFormat, Date date) {
        try {
            return ((SimpleDateFormat) dateFormat.clone()).format(date);
        } catch (Exception e) {
            Log.w("ENGAGE-Util", String.format("Error formatting date: %s with format: %s", date, dateFormat.toPattern()), e);
            synchronized (dateFormat) {
                try {
                    return dateFormat.format(date);
                } catch (Exception e1) {
                    Log.w("ENGAGE-Util", String.format("Error sync formatting date: %s with format: %s", date, dateFormat.toPattern()), e1);
                    return "";
                }
            }
        }
    }

    /**
     * Parses the same way as formatDate, first with a clone and then with the locked shared
     * instance. When both fail it returns the current time rather than null, so callers such as
     * AuthToken never get null but cannot tell a bad string from now.
     */
    public static Date parseDate(SimpleDateFormat dateFormat, String date) {
        try {
            return ((SimpleDateFormat) dateFormat.clone()).parse(date);
        } catch (Exception e) {
            Log.w("ENGAGE-Util", String.format("Error parsing date: %s with format: %s", date, dateFormat.toPattern()), e);
            synchronized (dateFormat) {
                try {
                    return dateFormat.parse(date);
                } catch (Exception e1) {
                    Log.w("ENGAGE-Util", String.format("Error sync parsing date: %s with format: %s", date, dateFormat.toPattern()), e1);
                    return new Date();
                }
            }
        }
    }

    /**
     * Formats the current moment with Endpoints.dateFormat through formatDate, so a formatting
     * failure yields an empty string.
     */
    public static String getLocalTimeString() {
        String date = formatDate(Endpoints.dateFormat, new Date());
        String.format(Locale.US, "Local Time: %s", date);
        return date;
    }

    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    public static UUID getNilUuid() {
        return UUID.fromString("00000000-0000-0000-0000-000000000000");
    }

    /**
     * ComponentName serves only to get the context's package name for the PackageInfo lookup. The
     * versionName is reduced to digits and dots, and a package the manager cannot find gives
     * 0.0.0.
     */
    public static String getAppVersion(final Context context) {
        try {
            ComponentName current = new ComponentName(context, context.getClass());
            PackageInfo info = context.getPackageManager().getPackageInfo(current.getPackageName(), 0);
            return EngageUtil.sanitizeVersion(info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            return "0.0.0";
        }
    }

    public static String sanitizeVersion(String version) {
        return version.replaceAll("[^0-9.]", "");
    }

    public static boolean hasPermission(Context context, final String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Either coarse or fine location counts as having location permission.
     */
    public static boolean hasLocationPermission(final Context context) {
        return hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                || hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static boolean hasSmsPermission(final Context context) {
        return hasPermission(context, Manifest.permission.RECEIVE_SMS);
    }

    public static long parseVersionCode(String version) {
        // Null, empty or whitespace-only input returns 0 without parsing.
        if (!TextUtils.isEmpty(version) && !TextUtils.isEmpty(version.trim())) {
            try {
                version = version.replaceAll("[^\\d.]", "");
                String[] split = version.split("\\.");
                if (split.length < 3) {
                    int currentLength = split.length;
                    String[] subArray = new String[3];
                    System.arraycopy(split, 0, subArray, 0, split.length);
                    for (int i = currentLength; i < 3; i++) {
                        subArray[i] = "0";
                    }
                    split = subArray;
                }

                long versionCode = 0;
                for (int x = 0; x < split.length; x++) {
                    // Integer.parseInt throws on an empty part, as in 1..2 or a string with no
                    // digits, and the catch then leads to 0. A part of 1000 or more spills into
                    // the next place, so 1.1000.0 and 2.0.0 both give 2000000.
                    versionCode += Integer.parseInt(split[x]) * Math.pow(1000, split.length - 1 - x);
                }

                return versionCode;
            } catch (Exception e) {
                Log.e("ENGAGE-Util", String.format("Error parsing version: %s", version));
            }

            return 0;
        } else {
            String.format("No version to parse: %s", version);
        }

        return 0;
    }

    /**
     * Checks every network the manager knows and returns true as soon as one has a Wi-Fi
     * transport; a missing ConnectivityManager yields false.
     */
    public static boolean isWifiConnected(final Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            Network[] networks = connectivityManager.getAllNetworks();
            for (Network mNetwork : networks) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(mNetwork);
                if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * Large and xlarge screen layouts count as tablets, since the size values rise in that order.
     * Any exception, including one from an unset Engage.appContext, is logged and yields false.
     */
    public static boolean isTablet() {
        try {
            return (Engage.appContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        } catch (Exception e) {
            Log.e("ENGAGE-Util", "Error checking device to determine tablet status", e);
            return false;
        }
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceName() {
        return Build.DEVICE;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Falls back from the given context to Engage.appContext and then to a fixed placeholder name,
     * so it never returns null.
     */
    public static String getPackageNameOrDefault(Context context) {
        if (context != null) {
            return context.getPackageName();
        }

        if (Engage.appContext != null) {
            return Engage.appContext.getPackageName();
        }

        return "unknown.package";
    }

    /**
     * Without READ_PHONE_STATE the result is Unknown even on Wi-Fi. With it, connected mobile data
     * is checked before Wi-Fi, so a device using both reports CELL.
     */
    public static String getConnectionType(Context context) {
        boolean hasPhoneStatePermission = hasPermission(context, Manifest.permission.READ_PHONE_STATE);
        if (hasPhoneStatePermission) {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            boolean isMobileConnected = manager != null && manager.getDataState() == TelephonyManager.DATA_CONNECTED;
            if (isMobileConnected) {
                return "CELL";
            }

            if (isWifiConnected(context)) {
                return "WIFI";
            }
        }

        return "Unknown";
    }

    /**
     * Asks NotificationManagerCompat first. Only if that throws does it read the
     * notification-posting app-op by reflection, because OP_POST_NOTIFICATION is not public API; a
     * mode of 0, AppOpsManager.MODE_ALLOWED, means enabled. Below KitKat, or when reflection
     * fails, it answers true, so an uncertain result never reports notifications as blocked.
     */
    public static boolean areNotificationsEnabled(final Context context) {
        try {
            return NotificationManagerCompat.from(context)
                    .areNotificationsEnabled();
        } catch (Exception e) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                    ApplicationInfo context2 = context.getApplicationInfo();
                    String pkg = context.getApplicationContext().getPackageName();
                    int uid = context2.uid;

                    Class managerClass = Class.forName(AppOpsManager.class.getName());
                    Method getName = managerClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                    Field opPostNotificationValue = managerClass.getDeclaredField("OP_POST_NOTIFICATION");
                    int value = (Integer) opPostNotificationValue.get(Integer.class);
                    return (Integer) getName.invoke(manager, value, uid, pkg) == 0;
                }
            } catch (Throwable throwable) {
                Log.e("ENGAGE-Util", "Error checking fallback notification enabled flow", throwable);
            }

            return true;
        }
    }

    /**
     * Reads the FLAG_DEBUGGABLE bit from the app's flags; an unknown package is logged and gives
     * false.
     */
    public static boolean isAppDebuggable(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            return 0 != (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("ENGAGE-Util", String.format(Locale.US, "Package=%s not found", context.getPackageName()), e);
        }

        return false;
    }

    /**
     * The checks run in order. Disabled notifications rule overlays out first. Before Marshmallow
     * there is no runtime overlay permission, so the answer is true. From Oreo MR1 on,
     * Settings.canDrawOverlays is final. On Marshmallow through Oreo, a negative Settings answer
     * is double-checked by adding a zero-size, non-focusable, non-touchable view and removing it
     * at once: success means overlays work, and any exception means they do not.
     */
    public static boolean canDrawSystemOverlays(final Context context) {
        if (!areNotificationsEnabled(context)) {
            return false;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            return Settings.canDrawOverlays(context);
        }

        if (Settings.canDrawOverlays(context)) {
            return true;
        }

        try {
            WindowManager mgr = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (mgr == null) {
                return false; //getSystemService might return null
            }

            View viewToAdd = new View(context);
            // Oreo requires TYPE_APPLICATION_OVERLAY for app overlays, while earlier versions use
            // TYPE_SYSTEM_ALERT.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(0, 0, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT), WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSPARENT);
            viewToAdd.setLayoutParams(params);
            mgr.addView(viewToAdd, params);
            mgr.removeView(viewToAdd);
            return true;
        } catch (Exception e) {
            Log.e("ENGAGE-Util", "Error checking system overlay capabilities", e);
            return false;
        }
    }

    /**
     * The immutable flag is bit 26 and is set only from Marshmallow on, so older devices get the
     * flags unchanged; on newer ones, flags of 0 become 67108864.
     */
    public static int withImmutableFlag(final int pendingIntentFlags) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // PendingIntent.FLAG_IMMUTABLE
            return pendingIntentFlags | (1 << 26);
        }

        return pendingIntentFlags;
    }

    /**
     * FROM_HTML_MODE_LEGACY on Nougat and later keeps the same block spacing as the
     * single-argument call used on older versions.
     */
    public static Spanned fromHtml(final String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }

    /**
     * A non-null apiBaseUrl overrides the built-in default; setting it back to null restores the
     * default.
     */
    public static String getApiBaseUrl() {
        if (apiBaseUrl == null) {
            return "https://service.example/api";
        }
        return apiBaseUrl;
    }

    /**
     * Keeps only printable ASCII, code points 32 through 126, so tabs, newlines, accented letters
     * and emoji are dropped: Hi😀! becomes Hi!. Both halves of a surrogate pair fall outside the
     * range, so neither survives. Null or empty input is returned unchanged.
     */
    public static String stripNonAscii(final String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }

        String newString = new String();
        int ch;

        for (int i = 0; i < value.length(); i++) {
            ch = value.codePointAt(i);
            if ((ch >= 32) && (ch <= 126)) {
                newString += value.charAt(i);
            }
        }
        String.format(Locale.US, "Cleaned Emoji String. Original=%s, Clean=%s", value, newString);
        return newString;
    }

    /**
     * Hashes the string's bytes in the platform default charset with SHA-512 and encodes the
     * 64-byte digest as 88 Base64 characters on one line. Null or empty input, or a hashing error,
     * gives null.
     */
    public static String sha512Base64(String input) {
        if (TextUtils.isEmpty(input)) {
            return null;
        }

        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-512");
            byte[] result = digest.digest(input.getBytes());
            return Base64.encodeToString(result, Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e("ENGAGE-Util", "Error while hashing the text", e);
        }
        return null;
    }

    public static String sha512Hex(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-512");
            byte[] hash = digest.digest(text.getBytes());

            StringBuilder hexString = new StringBuilder();
            for (byte b : hash) {
                // Adding 0x100 forces three hex digits, so substring(1) keeps a two-digit,
                // zero-padded byte: 0x0A becomes 10a and then 0a. The full digest is 128 lowercase
                // hex characters.
                String hex = Integer.toString((b & 0xFF) + 0x100, 16).substring(1);
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (Exception e) {
            Log.e("ENGAGE-Util", "Error while hashing the text", e);
        }
        return null;
    }

    /**
     * Needs READ_PHONE_STATE, and without it the answer is Unknown. Network type code 20 maps to
     * 5G and 13 to 4G, the listed codes map to 2G or 3G, and any other code, including 0 when
     * there is no TelephonyManager, leaves Unknown.
     */
    public static String getNetworkGeneration(Context context) {
        String networkGeneration = "Unknown";
        // Check Telephony Permission
        boolean hasPhoneStatePermission = hasPermission(context,
                Manifest.permission.READ_PHONE_STATE);
        // Get Telephony Manager
        if (hasPhoneStatePermission) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager mTelephonyManager = (TelephonyManager)
                        context.getSystemService(Context.TELEPHONY_SERVICE);
                int networkType = mTelephonyManager != null ? mTelephonyManager.getNetworkType() : 0;
                if (networkType == 20) {
                    networkGeneration = "5G";
                } else {
                    switch (networkType) {
                        case 1:
                        case 2:
                        case 4:
                        case 7:
                        case 11:
                            networkGeneration = "2G";
                            break;
                        case 13:
                            networkGeneration = "4G";
                            break;
                        case 3:
                        case 5:
                        case 6:
                        case 8:
                        case 9:
                        case 10:
                        case 12:
                        case 14:
                        case 15:
                            networkGeneration = "3G";
                    }
                }
            }
            // An Unknown cellular generation falls back to WIFI when a Wi-Fi network is present,
            // which happens only when the phone-state permission is granted.
            if (networkGeneration.equalsIgnoreCase("Unknown")) {
                if (isWifiConnected(context)) {
                    networkGeneration = "WIFI";
                }
            }
        }

        return networkGeneration;
    }

    /**
     * Plays the app's raw sound resource named by the payload (a file extension is ignored); when
     * the app has no such sound, the device's default notification sound plays.
     */
    public static void setDefaultSound(Context context, Notification notification, String sound) {
        // Drops the text after the last dot, so chime.mp3 looks up chime and a.b.wav looks up a.b;
        // sound must be non-null.
        String name = sound.contains(".") ? sound.substring(0, sound.lastIndexOf('.')) : sound;
        int soundId = context.getResources().getIdentifier(name, "raw", context.getPackageName());
        if (soundId != 0) {
            // The android.resource URI points at the raw resource by package name and numeric id.
            notification.sound = Uri.parse(String.format(Locale.US, "android.resource://%s/%d", context.getPackageName(), soundId));
        } else {
            notification.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
    }
}
