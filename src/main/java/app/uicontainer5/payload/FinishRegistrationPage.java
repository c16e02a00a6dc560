/*
 * Holds the finish-registration page as Gson reads it from JSON: a message and a list of
 * DeliveryOption items, which are exposed only through getters.
 */
package app.uicontainer5.payload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import app.model.registration.DeliveryOption;

import java.util.List;

/**
 * Page of the finish-registration screen: message and the OTP delivery options on file.
 */
public class FinishRegistrationPage extends BasePageResponse {

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Gson builds the elements as DeliveryOption from the declared generic type; when the key is
     * absent the field stays null rather than empty.
     */
    @SerializedName("deliveryOptions")
    @Expose
    private List<DeliveryOption> deliveryOptions;

    public String getMessage() {
        return message;
    }

    public List<DeliveryOption> getDeliveryOptions() {
        return deliveryOptions;
    }
}
