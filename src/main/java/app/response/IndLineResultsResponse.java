/*
 * ServiceResponse subtype that Gson fills from the dataHubIndLineResults array, as MtnUsageItem
 * entries, and from a step string. The list stays null when the array is absent from the JSON.
 */
package app.response;

import app.base2.ServiceResponse;
import account.model.MtnUsageItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IndLineResultsResponse extends ServiceResponse {

    @SerializedName("dataHubIndLineResults")
    @Expose
    private List<MtnUsageItem> lineResults = null;

    @SerializedName("step")
    @Expose
    private String step;

    public List<MtnUsageItem> getLineResults() {
        return lineResults;
    }

    public String getStep() {
        return step;
    }

    public IndLineResultsResponse(){}
}
