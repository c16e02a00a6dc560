/*
 * Gson model for a service response whose "UIContainer" JSON object is parsed into an
 * MTokenSettings and read through a getter.
 */
package layouts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.settings.MTokenSettings;

public class MenuSettingOnOffConfirmationResponse extends app.base2.ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private MTokenSettings uiContainer;

    public MTokenSettings getUiContainer() {
        return uiContainer;
    }

}
