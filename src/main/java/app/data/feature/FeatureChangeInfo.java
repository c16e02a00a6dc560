/*
 * Request body that lists feature changes for one mtn. Callers set the mtn and flow type, then add
 * FeatureItem entries to the changed list.
 */
package app.data.feature;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import request.UserAccountInfo;

public class FeatureChangeInfo extends UserAccountInfo {

    @Expose
    @SerializedName("mtn")
    private String mtn;

    @Expose
    @SerializedName("changedList")
    private List<FeatureItem> changedList = new ArrayList<>();

    @Expose
    @SerializedName("currentFlowType")
    private String currentFlowType;

    /**
     * Returns the live list and not a copy, so callers add items straight into it; it starts empty
     * rather than null.
     */
    public List<FeatureItem> getChangedList() {
        return changedList;
    }

    public void setCurrentFlowType(String currentFlowType) {
        this.currentFlowType = currentFlowType;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }
}
