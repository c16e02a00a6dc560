package app.plan2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Model class for plan list. The plan is a two level list having list of Group of plans.
 */
public class PlanListResponse extends BasePageResponse {
    /**
     * This contains the list of plan groups. Each plan group contains list of plans.
     */
    @SerializedName("packageInformation")
    @Expose
    private List<PlanGroup> packageInformation = new ArrayList<>();

    /**
     * This method returns the plan group list.
     *
     * @return the list of plan groups.
     */
    public List<PlanGroup> getPackageInformation() {
        // The list starts empty, so it is non-null when the key is missing from the JSON. An
        // explicit null in the JSON can still replace it.
        return packageInformation;
    }


}
