/*
 * Gson model of a service response that reads its "UIContainer" object as DeviceSupportInfo and
 * also carries a "subTitle" string.
 */
package app.layout2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import device.DeviceSupportInfo;

public class LayoutCardResponse extends ServiceResponse {



    @SerializedName("UIContainer")
    @Expose
    private DeviceSupportInfo uiContainer;

    @SerializedName("subTitle")
    @Expose
    private String subTitle;


    /**
     * Returns null when the JSON has no "UIContainer" key, because Gson then leaves the field
     * unset.
     */
    public DeviceSupportInfo getUiContainer() {
        return uiContainer;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
