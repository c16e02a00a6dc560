/*
 * Gson response model that maps the JSON "UIContainer" object to a GroupFormLabels; the getter
 * returns null when that key is absent.
 */
package app.uicontainer3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.groups.GroupFormLabels;

public class UiContainerResponse extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private GroupFormLabels uiContainer;

    public GroupFormLabels getUiContainer() {
        return this.uiContainer;
    }
}
