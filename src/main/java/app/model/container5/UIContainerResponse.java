/*
 * Gson target that adds one nested object to ServiceResponse, exposed through getUiContainer. The
 * field stays null when the response lacks that key.
 */
package app.model.container5;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.mvb_redesign.net.tos.dradenix.rebootdeskphone.SelneVelLabels;

import app.base2.ServiceResponse;

public class UIContainerResponse extends ServiceResponse {
    /**
     * Same "UIContainer" key as SelneVelUIContainerResponse, read here as SelneVelLabels.
     */
    @Expose
    @SerializedName("UIContainer")
    private SelneVelLabels uiContainer;

    public SelneVelLabels getUiContainer() {
        return uiContainer;
    }
}
