/*
 * Gson-bound response for one transaction's detail view, extending the shared page response. It
 * carries the transaction's status and icon id, a list of NameValue basic details, and two lists
 * of DetailGroup entries for previous and new information, each with its own label string. Every
 * field is filled by Gson from the JSON key named in its annotation and is read only through a
 * getter. Nothing here computes or checks values.
 */
package billing.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class TransactionDetail extends BasePageResponse {
    /**
     * previousInfoList and newInfoList have the same shape but are filled independently. A key
     * missing from the JSON leaves its list null, so callers must check before iterating.
     */
    @Expose
    @SerializedName("previousInfoList")
    private List<DetailGroup> previousInfoList;

    @Expose
    @SerializedName("newInfoList")
    private List<DetailGroup> newInfoList;

    /**
     * These are ordered name and value rows. Gson fills a List in JSON array order, so the rows
     * keep the order the server sent.
     */
    @Expose
    @SerializedName("txBasicDetailList")
    private List<NameValue> txBasicDetailList;

    @Expose
    @SerializedName("transactionStatus")
    private String transactionStatus;

    @Expose
    @SerializedName("transactionIconId")
    private String transactionIconId;

    @Expose
    @SerializedName("submittedOnMsg")
    private String submittedOnMsg;

    @Expose
    @SerializedName("accountNumberMsg")
    private String accountNumberMsg;

    @Expose
    @SerializedName("submittedByMsg")
    private String submittedByMsg;

    @Expose
    @SerializedName("deviceNameMsg")
    private String deviceNameMsg;

    @Expose
    @SerializedName("sourceMsg")
    private String sourceMsg;

    @Expose
    @SerializedName("newInfoLbl")
    private String newInfoLbl;

    @Expose
    @SerializedName("previousInfoLbl")
    private String previousInfoLbl;

    public String getPreviousInfoLbl() {
        return previousInfoLbl;
    }

    public List<DetailGroup> getPreviousInfoList() {
        return previousInfoList;
    }

    public String getSourceMsg() {
        return sourceMsg;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public String getSubmittedByMsg() {
        return submittedByMsg;
    }

    public String getSubmittedOnMsg() {
        return submittedOnMsg;
    }

    public List<NameValue> getTxBasicDetailList() {
        return txBasicDetailList;
    }

    public String getAccountNumberMsg() {
        return accountNumberMsg;
    }

    public String getDeviceNameMsg() {
        return deviceNameMsg;
    }

    public String getTransactionIconId() {
        return transactionIconId;
    }

    public String getNewInfoLbl() {
        return newInfoLbl;
    }

    public List<DetailGroup> getNewInfoList() {
        return newInfoList;
    }
}
