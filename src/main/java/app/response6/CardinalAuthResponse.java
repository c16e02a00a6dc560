/*
 * Gson response holding three strings: a session id read from the "jsessionid_mobileapp" key, plus
 * the cardinalTransactionId and cardinalPayLoad values. Each is exposed through a plain getter and
 * is null if absent.
 */
package app.response6;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;

public class CardinalAuthResponse extends ServiceResponse {
    @Expose @SerializedName("jsessionid_mobileapp")
    private String jsessionId;

    @Expose @SerializedName("cardinalTransactionId")
    private String cardinalTransactionId;

    @Expose @SerializedName("cardinalPayLoad")
    private String cardinalPayLoad;

    public String getCardinalPayLoad() {
        return cardinalPayLoad;
    }

    public String getCardinalTransactionId() {
        return cardinalTransactionId;
    }

    public String getJsessionId() {
        return jsessionId;
    }
}
