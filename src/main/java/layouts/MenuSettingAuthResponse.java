/*
 * Gson model for a service response whose "UIContainer" JSON object is parsed into a
 * TermsAndConditionsResponse and read back through its getter.
 */
package layouts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.settings.TermsAndConditionsResponse;

public class MenuSettingAuthResponse extends app.base2.ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private TermsAndConditionsResponse uiContainer;

    public TermsAndConditionsResponse getUiContainer() {
        return uiContainer;
    }

}
