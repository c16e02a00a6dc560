/*
 * Adds a feature identifier, under JSON key featureId, to the group and user fields inherited from
 * UserGroupInfo.
 */
package app.callsettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeatureInfo extends UserGroupInfo {

    @SerializedName("featureId")
    @Expose
    private String featureId;

    public void setFeatureId(String featureId) {
        this.featureId = featureId;
    }
}
