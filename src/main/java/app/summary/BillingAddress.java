/*
 * Carries billing address text and its label from a JSON page response; Gson fills them from the
 * "billingAddrLbl" and "billingStr" keys.
 */
package app.summary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class BillingAddress extends BasePageResponse {

    @SerializedName(value = "billingAddrLbl")
    @Expose
    private String billingAddressLabel;

    public String getBillingAddressLabel() {
        return billingAddressLabel;
    }

    @SerializedName(value = "billingStr")
    @Expose
    private String billingAddress;

    public String getBillingAddress() {
        return billingAddress;
    }
}
