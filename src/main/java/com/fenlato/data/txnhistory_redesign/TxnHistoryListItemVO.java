/*
 * Holds one transaction history row as twelve independent string fields, each with a plain getter
 * and setter. writeToParcel and the Parcel constructor move all twelve in one fixed order, and
 * equals and hashCode both cover exactly the same twelve fields. Two rows with matching text
 * therefore compare equal and hash alike, which lets lists and hash-based collections find or
 * de-duplicate rows by value.
 */
package com.fenlato.data.txnhistory_redesign;

import android.os.Parcel;
import android.os.Parcelable;

public class TxnHistoryListItemVO implements Parcelable {
    /**
     * Every field is a nullable String that defaults to null; none is validated or parsed here.
     */
    private String transactionDesc;
    private String transactionConfirmNum;
    private String transactionStatus;
    private String transactionIconId;
    private String transactionDate;
    private String mtn;
    private String submittedBy;
    private String accountNo;
    private String source;
    private String expandInd;
    private String ecpdId;
    private String userId;

    public TxnHistoryListItemVO() {
    }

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

    /**
     * Because every field feeds hashCode, changing any field through a setter while the object
     * sits in a HashSet or serves as a HashMap key leaves it stored under its old hash.
     */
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

    public void setTransactionConfirmNum(String transactionConfirmNum) {
        this.transactionConfirmNum = transactionConfirmNum;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionDesc(String transactionDesc) {
        this.transactionDesc = transactionDesc;
    }

    public void setTransactionIconId(String transactionIconId) {
        this.transactionIconId = transactionIconId;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the only layout the reader relies on: a new field must be added at the
     * same position here and in the Parcel constructor, and also to equals and hashCode to keep
     * them consistent.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.transactionDesc);
        dest.writeString(this.transactionConfirmNum);
        dest.writeString(this.transactionStatus);
        dest.writeString(this.transactionIconId);
        dest.writeString(this.transactionDate);
        dest.writeString(this.mtn);
        dest.writeString(this.submittedBy);
        dest.writeString(this.accountNo);
        dest.writeString(this.source);
        dest.writeString(this.expandInd);
        dest.writeString(this.ecpdId);
        dest.writeString(this.userId);
    }

    /**
     * All fields are strings, so reading in a different order than writeToParcel would not fail
     * but would silently place values in the wrong fields.
     */
    protected TxnHistoryListItemVO(Parcel in) {
        this.transactionDesc = in.readString();
        this.transactionConfirmNum = in.readString();
        this.transactionStatus = in.readString();
        this.transactionIconId = in.readString();
        this.transactionDate = in.readString();
        this.mtn = in.readString();
        this.submittedBy = in.readString();
        this.accountNo = in.readString();
        this.source = in.readString();
        this.expandInd = in.readString();
        this.ecpdId = in.readString();
        this.userId = in.readString();
    }

    public static final Creator<TxnHistoryListItemVO> CREATOR = new Creator<TxnHistoryListItemVO>() {
        @Override
        public TxnHistoryListItemVO createFromParcel(Parcel source) {
            return new TxnHistoryListItemVO(source);
        }

        @Override
        public TxnHistoryListItemVO[] newArray(int size) {
            return new TxnHistoryListItemVO[size];
        }
    };

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a
     * TxnHistoryListItemVO; a reference to the same object returns true before any field is
     * checked.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TxnHistoryListItemVO that = (TxnHistoryListItemVO) o;

        // Each field test is null-safe: both null counts as a match, one null and one non-null is
        // a mismatch, and otherwise String.equals decides; for example, null against "X" returns
        // false here.
        if (transactionDesc != null ? !transactionDesc.equals(that.transactionDesc) : that.transactionDesc != null)
            return false;
        if (transactionConfirmNum != null ? !transactionConfirmNum.equals(that.transactionConfirmNum) : that.transactionConfirmNum != null)
            return false;
        if (transactionStatus != null ? !transactionStatus.equals(that.transactionStatus) : that.transactionStatus != null)
            return false;
        if (transactionIconId != null ? !transactionIconId.equals(that.transactionIconId) : that.transactionIconId != null)
            return false;
        if (transactionDate != null ? !transactionDate.equals(that.transactionDate) : that.transactionDate != null)
            return false;
        if (mtn != null ? !mtn.equals(that.mtn) : that.mtn != null) return false;
        if (submittedBy != null ? !submittedBy.equals(that.submittedBy) : that.submittedBy != null)
            return false;
        if (accountNo != null ? !accountNo.equals(that.accountNo) : that.accountNo != null)
            return false;
        if (source != null ? !source.equals(that.source) : that.source != null) return false;
        if (expandInd != null ? !expandInd.equals(that.expandInd) : that.expandInd != null)
            return false;
        if (ecpdId != null ? !ecpdId.equals(that.ecpdId) : that.ecpdId != null) return false;
        // The last field's comparison is returned directly instead of another early false.
        return userId != null ? userId.equals(that.userId) : that.userId == null;

    }

    /**
     * Builds a base-31 polynomial over the same fields, in the same order as equals, with null
     * contributing 0, so equal objects always get equal hashes; int multiplication wraps on
     * overflow without error.
     */
    @Override
    public int hashCode() {
        // Example: if only userId is "a" and every other field is null, result stays 0 through
        // each step and ends as 0 * 31 + 97 = 97.
        int result = transactionDesc != null ? transactionDesc.hashCode() : 0;
        result = 31 * result + (transactionConfirmNum != null ? transactionConfirmNum.hashCode() : 0);
        result = 31 * result + (transactionStatus != null ? transactionStatus.hashCode() : 0);
        result = 31 * result + (transactionIconId != null ? transactionIconId.hashCode() : 0);
        result = 31 * result + (transactionDate != null ? transactionDate.hashCode() : 0);
        result = 31 * result + (mtn != null ? mtn.hashCode() : 0);
        result = 31 * result + (submittedBy != null ? submittedBy.hashCode() : 0);
        result = 31 * result + (accountNo != null ? accountNo.hashCode() : 0);
        result = 31 * result + (source != null ? source.hashCode() : 0);
        result = 31 * result + (expandInd != null ? expandInd.hashCode() : 0);
        result = 31 * result + (ecpdId != null ? ecpdId.hashCode() : 0);
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        return result;
    }
}
