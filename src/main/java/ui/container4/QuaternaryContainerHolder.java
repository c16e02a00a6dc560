/*
 * Gson target for a service reply whose "UIContainer" object is parsed as FeatureInfo, alongside
 * the fields ServiceResponse maps.
 */
package ui.container4;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.account.details.FeatureInfo;
import app.base2.ServiceResponse;

public class QuaternaryContainerHolder extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private FeatureInfo uiContainer;

    public FeatureInfo getUiContainer() {
        return uiContainer;
    }
}
