/*
 * Gson target that reads the object under the "UIContainer" key into a SelneVelListResponse, on
 * top of what ServiceResponse already holds.
 */
package app.model.container5;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.mvb_redesign.net.tos.dradenix.rebootdeskphone.SelneVelListResponse;

import app.base2.ServiceResponse;

public class SelneVelUIContainerResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private SelneVelListResponse uiContainer;

    public SelneVelListResponse getUiContainer() {
        return uiContainer;
    }
}
