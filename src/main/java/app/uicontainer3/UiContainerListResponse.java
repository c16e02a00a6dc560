/*
 * Gson response model that maps the JSON "UIContainer" object to a GroupListPage; the getter
 * returns null when that key is absent.
 */
package app.uicontainer3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.groups.GroupListPage;

public class UiContainerListResponse extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private GroupListPage uiContainer;

    public GroupListPage getUiContainer() {
        return this.uiContainer;
    }
}
