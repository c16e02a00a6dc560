package esim.landing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.account.settings.TokenResetResponse;
import app.base2.ServiceResponse;

/**
 * Response wrapper that reads the "UIContainer" object of the reset sign-in info page as
 * TokenResetResponse. The field is null when the key is absent.
 */
public class EsimLandingResponse extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private TokenResetResponse uiContainer;

    public TokenResetResponse getUiContainer() {
        return uiContainer;
    }

    /**
     * The page's resourceId, under the name the reset sign-in info converter reads.
     */
    public String getStatusText() {
        return getResourceId();
    }
}
