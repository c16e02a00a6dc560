/*
 * Gson-mapped page response that summarizes one device line: account number, mtn, upgrade
 * eligibility indicator and date, status description, a small device image link and a list of
 * deep-dive tabs. Each field is filled from the JSON key in its SerializedName annotation and is
 * exposed read-only through a getter.
 */
package app.device.summary;

import app.feature.DeepDiveTab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class DeviceSummary extends BasePageResponse {

    @Expose
    @SerializedName("accountNo")
    private String accountNumber;

    @Expose
    @SerializedName("upgEligIndicator")
    private String upgEligIndicator;

    @Expose
    @SerializedName("upgEligDate")
    private String upgEligDate;

    @Expose
    @SerializedName("deviceUrlMicroImage")
    private String deviceImageUrl;

    /**
     * Gson fills this from the tabList array, and it stays null rather than empty when that key is
     * absent.
     */
    @Expose
    @SerializedName("tabList")
    private List<DeepDiveTab> tabs;

    public String getUpgEligDate() {
        return upgEligDate;
    }

    public String getUpgEligIndicator() {
        return upgEligIndicator;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getDeviceImageUrl() {
        return deviceImageUrl;
    }

    @Expose
    @SerializedName("statusDesc")
    private String statusDesc;

    @Expose
    @SerializedName("mtn")
    private String mtn;

    public String getMtn() {
        return mtn;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public List<DeepDiveTab> getTabs() {
        return tabs;
    }
}
