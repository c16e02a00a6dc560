package otp;

import java.util.Locale;

/**
 * Names of the one-time-password delivery types (e-mail, text message, voice call).
 */
public final class OtpOptionType {

    public static final String EMAIL = "email";
    public static final String SMS = "sms";
    public static final String IVR = "ivr";

    private OtpOptionType() {
    }

    /**
     * The delivery type named by a server type string: "email", "sms" (also "text") or "ivr" (also
     * "call"); any other type is returned lower-cased, null as "".
     */
    public static String fromType(String type) {
        if (type == null) {
            return "";
        }
        String lower = type.trim().toLowerCase(Locale.US);
        switch (lower) {
            case "text":
                return SMS;
            case "call":
                return IVR;
            default:
                return lower;
        }
    }
}
