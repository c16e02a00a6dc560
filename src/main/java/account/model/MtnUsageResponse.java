/*
 * Parses a per-line usage list response: an account number, a list of MtnUsageItem rows, and
 * PromoAction values for pagination info and a text link.
 */
package account.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.PromoAction;

import java.util.List;

public class MtnUsageResponse extends BasePageResponse {
    @SerializedName("accountNo")
    @Expose
    private String accountNo;
    /**
     * This uses the same MtnUsageItem type as MtnUsageDetailResponse, so both responses parse the
     * same row shape.
     */
    @SerializedName("mtnUsageList")
    @Expose
    private List<MtnUsageItem> mtnUsageList ;
    @SerializedName("paginationInfo")
    @Expose
    private PromoAction paginationInfo;
    @SerializedName("textLink")
    @Expose
    private PromoAction textLink;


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
}
