/*
 * Gson wrapper whose "UIContainer" key is read into a GroupInfoResponse on top of the
 * ServiceResponse fields.
 */
package app.uicontainer4;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.line2.GroupInfoResponse;

public class PageUiContainer extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private GroupInfoResponse uiContainer;

    public GroupInfoResponse getUiContainer() {
        return uiContainer;
    }
}
