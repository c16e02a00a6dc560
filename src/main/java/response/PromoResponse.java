/*
 * Service response holding a PromoBadge from newPromoObject and a DeviceSearchRequest parsed from
 * the capitalized UIContainer key. Both are null when their key is absent.
 */
package response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PromoBadge;

import app.base2.ServiceResponse;
import app.filters.model.DeviceSearchRequest;

public class PromoResponse extends ServiceResponse {
    @SerializedName("newPromoObject")
    @Expose
    private PromoBadge newPromoObject;
    @Expose
    @SerializedName("UIContainer")
    private DeviceSearchRequest uiContainer;

    public PromoBadge getNewPromoObject() {
        return newPromoObject;
    }

    public DeviceSearchRequest getUiContainer() {
        return uiContainer;
    }
}
