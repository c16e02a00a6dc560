/*
 * Popup response that Gson fills with an upgrade eligibility container, an upgrade error popup, a
 * sales rep popup and an mtn string, each under its JSON key.
 */
package app.popup;

import app.base2.ServiceResponse;
import app.salesrep.SalesRepPopup;
import upgrade.eligibility.UpgradeEligibilityResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class PopupResponse extends ServiceResponse {

    /**
     * The generic "UIContainer" key is parsed here as an UpgradeEligibilityResponse, unlike the
     * screen responses that give it their own container types.
     */
    @SerializedName("UIContainer")
    @Expose
    private UpgradeEligibilityResponse uiContainer;
    /**
     * Typed as the base page response, so only its fields are read from the error popup.
     */
    @SerializedName("upgradeErrorPopup")
    @Expose
    private BasePageResponse upgradeErrorPopup;
    @SerializedName("salesRepPopup")
    @Expose
    private SalesRepPopup salesRepPopup;
    @SerializedName("mtn")
    @Expose
    private String mtn;

    public SalesRepPopup getSalesRepPopup() {
        return salesRepPopup;
    }

    public String getMtn() {
        return mtn;
    }

    public UpgradeEligibilityResponse getUiContainer() {
        return uiContainer;
    }

    public BasePageResponse getUpgradeErrorPopup() {
        return upgradeErrorPopup;
    }
}
