/*
 * Holds the user name label and a first name value for a registration form as Gson reads them from
 * JSON, extending PopupDetails; both are null when their keys are absent.
 */
package registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PopupDetails;

public class NameForm extends PopupDetails {

	@SerializedName("userNameLbl")
	@Expose
	private String userNameLbl;

	public String getUserNameLbl() {
		return this.userNameLbl;
	}

	@SerializedName("firstName")
	@Expose
	private String firstName;

	public String getFirstName() {
		return this.firstName;
	}

}
