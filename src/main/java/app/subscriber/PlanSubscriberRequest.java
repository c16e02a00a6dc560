/*
 * Plan-related subscriber request that adds transType, selectedPlanId, mtn and the subscriber's
 * first and last name to the fields inherited from UserAccountInfo, which Gson serializes as well.
 */
package app.subscriber;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import request.UserAccountInfo;

public class PlanSubscriberRequest extends UserAccountInfo {
    @Expose
    @SerializedName("transType")
    private String transType;
    @Expose
    @SerializedName("selectedPlanId")
    private String selectedPlanId;
    @Expose

    @SerializedName("mtn")
    private String mtn;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;

    /**
     * Setters assign without checks, so a later call replaces the earlier value.
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public void setSelectedPlanId(String selectedPlanId) {
        this.selectedPlanId = selectedPlanId;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }
}
