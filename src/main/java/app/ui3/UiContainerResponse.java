/*
 * This class has the same shape as UiContainerPage, but here the "UIContainer" object is parsed as
 * a SimFeaturesResponse, so the class chosen for parsing decides how that JSON is read.
 */
package app.ui3;

import app.model.simimages.SimFeaturesResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;

public class UiContainerResponse extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private SimFeaturesResponse uiContainer;

    @Expose
    @SerializedName("subTitle")
    private String subtitle;

    public SimFeaturesResponse getUiContainer() {
        return uiContainer;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
