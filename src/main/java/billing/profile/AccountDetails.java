/*
 * Holds label and address strings, an account number, an mtn, the stateList and locList string
 * lists, and a nested BillingContact, all read from JSON by Gson under the keys in each
 * SerializedName. There is no setter or constructor, so the fields are filled only by Gson's
 * reflection during deserialization. Each getter returns the stored reference as is, which is null
 * when its key is absent from the JSON.
 */
package billing.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class AccountDetails extends BasePageResponse {

    //static strings list
    @Expose
    @SerializedName("firstNameLbl")
    private String firstNameLbl;

    @Expose
    @SerializedName("lastNameLbl")
    private String lastNameLbl;

    @Expose
    @SerializedName("locationLbl")
    private String locationLbl;

    @Expose
    @SerializedName("attnLbl")
    private String attnLbl;

    @Expose
    @SerializedName("addrLine1")
    private String addrLine1;

    @Expose
    @SerializedName("addrLine2")
    private String addrLine2;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("zip")
    private String zip;

    @Expose
    @SerializedName("cntPh1")
    private String cntPh1;

    @Expose
    @SerializedName("cntPh2")
    private String cntPh2;

    @Expose
    @SerializedName("cntPh2Optional")
    private String cntPh2Optional;

    //end static list
    @Expose
    @SerializedName("billingAddressInfo")
    private BillingContact billingAddressInfo;


    @Expose
    @SerializedName("accountNo")
    private String accountNo;

    @Expose
    @SerializedName("mtn")
    private String mtn;

    /**
     * The list getters hand out the same List instances Gson built, so a caller that adds or
     * removes entries changes this object's state.
     */
    @Expose
    @SerializedName("stateList")
    private List<String> stateList;

    @Expose
    @SerializedName("locList")
    private List<String> locList;


    public String getCity() {
        return city;
    }

    public String getCntPh1() {
        return cntPh1;
    }

    public String getCntPh2() {
        return cntPh2;
    }

    public String getCntPh2Optional() {
        return cntPh2Optional;
    }

    public String getFirstNameLbl() {
        return firstNameLbl;
    }

    public String getLastNameLbl() {
        return lastNameLbl;
    }

    public List<String> getLocList() {
        return locList;
    }

    public String getLocationLbl() {
        return locationLbl;
    }

    public String getMtn() {
        return mtn;
    }

    public String getState() {
        return state;
    }

    public List<String> getStateList() {
        return stateList;
    }

    public String getZip() {
        return zip;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAddrLine1() {
        return addrLine1;
    }

    public String getAddrLine2() {
        return addrLine2;
    }

    public String getAttnLbl() {
        return attnLbl;
    }

    /**
     * The billing address itself sits one level deeper, in BillingContact.getBillingAddress(), so
     * callers must null-check both levels when the JSON omits either object.
     */
    public BillingContact getBillingAddressInfo() {
        return billingAddressInfo;
    }
}
