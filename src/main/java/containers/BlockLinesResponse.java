/*
 * Gson reads the JSON object under UIContainer into a BlockLinesPage, and the class also exposes a
 * map of GuidedPromoDetails by name.
 */
package containers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.block.lines.BlockLinesPage;

import com.fenlato.net.tos.common.GuidedPromoDetails;

import java.util.Map;

public class BlockLinesResponse extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private BlockLinesPage uiContainer;

    public BlockLinesPage getUiContainer() {
        return uiContainer;
    }

    /**
     * The linked screens of the response (LinkedUI), by name, e.g. "learnMore".
     */
    public Map<String, GuidedPromoDetails> getDetailsMap() {
        // Returns the inherited getUiSubTitle result unchanged, so the map's contents and keys
        // come entirely from the superclass.
        return getUiSubTitle();
    }
}
