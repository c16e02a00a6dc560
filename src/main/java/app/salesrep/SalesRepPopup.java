package app.salesrep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.meta.UiContainer;

/**
 * The popup that asks for a sales rep's zip code (PopupResponse.salesRepPopup): its content, read by
 * LineDetailsMapper for the title, message, zip code label and buttons. Null when the key is absent.
 */
public class SalesRepPopup {
    @SerializedName("UIContainer")
    @Expose
    private UiContainer dialogContent;

    public UiContainer getDialogContent() {
        return dialogContent;
    }
}
