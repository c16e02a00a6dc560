/*
 * Gson target whose "data" object is parsed as ResponseInfoData. Success is kept as a String and,
 * like message, has no getter, so only the payload reaches callers.
 */
package app.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.plan3.ResponseInfoData;

public class StringSuccessResponse {
    @SerializedName("data")
    @Expose
    private ResponseInfoData data;
    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("message")
    @Expose
    private String message;

    public ResponseInfoData getData() {
        return data;
    }
}
