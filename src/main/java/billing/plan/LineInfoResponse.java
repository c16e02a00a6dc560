/*
 * Gson-bound page response holding PlanGroup line sections. The list starts empty, so an absent
 * lineInformation key gives an empty list instead of null.
 */
package billing.plan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.ArrayList;
import java.util.List;

public class LineInfoResponse extends BasePageResponse {
    @Expose
    @SerializedName("lineInformation")
    private List<PlanGroup> lineInformation = new ArrayList<>();

    public List<PlanGroup> getLineInformation() {
        return lineInformation;
    }
}
