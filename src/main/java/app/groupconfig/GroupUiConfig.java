/*
 * Gson response model holding a TermsCheckbox error popup and a GroupDetails container, both set
 * only by deserialization and read through getters.
 */
package app.groupconfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.TermsCheckbox;

import app.base2.ServiceResponse;
import app.groupinfo.GroupDetails;

public class GroupUiConfig extends ServiceResponse {

    @SerializedName("aalErrorPopup")
    @Expose
    private TermsCheckbox aalErrorPopup;
    @SerializedName("UIContainer")
    @Expose
    private GroupDetails uiContainer;

    public TermsCheckbox getAalErrorPopup() {
        return aalErrorPopup;
    }

    public GroupDetails getUiContainer() {
        return uiContainer;
    }
}
