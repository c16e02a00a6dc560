package app.engage;

import android.util.Log;

import java.util.Date;

import org.json.JSONObject;

/**
 * This class stores the authorization Token for the APIs
 */
public class AuthToken {
    /**
     * The Access Token
     */
    public String accessToken;
    /**
     * The Refresh Token
     */
    public String refreshToken;
    /**
     * The Token Type
     */
    public String tokenType;

    /**
     * The Expiry Date of the token
     */
    public Date expirationDate;

    /**
     * expires_in is in seconds, so 3600 sets expiry one hour after construction. A stored
     * expirationDate that fails to parse becomes the current time. If a required field is missing,
     * the error is logged and later fields stay null.
     */
    public AuthToken(final JSONObject tokenJson) {
        try {
            accessToken = tokenJson.getString("access_token");
            refreshToken = tokenJson.getString("refresh_token");
            tokenType = tokenJson.getString("token_type");
            if (tokenJson.has("expirationDate")) {
                String expDate = tokenJson.getString("expirationDate");
                expirationDate = EngageUtil.parseDate(Endpoints.dateFormat, expDate);
            } else {
                long now = System.currentTimeMillis();
                long expDate = tokenJson.getLong("expires_in") * 1000;
                expirationDate = new Date(now + expDate);
            }
        } catch (Exception e) {
            Log.e("ENGAGE-AuthToken", "Error parsing JSON Auth Token", e);
        }
    }
}
