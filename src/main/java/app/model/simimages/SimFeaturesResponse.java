/*
 * A page response that carries the eSIM feature data under the JSON key androideSimFeatures;
 * getSimFeatures returns null when that key is absent.
 */
package app.model.simimages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class SimFeaturesResponse extends BasePageResponse {

    @Expose
    @SerializedName("androideSimFeatures")
    private SimFeatureData androideSimFeatures;

    public SimFeatureData getSimFeatures() {
        return androideSimFeatures;
    }
}
