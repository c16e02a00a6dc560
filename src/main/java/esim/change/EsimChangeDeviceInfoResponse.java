package esim.change;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.esim.EsimCartLandingUiContainer;
import app.base2.ServiceResponse;

/**
 * Response of the eSIM change-device cart landing page.
 * The page header (HeaderInfo) comes from ServiceResponse; the container is null when the
 * "UIContainer" key is absent.
 */
public class EsimChangeDeviceInfoResponse extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private EsimCartLandingUiContainer uiContainer;

    @SerializedName("subTitle")
    @Expose
    private String subTitle;

    public EsimCartLandingUiContainer getUiContainer() {
        return uiContainer;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
