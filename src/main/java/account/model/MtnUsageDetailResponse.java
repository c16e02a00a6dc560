/*
 * Parses the detailed per-line usage response. It adds an account number, a usage label, a list of
 * MtnUsageItem rows, a TotalUsage summary, and PromoAction values for pagination and a text link.
 */
package account.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.PromoAction;

import java.util.List;

public class MtnUsageDetailResponse extends BasePageResponse {
    @SerializedName("accountNo")
    @Expose
    private String accountNo;
    @SerializedName("usageLbl")
    @Expose
    private String usageLabel;
    @SerializedName("mtnUsageList")
    @Expose
    private List<MtnUsageItem> mtnUsageList ;
    @SerializedName("totalUsage")
    @Expose
    private TotalUsage totalUsage;
    @SerializedName("paginationInfo")
    @Expose
    private PromoAction paginationInfo;
    @SerializedName("textLink")
    @Expose
    private PromoAction textLink;



    public MtnUsageDetailResponse(){

    }

    public String getAccountNo() {
        return accountNo;
    }

    public List<MtnUsageItem> getMtnUsageList() {
        return mtnUsageList;
    }

    public PromoAction getPaginationInfo() {
        return paginationInfo;
    }

    public PromoAction getTextLink() {
        return textLink;
    }

    public TotalUsage getTotalUsage() {
        return totalUsage;
    }

}
