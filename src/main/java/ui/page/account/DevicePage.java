/*
 * Service response whose UIContainer object Gson deserializes into a DeviceDetails, returned by
 * the getter or null if missing.
 */
package ui.page.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import billingpayment.DeviceDetails;

public class DevicePage extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private DeviceDetails uiContainer;

    public DeviceDetails getUiContainer() {
        return uiContainer;
    }
}
