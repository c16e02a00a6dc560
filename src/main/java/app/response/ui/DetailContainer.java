/*
 * A ServiceResponse whose UIContainer key is parsed as FeatureConfig; the getter returns null if
 * the payload lacks that key.
 */
package app.response.ui;

import app.base2.ServiceResponse;
import app.config.FeatureConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailContainer extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private FeatureConfig uiContainer;

    public FeatureConfig getUiContainer() {
        return uiContainer;
    }
}
