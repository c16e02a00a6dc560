/*
 * Gson target pairing a ConfirmationResult payload with an integer success code, both readable
 * through getters; message and review are parsed but have no getter.
 */
package app.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.plan3.ConfirmationResult;

public class ReviewableApiResponse {

    @SerializedName("data")
    @Expose
    private ConfirmationResult data;
    /**
     * An int here, so a reply without the key leaves 0, and a non-numeric value makes Gson throw
     * while parsing.
     */
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("review")
    @Expose
    private boolean review;

    public ConfirmationResult getData() {
        return data;
    }

    public int getSuccess() {
        return success;
    }
}
