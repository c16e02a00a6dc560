/*
 * Service reply whose UIContainer JSON object Gson parses into a DeviceSummary, read through a
 * getter; it stays null when the key is absent.
 */
package app.ui2;

import app.base2.ServiceResponse;
import app.device.summary.DeviceSummary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UiContainerResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private DeviceSummary uiContainer;

    public UiContainerResponse() {
    }

    public DeviceSummary getUiContainer() {
        return uiContainer;
    }

}
