/*
 * Service response wrapper whose UIContainer JSON key Gson reads into a SuspendOptionsResponse;
 * the getter returns null when that key is absent.
 */
package obsavia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import suspend.SuspendOptionsResponse;

public class UiContainerTen extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private SuspendOptionsResponse uiContainer;

    public SuspendOptionsResponse getUiContainer() {
        return uiContainer;
    }
}
