/*
 * ServiceResponse subtype that Gson fills from the dataHubSharedLineResults array, as MtnUsageItem
 * entries, and from a step string. The list starts null, so a response lacking that array yields
 * null from getSharedLineResults.
 */
package app.response;

import app.base2.ServiceResponse;
import account.model.MtnUsageItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SharedLineResultsResponse extends ServiceResponse{


    @SerializedName("dataHubSharedLineResults")
    @Expose
    private List<MtnUsageItem> sharedLineResults = null;
    @SerializedName("step")
    @Expose
    private String step;

    public List<MtnUsageItem> getSharedLineResults() {
        return sharedLineResults;
    }

    public String getStep() {
        return step;
    }
    public SharedLineResultsResponse(){}
}
