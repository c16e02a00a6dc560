/*
 * Gson wrapper whose "UIContainer" key is read into an ExtensionEditModel on top of the
 * ServiceResponse fields.
 */
package app.uicontainer4;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.line2.ExtensionEditModel;

public class CardUiContainer extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private ExtensionEditModel uiContainer;

    public ExtensionEditModel getUiContainer() {
        return uiContainer;
    }
}
