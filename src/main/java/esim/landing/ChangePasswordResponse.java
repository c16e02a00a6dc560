package esim.landing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.CartPromo;
import com.fenlato.net.tos.common.GuidedPromoDetails;

import java.util.Map;

import app.account.settings.PasswordChangeLabels;
import app.base2.ServiceResponse;

/**
 * Response wrapper that reads the "UIContainer" object as PasswordChangeLabels. The field is null
 * when the key is absent.
 */
public class ChangePasswordResponse extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private PasswordChangeLabels container;

    public PasswordChangeLabels getContainer() {
        return container;
    }

    /**
     * The page header (HeaderInfo), e.g. the screen title.
     */
    public CartPromo getPage() {
        return getUiHeaderTitle();
    }

    /**
     * The linked screens of the page (LinkedUI), by name.
     */
    public Map<String, GuidedPromoDetails> getLinkMap() {
        return getUiSubTitle();
    }
}
