/*
 * A paged reply that Gson fills with a list of LineResult entries, the account number and
 * pagination info, each only read back through a getter.
 */
package app.plan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.PromoAction;

import java.util.List;

public class LineListResponse extends BasePageResponse {
    public String getAccountNo() {
        return accountNo;
    }

    public PromoAction getPaginationInfo() {
        return paginationInfo;
    }

    public List<LineResult> getLineList() {
        return lineList;
    }

    @SerializedName("lineList")
    @Expose
    private List<LineResult> lineList;
    @SerializedName("accountNo")
    @Expose
    private String accountNo;
    /**
     * The paginationInfo key is parsed into a PromoAction object, so its shape follows that class.
     */
    @SerializedName("paginationInfo")
    @Expose
    private PromoAction paginationInfo;
}
