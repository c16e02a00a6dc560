/*
 * Deserialized response that maps the "UIContainer" JSON object onto OtpLabels, read through
 * getUiContainer; the field stays null when the key is absent.
 */
package accountdetails.container;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import screen.labels.OtpLabels;

public class SupportContainerResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private OtpLabels uiContainer;

    public OtpLabels getUiContainer() {
        return uiContainer;
    }
}
