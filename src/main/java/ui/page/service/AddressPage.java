/*
 * Service response holding two fields: the UIContainer object, which Gson reads as a
 * WirelessUserPage, and a plain description string. Each has its own getter, and each is null when
 * its key is missing.
 */
package ui.page.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import costcenter.WirelessUserPage;

public class AddressPage extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private WirelessUserPage uiContainer;
    @Expose
    @SerializedName("description")
    private String description;

    public WirelessUserPage getUiContainer() {
        return uiContainer;
    }

    public String getDescription() {
        return description;
    }
}
