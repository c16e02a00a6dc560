package app.model.uicontainer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.appointment.DeliveryOptionsModel;
import app.base2.ServiceResponse;
import com.fenlato.net.tos.common.GuidedPromoDetails;

import java.util.Map;

/**
 * The know-more page response (KnowMoreConverter). The page is read from the "UIContainer" key and is null when the key is absent.
 */
public class KnowMoreResponse extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private DeliveryOptionsModel page;

    public DeliveryOptionsModel getPage() {
        return page;
    }

    /**
     * The linked screens of the page (LinkedUI), by name.
     */
    public Map<String, GuidedPromoDetails> getGuidedPromoDetailsMap() {
        return getUiSubTitle();
    }
}
