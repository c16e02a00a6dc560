/*
 * Parses a background push JSON object into a BackgroundPayload. The shared base parser fills the
 * common fields, then this code reads the action string and the nested data object, which arrives
 * as a JSON-encoded string.
 */
package app.engage;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class BackgroundPayload extends BasePayload2 {
    public String action;
    public JSONObject data;

    public static BackgroundPayload fromJson(JSONObject json) {
        BackgroundPayload payload = (BackgroundPayload) BasePayload2.fromJson(json, BackgroundPayload.class);

        try {
            payload.action = json.optString("action");
            // getString throws when "data" is absent, so the catch leaves data null while action
            // is already set. An empty string gives an empty object instead.
            payload.data = !TextUtils.isEmpty(json.getString("data")) ? new JSONObject(json.optString("data")) : new JSONObject();
        } catch (Exception e) {
            Log.w("ENGAGE-BackgroundPay", "Error parsing background payload", e);
        }

        return payload;
    }

    public JSONObject getData() {
        return this.data;
    }
}
