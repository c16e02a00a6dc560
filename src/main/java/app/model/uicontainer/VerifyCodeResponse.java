package app.model.uicontainer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.appointment.OtpPromptModel;
import app.base2.ServiceResponse;

/**
 * The verify code page response (VerifyCodeConverter). The page is read from the "UIContainer" key and is null when the key is absent.
 */
public class VerifyCodeResponse extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private OtpPromptModel page;

    public OtpPromptModel getPage() {
        return page;
    }
}
