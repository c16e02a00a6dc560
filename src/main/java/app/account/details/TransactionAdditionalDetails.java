/*
 * Holds the string fields that Gson fills from a transaction's additional-details JSON and passes
 * them between components as a Parcelable. The parcel constructor and writeToParcel read and write
 * the same eighteen strings in one fixed order, and CREATOR is how Android rebuilds an instance
 * from a parcel. There are no setters, so once an instance is parsed or unparcelled its values
 * only change by building a new one.
 */
package app.account.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Additional details of a history transaction, parsed from its "adtlDtls" key and carried in the
 * line history rows; the history details screen copies them into a LineHistoryData.
 */
public class TransactionAdditionalDetails implements Parcelable {

	@SerializedName("refNumber")
	@Expose
	private String refNumber;
	@SerializedName("transactionId")
	@Expose
	private String transactionId;
	@SerializedName("transactionType")
	@Expose
	private String transactionType;
	@SerializedName("transactionMode")
	@Expose
	private String transactionMode;
	@SerializedName("prettyServiceNumber")
	@Expose
	private String prettyServiceNumber;
	@SerializedName("expandInd")
	@Expose
	private String expandInd;
	@SerializedName("confirmNumber")
	@Expose
	private String confirmNumber;
	@SerializedName("status")
	@Expose
	private String status;
	@SerializedName("serviceNumber")
	@Expose
	private String serviceNumber;
	@SerializedName("transactionDesc")
	@Expose
	private String transactionDesc;
	@SerializedName("createdDt")
	@Expose
	private String createdDt;
	@SerializedName("userId")
	@Expose
	private String userId;
	@SerializedName("source")
	@Expose
	private String source;
	@SerializedName("accountNumber")
	@Expose
	private String accountNumber;
	@SerializedName("transSource")
	@Expose
	private String transSource;
	@SerializedName("userName")
	@Expose
	private String userName;
	@SerializedName("firstName")
	@Expose
	private String firstName;
	@SerializedName("ecpdId")
	@Expose
	private String ecpdId;

	/**
	 * Reads the fields in exactly the order writeToParcel writes them. Any field added, removed or
	 * moved must change both methods the same way, or every later field gets its neighbour's
	 * value. A null written by writeString reads back as null, so keys missing from the JSON stay
	 * null across a round trip.
	 */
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

	/**
	 * Android looks this field up by name when unparcelling, so it must stay public, static, final
	 * and named CREATOR.
	 */
	public static final Creator<TransactionAdditionalDetails> CREATOR = new Creator<TransactionAdditionalDetails>() {
		@Override
		public TransactionAdditionalDetails createFromParcel(Parcel in) {
			return new TransactionAdditionalDetails(in);
		}

		@Override
		public TransactionAdditionalDetails[] newArray(int size) {
			// Only allocates the array; every slot is null until the caller fills it.
			return new TransactionAdditionalDetails[size];
		}
	};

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

	/**
	 * 0 means the parcel holds no file descriptors, which fits a class whose fields are all
	 * strings.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This write order is the contract with the Parcel constructor above.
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
}
