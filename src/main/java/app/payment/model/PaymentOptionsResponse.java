/*
 * Gson-mapped payment options response. It holds the selected payment code, the list of
 * PaymentOption entries, sku and device ids, a session string and a popup map. Getters return the
 * parsed objects themselves, not copies.
 */
package app.payment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PopupDetails;
import com.fenlato.net.tos.common.PopupInfo;

import java.util.HashMap;
import java.util.List;

public class PaymentOptionsResponse extends PopupDetails
{
    @SerializedName("paymentCode")
    @Expose
    private String paymentCode;

    @SerializedName("paymentOptionsList")
    @Expose
    private List<PaymentOption> paymentOptionsList;


    @SerializedName("skuId")
    @Expose
    private String skuId;

    @SerializedName("deviceId")
    @Expose
    private String deviceId;

    /**
     * The field name is capitalized, unlike the others; it reads the same "jsessionid_mobileapp"
     * key that AppConfig maps.
     */
    @SerializedName("jsessionid_mobileapp")
    @Expose
    private String JsessionId;

    /**
     * The same "PopUpMap" key that AppConfig maps to TermsCheckbox values is read here into
     * PopupInfo values.
     */
    @SerializedName("PopUpMap")
    @Expose
    private HashMap<String, PopupInfo> popUpMap;


    public PaymentOptionsResponse() {
    }

    public String getSkuId() {
        return skuId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getJsessionId() {
        return JsessionId;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    /**
     * Null when the response has no "paymentOptionsList" key, so callers must check before
     * iterating.
     */
    public List<PaymentOption> getPaymentOptionsList() {
        return paymentOptionsList;
    }

    public HashMap<String, PopupInfo> getPopUpMap() {
        return popUpMap;
    }
}
