package app.uicontainer5.payload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import payment.form.OptionItem;

import java.util.List;

/**
 * Page of the add-OTP-option screen: the info text and the OTP options offered.
 */
public class AddOtpOptionPage extends BasePageResponse {

    @SerializedName("infoText")
    @Expose
    private String infoText;

    @SerializedName("options")
    @Expose
    private List<OptionItem> options;

    public String getInfoText() {
        return infoText;
    }

    public List<OptionItem> getOptions() {
        return options;
    }
}
