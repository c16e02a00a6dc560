/*
 * Binds one titled group of current features from JSON; the list comes from the key
 * currentFeatureList (singular Feature) and is null when that key is missing.
 */
package app.feature.selection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CurrentFeatureGroup {
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("currentFeatureList")
    private List<FeatureItem> currentFeatures;

    public List<FeatureItem> getCurrentFeatures() {
        return currentFeatures;
    }

    public String getTitle() {
        return title;
    }
}
