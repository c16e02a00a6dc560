package esim.change;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.esim.EsimChangeDeviceLandingUiContainer;
import app.base2.ServiceResponse;

/**
 * Response of the eSIM change-device landing page.
 * The page header (HeaderInfo) and the PopUpMap come from ServiceResponse; the container is
 * null when the "UIContainer" key is absent.
 */
public class EsimChangeDeviceLandingResponse extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private EsimChangeDeviceLandingUiContainer uiContainer;

    @SerializedName("subTitle")
    @Expose
    private String subTitle;

    public EsimChangeDeviceLandingUiContainer getUiContainer() {
        return uiContainer;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
