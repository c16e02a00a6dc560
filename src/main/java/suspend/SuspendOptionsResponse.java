/*
 * Gson-bound page response for the suspend-options screen. It extends BasePageResponse with lists
 * of reasons and bill options, a line identifier, an account number and two labels. Each field
 * maps to the JSON key in its @SerializedName. There are only getters, so values come from
 * deserialization.
 */
package suspend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.data.transactions.suspend.SuspendBillOptnListObject;
import com.fenlato.data.transactions.suspend.SuspendReasonListObject;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class SuspendOptionsResponse extends BasePageResponse {
    /**
     * Stays null when the payload has no "reasonList" key, as does every field here.
     */
    @SerializedName("reasonList")
    @Expose
    private List<SuspendReasonListObject> reasonList;
    @SerializedName("billOptnList")
    @Expose
    private List<SuspendBillOptnListObject> billOptnList;
    @SerializedName("mtn")
    @Expose
    private String mtn;
    @SerializedName("accountNo")
    @Expose
    private String accountNo;
    @SerializedName("reasonLbl")
    @Expose
    private String reasonLbl;
    @SerializedName("billOptLbl")
    @Expose
    private String billOptLbl;

    public List<SuspendReasonListObject> getReasonList() {
        return reasonList;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getBillOptLbl() {
        return billOptLbl;
    }

    public List<SuspendBillOptnListObject> getBillOptnList() {
        return billOptnList;
    }

    public String getMtn() {
        return mtn;
    }

    public String getReasonLbl() {
        return reasonLbl;
    }

}
