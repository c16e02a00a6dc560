/*
 * Models a confirmation payload. Gson maps confmLbl, enteredMtn, accountNo and confirmationNumber
 * onto private fields, and the getters return them unchanged.
 */
package callforward.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class ForwardConfirmationResponse extends BasePageResponse {
	@Expose
	@SerializedName("confmLbl")
	private String confmLbl;

	@Expose
	@SerializedName("enteredMtn")
	private String enteredMtn;

	@Expose
	@SerializedName("accountNo")
	private String accountNo;

	/**
	 * A plain string, so the server's format passes through as is; it stays null when the key is
	 * absent.
	 */
	@Expose
	@SerializedName("confirmationNumber")
	private String confirmationNumber;

	public String getAccountNo() {
		return accountNo;
	}

	public String getConfirmationNumber() {
		return confirmationNumber;
	}

	public String getConfmLbl() {
		return confmLbl;
	}

	public String getEnteredMtn() {
		return enteredMtn;
	}

}
