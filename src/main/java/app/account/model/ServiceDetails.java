/*
 * Response model for a page of service and user details, parsed by Gson on top of the fields
 * inherited from BasePageResponse. It holds flat strings for contact phones, labels, account
 * number, address and state, a list of states, and a nested UserInfo that in turn holds a
 * ServiceAddress. There are getters only, so values arrive through Gson's reflective field access,
 * and a field is null whenever its key is missing.
 */
package app.account.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class ServiceDetails extends BasePageResponse {

    public String getCntPh2() {
        return cntPh2;
    }

    public String getCntPh2Optional() {
        return cntPh2Optional;
    }

    public String getCostCenterLabel() {
        return costCenterLabel;
    }

    public String getEmailLabel() {
        return emailLabel;
    }

    public String getFirstNameLabel() {
        return firstNameLabel;
    }

    public String getLastNameLabel() {
        return lastNameLabel;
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

    public String getTransType2() {
        return transType2;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getWirelessUserIdLabel() {
        return wirelessUserIdLabel;
    }

    public String getZip() {
        return zip;
    }

    @Expose
    @SerializedName("cntPh1")
    private String cntPh1;
    @Expose
    @SerializedName("cntPh2")
    private String cntPh2;
    @Expose
    @SerializedName("cntPh2Optional")
    private String cntPh2Optional;
    /**
     * Several JSON keys differ from the field names: costCntLbl, emailLbl, firstNameLbl,
     * lastNameLbl and wirelessUserIdLbl fill the Label fields. Renaming a field does not change
     * parsing, but changing its SerializedName value changes which key it reads.
     */
    @Expose
    @SerializedName("costCntLbl")
    private String costCenterLabel;
    @Expose
    @SerializedName("emailLbl")
    private String emailLabel;
    @Expose
    @SerializedName("firstNameLbl")
    private String firstNameLabel;
    @Expose
    @SerializedName("lastNameLbl")
    private String lastNameLabel;
    @Expose
    @SerializedName("mtn")
    private String mtn;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("stateList")
    private List<String> stateList;
    /**
     * Read from the key tranType, not transType2.
     */
    @Expose
    @SerializedName("tranType")
    private String transType2;
    @Expose
    @SerializedName("userInfo")
    private UserInfo userInfo;
    @Expose
    @SerializedName("wirelessUserIdLbl")
    private String wirelessUserIdLabel;
    @Expose
    @SerializedName("zip")
    private String zip;

    public String getAccountNo() {
        return accountNo;
    }

    public String getAddrLine1() {
        return addrLine1;
    }

    public String getAddrLine2() {
        return addrLine2;
    }

    public String getCity() {
        return city;
    }

    public String getCntPh1() {
        return cntPh1;
    }

    /**
     * These keys are addrLine1 and addrLine2, unlike the addressLine1 and addressLine2 keys inside
     * UserInfo's ServiceAddress, so the two addresses are parsed from differently named keys.
     */
    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    @Expose
    @SerializedName("addrLine1")
    private String addrLine1;
    @Expose
    @SerializedName("addrLine2")
    private String addrLine2;
    @Expose
    @SerializedName("city")
    private String city;
}
