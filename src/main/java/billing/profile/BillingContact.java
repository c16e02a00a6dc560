/*
 * Groups a billing attention line, home and work phones, and a BillingAddress, read from JSON by
 * Gson and reached from AccountDetails through the billingAddressInfo key. Getters and setters
 * pass references straight through, so the returned BillingAddress is the very object held here,
 * and edits to it show up in this contact.
 */
package billing.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillingContact {

    @SerializedName("billingAttn")
    @Expose
    private String billingAttn;

    @SerializedName("homePhone")
    @Expose
    private String homePhone;

    @SerializedName("workPhone")
    @Expose
    private String workPhone;

    @SerializedName("billingAddress")
    @Expose
    private BillingAddress billingAddress;

    public BillingAddress getBillingAddress() {
        return billingAddress;
    }

    public String getBillingAttn() {
        return billingAttn;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public String getWorkPhone() {
        return workPhone;
    }

    public void setBillingAddress(BillingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setBillingAttn(String billingAttn) {
        this.billingAttn = billingAttn;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public void setWorkPhone(String workPhone) {
        this.workPhone = workPhone;
    }
}
