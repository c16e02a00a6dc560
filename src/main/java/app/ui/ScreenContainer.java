package app.ui;

import app.base2.ServiceResponse;
import app.protection.ProtectionPlanResponse;

import com.fenlato.net.tos.common.CartPromo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Service response whose screen content arrives under the capitalised "UIContainer" key. It is
 * null when that key is absent.
 */
public class ScreenContainer extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private ProtectionPlanResponse uiContainer;

    public ProtectionPlanResponse getUiContainer() {
        return uiContainer;
    }

    /**
     * The page header (HeaderInfo): the screen title and the cart shown with it.
     */
    public CartPromo getHeader() {
        return getUiHeaderTitle();
    }
}
