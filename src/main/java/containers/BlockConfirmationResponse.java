/*
 * Gson reads the JSON object under the key UIContainer into a BlockConfirmation, which the getter
 * returns; it stays null when the key is absent.
 */
package containers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.block.lines.BlockConfirmation;

public class BlockConfirmationResponse extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private BlockConfirmation uiContainer;

    public BlockConfirmation getUiContainer() {
        return uiContainer;
    }
}
