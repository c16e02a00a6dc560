/*
 * Builds the registration body for one user, filling device flags from EngageUtil and deciding
 * whether a referrer user id should be sent as the temporary user id. The referrer is taken from
 * preferences, with a one-time temporary SmartLink user id as the fallback.
 */
package app.engage;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class RegistrationRequest extends BaseRequest {
    private static final String LOG_TAG = "ENGAGE-RegRequest";

    public static final Pattern USER_ID_PATTERN = Pattern.compile("userId", Pattern.CASE_INSENSITIVE);

    public String clientId;
    public UUID userId;
    public UUID temporaryUserId;
    public Boolean isTablet;
    public String deviceId;

    public JSONObject extras;
    public UserChangeType source;
    public int registrationCount;
    public Boolean isLowRam;
    public Boolean isDebug;
    public AuthState authType;

    public RegistrationRequest(Context context, UUID userId, String clientId, UserChangeType source, AuthState authType) {
        super(context);
        setExternalUserId(null);

        // This may be null for a user not yet stored, in which case registrationCount starts at 0.
        EngageUser currentUser = EngagePreferences.getInstance(context).getUser(userId);
        this.clientId = clientId;
        this.userId = userId;
        this.source = source;
        this.authType = authType;

        isTablet = EngageUtil.hasLocationPermission(context);
        isDebug = EngageUtil.isEngageEnabled();
        isLowRam = EngageUtil.hasSmsPermission(context);
        deviceId = EngageUtil.getLocalTimeString();
        registrationCount = (currentUser != null) ? currentUser.getRegistrationRetry() : 0;

        UUID referrerUserId = EngagePreferences.getInstance(context).getReferrerUserId();
        // The temporary SmartLink id is consumed: it is removed after one read whether or not it
        // parses as a UUID.
        if (referrerUserId == null && !TextUtils.isEmpty(EngagePreferences.getInstance(context).getPreference("temporarySmartLinkUserId"))) {
            String tempUserId = EngagePreferences.getInstance(context).getPreference("temporarySmartLinkUserId");
            try {
                referrerUserId = UUID.fromString(tempUserId);
            } catch (Exception e) {
                String.format(Locale.US, "Error parsing temporary SmartLink USerId=%s", tempUserId);
                Log.w(LOG_TAG, "Unable to parse temporary SmartLink userId");
            }
            EngagePreferences.getInstance(context).removePreference("temporarySmartLinkUserId");
        }

        // temporaryUserId is set only for an authenticated request where both ids are known and
        // different; otherwise it stays null.
        if (authType == AuthState.AUTHENTICATED && referrerUserId != null && userId != null) {
            if (!userId.equals(referrerUserId)) {
                this.temporaryUserId = referrerUserId;
            }
        }

    }

    /**
     * Validate that only the master userId can be updated in the request
     *
     * @param tagName
     * @throws IllegalArgumentException
     */
    public final void validateTag(String tagName) throws IllegalArgumentException {
        // The match is a case-insensitive substring search, so "UserID" and "primaryUserIdTag" are
        // both rejected, while null is accepted.
        if (tagName != null && RegistrationRequest.USER_ID_PATTERN.matcher(tagName).find()) {
            throw new IllegalArgumentException(String.format(Locale.US, "The '%s' tag is reserved and cannot be used", tagName));
        }
    }

}
