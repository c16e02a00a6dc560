/*
 * Builds the JSON body that reports a smart link click. The two-argument constructor stores the
 * link and takes the user id string from preferences. toJson(Context) adds to the base request's
 * JSON the link, user, referrer, click time and tracking flag. It also adds a registration state
 * derived from the stored users.
 */
package app.engage;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.Date;

import org.json.JSONObject;

public class SmartLinkRequest extends BaseRequest {
    public String smartLinkUrl;
    public String userId;
    public String referrer;
    public String previousUserId;
    /**
     * The click time is the moment this object is created, sent as epoch milliseconds.
     */
    public Date clickDate = new Date();

    public SmartLinkRequest(Context context) {
        super(context);
    }

    public SmartLinkRequest(Context context, String smartLinkUrl) {
        this(context);
        this.smartLinkUrl = smartLinkUrl;
        EngagePreferences preferences = EngagePreferences.getInstance(context);
        setUserId(preferences.getUserIdsString());
    }

    public JSONObject toJson(Context context) {
        JSONObject postBody = toJson();
        try {
            postBody.put("smartLinkUrl", smartLinkUrl);
            postBody.put("userId", userId);
            postBody.put("referrer", referrer);
            postBody.put("clickDate", clickDate.getTime());
            postBody.put("trackUserData", Engage.isEnabled());
            EngagePreferences preferences = EngagePreferences.getInstance(context);
            // AUTHENTICATED if any stored user is authenticated, else ANONYMOUS; for example,
            // three stored users with one authenticated give AUTHENTICATED.
            boolean identified = false;
            if (preferences.hasUsers() && preferences.getUsers() != null) {
                for (EngageUser user : preferences.getUsers()) {
                    if (user.getRegistrationState() == AuthState.AUTHENTICATED) {
                        identified = true;
                        break;
                    }
                }
            }
            String registrationState = identified ? AuthState.AUTHENTICATED.toString() : AuthState.ANONYMOUS.toString();
            postBody.put("registrationState", registrationState);
            String advertisingId = null;
            if (!TextUtils.isEmpty(advertisingId)) {
                postBody.put("advertisingId", advertisingId);
            }
            // Added only when userId is set and differs from previousUserId; when previousUserId
            // is null, JSONObject.put with a null value leaves the key out.
            if (userId != null && !userId.equals(previousUserId)) {
                postBody.put("referrerUserId", previousUserId);
            }
        } catch (Exception e) {
            // On any exception the partly filled body is still returned.
            Log.e("ENGAGE-SmartLinkRequest", "Error populating JSON SmartLink Request", e);
        }
        return postBody;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
