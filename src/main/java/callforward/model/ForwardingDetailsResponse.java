/*
 * Holds a forwarding-details payload that Gson parses into seven string fields: labels, the mtn,
 * the account number, and the fwdBusy and autoFwd values. Each field is read through a getter, and
 * none has a setter.
 */
package callforward.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class ForwardingDetailsResponse extends BasePageResponse {

	/**
	 * The JSON key is spelled exLbL with a capital final L, while the field and getter use exLbl.
	 * Gson matches keys case-sensitively, so only a payload key spelled exLbL fills this field.
	 */
	@Expose
	@SerializedName("exLbL")
	private String exLbl;

	@Expose
	@SerializedName("mtn")
	private String mtn;

	@Expose
	@SerializedName("accountNo")
	private String accountNo;

	@Expose
	@SerializedName("phNoLbl")
	private String phNoLbl;

	@Expose
	@SerializedName("arLbl")
	private String arLbl;

	/**
	 * Kept as raw strings rather than booleans, so callers compare the text the server sent.
	 */
	@Expose
	@SerializedName("fwdBusy")
	private String fwdBusy;

	@Expose
	@SerializedName("autoFwd")
	private String autoFwd;

	public String getMtn() {
		return mtn;
	}

	public String getPhNoLbl() {
		return phNoLbl;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public String getArLbl() {
		return arLbl;
	}

	public String getAutoFwd() {
		return autoFwd;
	}

	public String getExLbl() {
		return exLbl;
	}

	public String getFwdBusy() {
		return fwdBusy;
	}

}
