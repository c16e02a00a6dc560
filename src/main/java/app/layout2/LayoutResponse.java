/*
 * Gson model of a service response whose "UIContainer" JSON object is parsed into DeviceDetails,
 * on top of the inherited ServiceResponse fields.
 */
package app.layout2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import device.DeviceDetails;

public class LayoutResponse extends ServiceResponse {



    @SerializedName("UIContainer")
    @Expose
    private DeviceDetails uiContainer;


    public DeviceDetails getUiContainer() {
        return uiContainer;
    }
}
