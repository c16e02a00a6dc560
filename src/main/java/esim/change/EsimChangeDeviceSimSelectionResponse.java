package esim.change;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.esim.EsimChangeDeviceSimSelectionUiContainer;
import app.base2.ServiceResponse;

/**
 * Response of the eSIM change-device SIM selection page.
 * The page header (HeaderInfo) and the PopUpMap come from ServiceResponse; the container is
 * null when the "UIContainer" key is absent.
 */
public class EsimChangeDeviceSimSelectionResponse extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private EsimChangeDeviceSimSelectionUiContainer uiContainer;

    @SerializedName("subTitle")
    @Expose
    private String subTitle;

    public EsimChangeDeviceSimSelectionUiContainer getUiContainer() {
        return uiContainer;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
