/*
 * Gson target for a service reply whose "UIContainer" object is parsed as a FeatureGroupsResponse;
 * getUiContainer returns null when the reply lacks that key.
 */
package app.arf2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.feature.selection.FeatureGroupsResponse;

public class ListContainerHolder extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private FeatureGroupsResponse uiContainer;

    public FeatureGroupsResponse getUiContainer() {
        return uiContainer;
    }
}
