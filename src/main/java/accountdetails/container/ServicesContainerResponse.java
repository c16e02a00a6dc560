/*
 * Deserialized response that maps the "UIContainer" JSON object onto SubtitleLabels, read through
 * getUiContainer; the field stays null when the key is absent.
 */
package accountdetails.container;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import screen.labels.SubtitleLabels;

public class ServicesContainerResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private SubtitleLabels uiContainer;

    public SubtitleLabels getUiContainer() {
        return uiContainer;
    }
}
