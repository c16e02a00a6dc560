package containers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.block.lines.BlockLinesPage;

public class UiContainerC extends ServiceResponse {
    /**
     * Read from the UIContainer key; absent key means this stays null.
     */
    @Expose
    @SerializedName("UIContainer")
    private BlockLinesPage uiContainer;

    public BlockLinesPage getUiContainer() {
        return uiContainer;
    }
}
