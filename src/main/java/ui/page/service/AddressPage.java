package ui.page.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import costcenter.WirelessUserPage;

/**
 * Payload under "UIContainer" becomes a WirelessUserPage. It is null if the key is missing.
 */
public class AddressPage extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private WirelessUserPage uiContainer;

    public WirelessUserPage getUiContainer() {
        return uiContainer;
    }
}
