/*
 * Groups feature details into removed, added and unchanged lists read from the capitalized keys
 * "Removed", "Added" and "Unchanged"; each getter returns the list reference it holds, null when
 * its key is absent.
 */
package app.feature;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeatureChanges {

    @SerializedName("Removed")
    @Expose
    private List<FeatureDetail> removed;

    @SerializedName("Added")
    @Expose
    private List<FeatureDetail> added;

    @SerializedName("Unchanged")
    @Expose
    private List<FeatureDetail> unchanged;

    public List<FeatureDetail> getAddedFeatures() {
        return added;
    }

    public List<FeatureDetail> getRemovedFeatures() {
        return removed;
    }

    public List<FeatureDetail> getUnchangedFeatures() {
        return unchanged;
    }

}
