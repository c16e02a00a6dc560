/*
 * Gson-bound summary row for one transaction in a history list. It carries the description,
 * confirmation number, status, icon id and date, plus the account, user and source strings around
 * them. All twelve fields are strings, so dates and numbers arrive unparsed. Any key absent from
 * the JSON leaves its field null.
 */
package billing.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionItem {
    @Expose
    @SerializedName("transactionDesc")
    private String transactionDesc;

    @Expose
    @SerializedName("transactionConfirmNum")
    private String transactionConfirmNum;

    @Expose
    @SerializedName("transactionStatus")
    private String transactionStatus;

    @Expose
    @SerializedName("transactionIconId")
    private String transactionIconId;

    /**
     * transactionDate stays the raw JSON string. No format is imposed here, so any date parsing or
     * comparison has to happen in the caller.
     */
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;

    @SerializedName("mtn")
    @Expose
    private String mtn;

    @SerializedName("submittedBy")
    @Expose
    private String submittedBy;

    @SerializedName("accountNo")
    @Expose
    private String accountNo;

    @SerializedName("source")
    @Expose
    private String source;

    /**
     * expandInd is typed as a string, not a boolean, so callers must compare its text themselves.
     */
    @SerializedName("expandInd")
    @Expose
    private String expandInd;

    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("ecpdId")
    @Expose
    private String ecpdId;

    public String getAccountNo() {
        return accountNo;
    }

    public String getEcpdId() {
        return ecpdId;
    }

    public String getExpandInd() {
        return expandInd;
    }

    public String getMtn() {
        return mtn;
    }

    public String getSource() {
        return source;
    }

    public String getSubmittedBy() {
        return submittedBy;
    }

    public String getTransactionConfirmNum() {
        return transactionConfirmNum;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionDesc() {
        return transactionDesc;
    }

    public String getTransactionIconId() {
        return transactionIconId;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public String getUserId() {
        return userId;
    }
}
