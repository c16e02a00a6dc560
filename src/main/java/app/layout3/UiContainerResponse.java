/*
 * Gson parses the "UIContainer" JSON object into a BusinessScheduleConfig, so the same key maps to
 * a different type in each of these response classes.
 */
package app.layout3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.model.callsettings.BusinessScheduleConfig;

public class UiContainerResponse extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private BusinessScheduleConfig uiContainer;

    public BusinessScheduleConfig getUiContainer() {
        return uiContainer;
    }

}
