package app.cart5;

import app.base2.ServiceResponse;
import app.model.shop.LineListResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class UpgradeResponse extends ServiceResponse {

    /**
     * Uses the same UIContainer key as the cart popup response, but here it is parsed into
     * LineListResponse.
     */
    @Expose
    @SerializedName("UIContainer")
    private LineListResponse uiContainer;

    /**
     * The error popup uses the generic BasePageResponse type.
     */
    @Expose
    @SerializedName("upgradeErrorPopup")
    private BasePageResponse upgradeErrorPopup;


    public UpgradeResponse() {
    }

    public BasePageResponse getUpgradeErrorPopup() {
        return upgradeErrorPopup;
    }

    public LineListResponse getUiContainer() {
        return uiContainer;
    }

}
