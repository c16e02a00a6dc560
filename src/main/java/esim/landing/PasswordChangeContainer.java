package esim.landing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.account.settings.PasswordChangeLabels;
import app.base2.ServiceResponse;

/**
 * Response wrapper that reads the "UIContainer" object as PasswordChangeLabels. The field is null
 * when the key is absent.
 */
public class PasswordChangeContainer extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private PasswordChangeLabels container;

    public PasswordChangeLabels getContainer() {
        return container;
    }
}
