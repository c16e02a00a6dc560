/*
 * Gson response model that maps the JSON "UIContainer" object to a GroupSettingsConfig; the getter
 * returns null when that key is absent.
 */
package app.uicontainer3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.groups.GroupSettingsConfig;

public class UiContainerDetailResponse extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private GroupSettingsConfig uiContainer;

    public GroupSettingsConfig getUiContainer() {
        return this.uiContainer;
    }
}
