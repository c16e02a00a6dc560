/*
 * Gson model of one history entry: description, confirmation number, status, icon id, date and mtn
 * as raw strings, plus a nested TransactionAdditionalDetails object under "adtlDtls". It is
 * read-only and, unlike the feature classes, not Parcelable.
 */
package app.account.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Individual Transaction
 */
public class Transaction {

	/**
	 * Nested object built by Gson; it is null when the entry has no "adtlDtls" key.
	 */
	@SerializedName("adtlDtls")
	@Expose
	private TransactionAdditionalDetails adtlDtls;
	@SerializedName("transactionDesc")
	@Expose
	private String transactionDesc;
	@SerializedName("transactionConfirmNum")
	@Expose
	private String transactionConfirmNum;
	@SerializedName("transactionStatus")
	@Expose
	private String transactionStatus;
	@SerializedName("transactionIconId")
	@Expose
	private String transactionIconId;
	/**
	 * Kept as the server's string; nothing here parses the date.
	 */
	@SerializedName("transactionDate")
	@Expose
	private String transactionDate;
	@SerializedName("mtn")
	@Expose
	private String mtn;

	public TransactionAdditionalDetails getAdtlDtls() {
		return adtlDtls;
	}

	public String getMtn() {
		return mtn;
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
}
