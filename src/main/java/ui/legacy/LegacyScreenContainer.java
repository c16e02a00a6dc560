/*
 * Wraps a ServiceResponse whose UIContainer JSON object Gson parses as a DevicePicker, which
 * getContainer returns.
 */
package ui.legacy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import device.sku.DevicePicker;

public class LegacyScreenContainer extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private DevicePicker container;

    public DevicePicker getContainer() {
        return container;
    }
}
