/*
 * Holds a list of delivery options and three display labels that Gson reads from a page response.
 * The getters return what parsing filled in, and any key missing from the JSON leaves its field
 * null.
 */
package app.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

import app.model.registration.DeliveryOption;

public class DeliveryOptionsModel extends BasePageResponse {
    @SerializedName("deliveryOptions")
    @Expose
    private List<DeliveryOption> deliveryOptions;
    @SerializedName("verifyMtnInfoText")
    @Expose
    private String verifyMtnInfoText;
    /**
     * Gson matches the annotated key letter for letter, so this field is filled only when the
     * payload carries that exact spelling.
     */
    @SerializedName("devliveryOptionLbl")
    @Expose
    private String deliveryLabel;
    @SerializedName("wirelessNbrLbl")
    @Expose
    private String wirelessNbrLabel;

    public List<DeliveryOption> getDeliveryOptions() {
        return deliveryOptions;
    }

    public String getDeliveryLabel() {
        return deliveryLabel;
    }

    public String getVerifyMtnInfoText() {
        return verifyMtnInfoText;
    }

    public String getWirelessNbrLabel() {
        return wirelessNbrLabel;
    }
}
