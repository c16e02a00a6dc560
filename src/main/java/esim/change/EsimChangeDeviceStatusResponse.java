package esim.change;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.esim.EsimChangeDeviceReviewUiContainer;
import app.base2.ServiceResponse;

/**
 * Response of the eSIM change-device review page.
 * The page header (HeaderInfo) comes from ServiceResponse; the container is null when the
 * "UIContainer" key is absent.
 */
public class EsimChangeDeviceStatusResponse extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private EsimChangeDeviceReviewUiContainer uiContainer;

    @SerializedName("subTitle")
    @Expose
    private String subTitle;

    public EsimChangeDeviceReviewUiContainer getUiContainer() {
        return uiContainer;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
