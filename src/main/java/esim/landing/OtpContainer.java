package esim.landing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.account.settings.OtpLabels;
import app.base2.ServiceResponse;

/**
 * Response wrapper that reads the "UIContainer" object as OtpLabels. The field is null when the
 * key is absent.
 */
public class OtpContainer extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private OtpLabels container;

    public OtpLabels getContainer() {
        return container;
    }
}
