/*
 * Gson reads the page's "UIContainer" object into a FeatureGroupResponse, next to the fields
 * ServiceResponse maps.
 */
package app.container5;

import app.base2.ServiceResponse;
import app.feature.FeatureGroupResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A page whose "UIContainer" is a FeatureGroupResponse.
 */
public class BannerContainerResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private FeatureGroupResponse uiContainer;

    /**
     * Null when the JSON lacks UIContainer or sets it to null.
     */
    public FeatureGroupResponse getUiContainer() {
        return uiContainer;
    }
}
