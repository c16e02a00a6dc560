/*
 * Gson target for a reply whose "data" object is parsed as PlanPriceDetails. Only the payload has
 * a getter; success and message are parsed but cannot be read from outside.
 */
package app.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.plan3.PlanPriceDetails;

public class DataApiResponse {
    @SerializedName("data")
    @Expose
    private PlanPriceDetails data;
    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("message")
    @Expose
    private String message;
    
    public PlanPriceDetails getData() {
        return data;
    }
}
