/*
 * Builds a response of the requested subclass by reflection and fills in the three common status
 * fields from JSON.
 */
package app.engage;

import android.util.Log;

import java.util.Locale;

import org.json.JSONObject;

public class BaseResponse {
    private static final String LOG_TAG = "ENGAGE-BaseResponse";

    public String transactionId;
    public int statusCode;
    public String statusMessage;

    /**
    Parse JSON into BaseResponse
     */
    public static BaseResponse fromJson(JSONObject json, Class<? extends BaseResponse> type) {
        BaseResponse response = null;
        try {
            // newInstance needs an accessible no-argument constructor; if it fails, the catch logs
            // the error and the method returns null.
            response = type.newInstance();
            // The opt getters do not throw, so a missing transactionId or statusMessage becomes an
            // empty string and a missing statusCode becomes 0.
            response.transactionId = json.optString("transactionId");
            response.statusCode = json.optInt("statusCode");
            response.statusMessage = json.optString("statusMessage");
            String.format(Locale.US, "%s, Type=%s", response, type.getName());
        } catch (Exception e) {
            String.format(Locale.US, "Error parsing BaseResponse JSON=%s", json);
            Log.w(LOG_TAG, "Error parsing BaseResponse");
        }
        return response;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "TransactionId=%s, StatusCode=%d, StatusMessage=%s", this.transactionId, this.statusCode, this.statusMessage);
    }
}
