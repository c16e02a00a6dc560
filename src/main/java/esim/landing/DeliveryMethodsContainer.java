package esim.landing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.account.settings.DeliveryMethodsPage;
import app.base2.ServiceResponse;

/**
 * Response wrapper that reads the "UIContainer" object as a DeliveryMethodsPage. The field is null
 * when the key is absent.
 */
public class DeliveryMethodsContainer extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private DeliveryMethodsPage container;

    public DeliveryMethodsPage getContainer() {
        return container;
    }
}
