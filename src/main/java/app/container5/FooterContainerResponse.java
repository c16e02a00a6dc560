/*
 * Response whose "UIContainer" JSON object Gson reads into a FeatureGroupSummaryResponse.
 */
package app.container5;

import app.base2.ServiceResponse;
import app.feature.FeatureGroupSummaryResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A page whose "UIContainer" is a FeatureGroupSummaryResponse.
 */
public class FooterContainerResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private FeatureGroupSummaryResponse uiContainer;

    public FeatureGroupSummaryResponse getUiContainer() {
        return uiContainer;
    }
}
