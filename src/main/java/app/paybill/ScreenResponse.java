package app.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.mvb_redesign.net.tos.paybill.QuickPayInitScreenUIContainer;

import com.fenlato.net.tos.common.CartPromo;

import app.base2.ServiceResponse;

/**
 * The quick-pay init page (read by app.mapper.ScreenParser): its UIContainer, and its header (the
 * response's HeaderInfo). The container stays null when its key is absent.
 */
public class ScreenResponse extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private QuickPayInitScreenUIContainer uiContainer;

    public QuickPayInitScreenUIContainer getUiContainer() {
        return uiContainer;
    }

    /** The page's HeaderInfo; see getUiHeaderTitle. */
    public CartPromo getHeaderInfo() {
        return getUiHeaderTitle();
    }
}
