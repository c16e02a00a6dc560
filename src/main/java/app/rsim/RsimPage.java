/*
 * Gson model for a service response that adds an error popup and a UIContainer object to
 * ServiceResponse's fields. The capitalised "UIContainer" key is parsed as an
 * ActivationStatusInfo, and both getters return null when their keys are absent.
 */
package app.rsim;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.TermsCheckbox;

import app.base2.ServiceResponse;
import app.order.link.ActivationStatusInfo;

public class RsimPage extends ServiceResponse {
    @Expose
    @SerializedName("rsimErrorPopup")
    private TermsCheckbox rsimErrorPopup;
    @Expose
    @SerializedName("UIContainer")
    private ActivationStatusInfo uiContainer;

    public TermsCheckbox getRsimErrorPopup() {
        return this.rsimErrorPopup;
    }

    public ActivationStatusInfo getUiContainer() {
        return this.uiContainer;
    }
}
