/*
 * Carries the same four JSON keys as CallForwardListResponse: callFwdLbl, mtn, accountNo and
 * callList. Gson deserializes them into private fields that have getters only, so nothing in the
 * class changes them after parsing.
 */
package callforward.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class CallForwardResponse extends BasePageResponse {

	@Expose
	@SerializedName("callFwdLbl")
	private String callFwdLbl;

	@Expose
	@SerializedName("mtn")
	private String mtn;

	@Expose
	@SerializedName("accountNo")
	private String accountNo;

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
