/*
 * Holds a call-forwarding list payload that Gson fills from JSON: a label, the mtn, the account
 * number and a list of strings. Each is read through a getter on top of BasePageResponse.
 */
package callforward.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class CallForwardListResponse extends BasePageResponse {

	@Expose
	@SerializedName("callFwdLbl")
	private String callFwdLbl;

	@Expose
	@SerializedName("mtn")
	private String mtn;

	@Expose
	@SerializedName("accountNo")
	private String accountNo;

	/**
	 * Gson leaves this null when the JSON has no callList key, so callers check before iterating.
	 */
	@Expose
	@SerializedName("callList")
	private List<String> callList;

	public String getAccountNo() {
		return accountNo;
	}

	public String getCallFwdLbl() {
		return callFwdLbl;
	}

	public List<String> getCallList() {
		return callList;
	}

	public String getMtn() {
		return mtn;
	}

}
