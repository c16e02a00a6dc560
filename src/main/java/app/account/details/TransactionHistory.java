/*
 * Gson response wrapper that pairs an mtn and account number with the list of Transaction entries.
 */
package app.account.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

/**
 * Transaction History - List of {@link Transaction}
 */
public class TransactionHistory extends BasePageResponse {

	/**
	 * Stays null, not empty, when "txHistoryList" is missing from the JSON.
	 */
	@SerializedName("txHistoryList")
	@Expose
	private List<Transaction> txHistoryList = null;
	@SerializedName("mtn")
	@Expose
	private String mtn;
	@SerializedName("accountNo")
	@Expose
	private String accountNo;

	public String getAccountNo() {
		return accountNo;
	}

	public List<Transaction> getTxHistoryList() {
		return txHistoryList;
	}

	public String getMtn() {
		return mtn;
	}
}
