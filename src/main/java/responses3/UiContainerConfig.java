/*
 * Service response whose JSON key UIContainer is parsed into a LineSelectionData and read back
 * through getUiContainer. The container is null when the key is missing.
 */
package responses3;

import app.base2.ServiceResponse;
import app.callforward.LineSelectionData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UiContainerConfig extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private LineSelectionData uiContainer;

    public UiContainerConfig() {
    }

    public LineSelectionData getUiContainer() {
        return this.uiContainer;
    }
}
