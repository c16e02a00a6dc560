package esim.landing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.account.settings.UsernameChangeLabels;
import app.base2.ServiceResponse;

/**
 * Response wrapper that reads the "UIContainer" object as UsernameChangeLabels. The field is null
 * when the key is absent.
 */
public class UsernameChangeContainer extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private UsernameChangeLabels container;

    public UsernameChangeLabels getContainer() {
        return container;
    }
}
