/*
 * Subscriber request that adds transType, mtn and the subscriber's first and last name to the
 * inherited UserAccountInfo fields; it matches PlanSubscriberRequest without selectedPlanId.
 */
package app.subscriber;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import request.UserAccountInfo;

public class SubscriberRequest extends UserAccountInfo {
    @Expose
    @SerializedName("transType")
    private String transType;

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
     * Plain assignment with no validation; passing null clears the name and, under Gson's default
     * null handling, drops its key.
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

    public void setTransType(String transType) {
        this.transType = transType;
    }
}
