package app.account.details;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Additional details ("adtlDtls") of a transaction-history entry, copied into the history details screen.
 */
public class TransactionAdditionalDetails implements Parcelable {
    @Expose
    @SerializedName("refNumber")
    private String refNumber;

    @Expose
    @SerializedName("transactionId")
    private String transactionId;

    @Expose
    @SerializedName("transactionType")
    private String transactionType;

    @Expose
    @SerializedName("transactionMode")
    private String transactionMode;

    @Expose
    @SerializedName("prettyServiceNumber")
    private String prettyServiceNumber;

    @Expose
    @SerializedName("expandInd")
    private String expandInd;

    @Expose
    @SerializedName("confirmNumber")
    private String confirmNumber;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("serviceNumber")
    private String serviceNumber;

    @Expose
    @SerializedName("transactionDesc")
    private String transactionDesc;

    @Expose
    @SerializedName("createdDt")
    private String createdDt;

    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("source")
    private String source;

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    @Expose
    @SerializedName("transSource")
    private String transSource;

    @Expose
    @SerializedName("userName")
    private String userName;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("ecpdId")
    private String ecpdId;

    public TransactionAdditionalDetails() {
    }

    protected TransactionAdditionalDetails(Parcel in) {
        refNumber = in.readString();
        transactionId = in.readString();
        transactionType = in.readString();
        transactionMode = in.readString();
        prettyServiceNumber = in.readString();
        expandInd = in.readString();
        confirmNumber = in.readString();
        status = in.readString();
        serviceNumber = in.readString();
        transactionDesc = in.readString();
        createdDt = in.readString();
        userId = in.readString();
        source = in.readString();
        accountNumber = in.readString();
        transSource = in.readString();
        userName = in.readString();
        firstName = in.readString();
        ecpdId = in.readString();
    }

    public String getRefNumber() {
        return refNumber;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getTransactionMode() {
        return transactionMode;
    }

    public String getPrettyServiceNumber() {
        return prettyServiceNumber;
    }

    public String getExpandInd() {
        return expandInd;
    }

    public String getConfirmNumber() {
        return confirmNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getServiceNumber() {
        return serviceNumber;
    }

    public String getTransactionDesc() {
        return transactionDesc;
    }

    public String getCreatedDt() {
        return createdDt;
    }

    public String getUserId() {
        return userId;
    }

    public String getSource() {
        return source;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getTransSource() {
        return transSource;
    }

    public String getUserName() {
        return userName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getEcpdId() {
        return ecpdId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(refNumber);
        dest.writeString(transactionId);
        dest.writeString(transactionType);
        dest.writeString(transactionMode);
        dest.writeString(prettyServiceNumber);
        dest.writeString(expandInd);
        dest.writeString(confirmNumber);
        dest.writeString(status);
        dest.writeString(serviceNumber);
        dest.writeString(transactionDesc);
        dest.writeString(createdDt);
        dest.writeString(userId);
        dest.writeString(source);
        dest.writeString(accountNumber);
        dest.writeString(transSource);
        dest.writeString(userName);
        dest.writeString(firstName);
        dest.writeString(ecpdId);
    }

    public static final Creator<TransactionAdditionalDetails> CREATOR = new Creator<TransactionAdditionalDetails>() {
        @Override
        public TransactionAdditionalDetails createFromParcel(Parcel in) {
            return new TransactionAdditionalDetails(in);
        }

        @Override
        public TransactionAdditionalDetails[] newArray(int size) {
            return new TransactionAdditionalDetails[size];
        }
    };
}
