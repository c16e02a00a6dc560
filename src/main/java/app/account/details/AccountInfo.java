/*
 * Gson response model for a subscriber's mtn, account number and list of AccountDetail
 * title/subtitle rows. Its fields are set only by deserialization and are read through getters.
 */
package app.account.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class AccountInfo extends BasePageResponse {

    @SerializedName("mtn")
    @Expose
    private String mtn;
    @SerializedName("accountNo")
    @Expose
    private String accountNo;
    @SerializedName("userDetailIcon")
    @Expose
    private String userDetailIcon;
    /**
     * Stays null, not empty, when the JSON omits the key, so callers must check it before
     * iterating.
     */
    @SerializedName("userDetailList")
    @Expose
    private List<AccountDetail> userDetailList = null;

    public String getAccountNo() {
        return accountNo;
    }

    public String getMtn() {
        return mtn;
    }

    public List<AccountDetail> getUserDetailList() {
        return userDetailList;
    }
}
