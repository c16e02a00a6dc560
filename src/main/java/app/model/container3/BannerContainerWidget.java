/*
 * Gson response type that adds one payload to ServiceResponse: the "UIContainer" JSON object,
 * parsed as DeviceLabels and returned by getContainer.
 */
package app.model.container3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.device.DeviceLabels;

public class BannerContainerWidget extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private DeviceLabels container;

    public DeviceLabels getContainer(){
        return container;}
}
