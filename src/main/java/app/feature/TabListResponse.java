/*
 * Maps a response carrying "mtn" as mobileNumber, an account number and a "tabList" array onto
 * BasePageResponse; getTabs returns the parsed list of DeepDiveTab elements, or null when the key
 * is absent.
 */
package app.feature;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class TabListResponse extends BasePageResponse {

    @SerializedName("mtn")
    @Expose
    private String mobileNumber;

    @SerializedName("accountNo")
    @Expose
    private String accountNo;

    @SerializedName("tabList")
    @Expose
    private List<DeepDiveTab> tabs;

    public String getAccountNo() {
        return accountNo;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public List<DeepDiveTab> getTabs() {
        return tabs;
    }
}
