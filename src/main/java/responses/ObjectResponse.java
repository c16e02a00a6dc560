/*
 * Gson fills this from a JSON reply with success, message and a PlanPricing object under data, and
 * only data has a getter.
 */
package responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.account.PlanPricing;

public class ObjectResponse {

    @Expose
    @SerializedName("success")
    private String success;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("data")
    private PlanPricing data;

    /**
     * Returns null when the reply has no data key.
     */
    public PlanPricing getData() {
        return data;
    }
}
