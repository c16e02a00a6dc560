/*
 * Gson target for a reply whose "data" object is parsed as PlanDetails, alongside success, message
 * and resourceId strings. Only getData exposes a value; the other three are parsed but cannot be
 * read.
 */
package app.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.plan3.PlanDetails;

public class ResourceApiResponse {
    @SerializedName("data")
    @Expose
    private PlanDetails data;
    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("resourceId")
    @Expose
    private String resourceId;
    
    public PlanDetails getData() {
        return data;
    }
}
