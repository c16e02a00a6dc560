/*
 * Gson target for a service reply whose "UIContainer" object is parsed as DeviceInfo, alongside
 * the fields ServiceResponse maps.
 */
package ui.container4;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.account.details.DeviceInfo;
import app.base2.ServiceResponse;

public class SecondaryContainerHolder extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private DeviceInfo uiContainer;

    public DeviceInfo getUiContainer() {
        return uiContainer;
    }
}
