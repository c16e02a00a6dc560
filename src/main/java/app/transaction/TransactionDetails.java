/*
 * Transaction record that extends TimestampedModel and is filled only through setters before Gson
 * serializes it. Several Java field names differ from their JSON keys, so the wire format is fixed
 * by the @SerializedName values and not by the field names. TransactionStepDetails extends it with
 * a "step" key.
 */
package app.transaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class TransactionDetails extends TimestampedModel {

    @SerializedName("transactionDesc")
    @Expose
    private String transactionDesc;


    @SerializedName("source")
    @Expose
    private String source;


    /**
     * Renaming this field does not change the JSON: it is still written as
     * "transactionConfirmNum", and the same holds for status and iconId with their
     * "transactionStatus" and "transactionIconId" keys.
     */
    @SerializedName("transactionConfirmNum")
    @Expose
    private String confirmNum;

    @SerializedName("transactionStatus")
    @Expose
    private String status;

    @SerializedName("transactionIconId")
    @Expose
    private String iconId;

    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;


    @SerializedName("submittedBy")
    @Expose
    private String submittedBy;

    @SerializedName("mtn")
    @Expose
    private String mtn;


    @SerializedName("accountNo")
    @Expose
    private String accountNo;





    /**
     * Kept as a string exactly as the caller passes it; this class does no parsing or checking.
     */
    @SerializedName("expandInd")
    @Expose
    private String expandInd;


    @SerializedName("ecpdId")
    @Expose
    private String ecpdId;


    @SerializedName("userId")
    @Expose
    private String userId;



    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setEcpdId(String ecpdId) {
        this.ecpdId = ecpdId;
    }

    public void setExpandInd(String expandInd) {
        this.expandInd = expandInd;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSubmittedBy(String submittedBy) {
        this.submittedBy = submittedBy;
    }

    /**
     * The setter is named after the Java field, not after the "transactionConfirmNum" key it
     * fills.
     */
    public void setConfirmNum(String confirmNum) {
        this.confirmNum = confirmNum;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionDesc(String transactionDesc) {
        this.transactionDesc = transactionDesc;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
