package app.model.uicontainer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.appointment.IconContent;
import app.base2.ServiceResponse;

/**
 * The login notice page response (LoginNoticeConverter). The page is read from the "UIContainer" key and is null when the key is absent.
 */
public class LoginNoticeResponse extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private IconContent page;

    public IconContent getPage() {
        return page;
    }
}
