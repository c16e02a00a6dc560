/*
 * Gson response carrying an account number, a step string and a list of LineResult entries, each
 * readable through its getter.
 */
package app.ui.screen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.base2.ServiceResponse;
import app.plan.model.LineResult;

public class LineResultsResponse extends ServiceResponse {
    @SerializedName("accountNo")
    @Expose
    private String accountNo;
    @SerializedName("step")
    @Expose
    private String step;
    /**
     * Set to null like the default, so a reply without "lineResults" makes getLineResults return
     * null; check for that before iterating.
     */
    @SerializedName("lineResults")
    @Expose
    private List<LineResult> lineResults = null;


    public String getAccountNo() {
        return accountNo;
    }

    public List<LineResult> getLineResults() {
        return lineResults;
    }

    public String getStep() {
        return step;
    }

}
