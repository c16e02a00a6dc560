/*
 * ServiceResponse subtype that Gson fills from the dataHubResults array, as a list of
 * UsageSummary, and from a step string. The list starts null, so callers must handle a response
 * without that key.
 */
package app.response;

import app.base2.ServiceResponse;
import account.model.UsageSummary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataHubResultsResponse extends ServiceResponse {

    @SerializedName("dataHubResults")
    @Expose
    private List<UsageSummary> results = null;

    @SerializedName("step")
    @Expose
    private String step;

    public List<UsageSummary> getResults() {
        return results;
    }

    public String getStep() {
        return step;
    }

    public DataHubResultsResponse(){

    }
}
