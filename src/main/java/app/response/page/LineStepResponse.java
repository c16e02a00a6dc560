/*
 * Carries a list of subscriber lines together with a step string and a session id from one service
 * response; the step value is kept as raw text.
 */
package app.response.page;

import app.base2.ServiceResponse;
import app.model.line.SubscriberLine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LineStepResponse extends ServiceResponse {

    @Expose
    @SerializedName("jsessionid_mobileapp")
    private String sessionId;

    @Expose
    @SerializedName("lineList")
    private List<SubscriberLine> lineList;

    @Expose
    @SerializedName("step")
    private String step;

    /*
     * Getters
     */
    public List<SubscriberLine> getLineList() {
        return lineList;
    }

    public String getStep() {
        return step;
    }
}
