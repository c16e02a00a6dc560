/*
 * Holds the API endpoint URLs and shared constants, plus the labelled enums used to tag requests
 * and app states.
 */
package app.engage;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class Endpoints {
    /**
     * Captures a code point written like "U+1F600" as group 1; only uppercase hex digits match.
     */
    final static Pattern UNICODE_PATTERN = Pattern.compile("(U\\+[A-F0-9]+)");

    /**
     * Each URL is concatenated once, when the class initializes, so the base URL is read from
     * EngageUtil only at that time.
     */
    public static final String deliveryUrl = EngageUtil.getApiBaseUrl() + "/delivery/v1";
    public static final String registrationUrl = EngageUtil.getApiBaseUrl() + "/registration/v1/users";
    public static final String tokenUrl =  EngageUtil.getApiBaseUrl() + "/oauth/token?grant_type=client_credentials";
    public static final String smartLinkUrl =  EngageUtil.getApiBaseUrl() + "/smartlink/v1";
    public static final String smartLinkInstallUrl =  EngageUtil.getApiBaseUrl() + "/smartlink/v1/install";
    public static final String smartLinkClickUrl =  EngageUtil.getApiBaseUrl() + "/smartlink/v1/click";
    public static final String inAppPollUrl =  EngageUtil.getApiBaseUrl() + "/notification/v1/inapp/poll";

    /**
     * 30 days × 24 h × 3600 s × 1000 ms = 2,592,000,000 milliseconds.
     */
    public static final long thirtyDaysMillis = TimeUnit.DAYS.toMillis(30);

    public static final long[] retryDelays = {0, 300, 250, 300};

    /**
     * The pattern has millisecond precision and an RFC 822 style zone offset; the payload parsers
     * and writers share it.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS ZZZZ", Locale.US);

    public enum RequestType {
        AUTHORIZATION("Authorization"), APP_INSTALL("AppInstall"), REGISTRATION("Registration"),
        SMARTLINK("SmartLink"), DELIVERY_RECEIPT("DeliveryReceipt"), PUSH_NOTIFICATION("PushNotification"),
        IN_APP_POLLING("InAppPolling"), APP_INDEX_UPDATE("AppIndexUpdate"), NONE("None");
        public String label;

        RequestType(String who) {
            label = who;
        }

        /**
         * Labels replace the constant names in strings, so APP_INSTALL prints as "AppInstall".
         */
        @Override
        public String toString() {
            return label;
        }
    }

    public enum AppState {
        BACKGROUND("Background"), FOREGROUND("Foreground"), IN_APP("InApp"), NONE("None");

        public String label;

        AppState(String state) {
            label = state;
        }

        @Override
        public String toString() {
            return label;
        }
    }

}
