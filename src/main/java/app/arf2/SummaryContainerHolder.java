/*
 * Maps a service reply's "UIContainer" object onto a CurrentFeaturesResponse, on top of the fields
 * ServiceResponse maps; the getter hands back that parsed object.
 */
package app.arf2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.feature.selection.CurrentFeaturesResponse;

public class SummaryContainerHolder extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private CurrentFeaturesResponse uiContainer;

    public CurrentFeaturesResponse getUiContainer() {
        return uiContainer;
    }
}
