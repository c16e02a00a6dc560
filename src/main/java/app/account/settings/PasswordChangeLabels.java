/*
 * Holds the labels, guideline text and error messages for a password change form. Gson fills the
 * fields from the JSON keys named on each one, together with the inherited PopupDetails fields;
 * with getters only, values come solely from that binding.
 */
package app.account.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PopupDetails;

public class PasswordChangeLabels extends PopupDetails {

	@Expose
	@SerializedName("guideLinesTxt")
	private String guidelinesText;
	
	/**
	 * The key says "DoesNotMatch" while the field says MissMatch; matching uses only the
	 * SerializedName key, so the field can be renamed but the key must stay as written.
	 */
	@Expose
	@SerializedName("pwdDoesNotMatchErrorMsg")
	private String passwordMissMatchError;

	@Expose
	@SerializedName("currentPasswordLbl")
	private String currentPasswordLabel;

	@Expose
	@SerializedName("newPasswordLbl")
	private String newPasswordLabel;

	@Expose
	@SerializedName("reEnterPasswordLbl")
	private String reEnterPasswordLabel;

	/**
	 * The JSON must use this exact spelling, pwdGuidlineErrorMsg, which differs from guideLinesTxt
	 * above; any other spelling leaves the field null.
	 */
	@Expose
	@SerializedName("pwdGuidlineErrorMsg")
	private String passwordGuidelineError;

	public String getReEnterPasswordLabel() {
		return reEnterPasswordLabel;
	}

	public String getCurrentPasswordLabel() {
		return currentPasswordLabel;
	}

	public String getGuidelinesText() {
		return guidelinesText;
	}

	public String getNewPasswordLabel() {
		return newPasswordLabel;
	}

	public String getPasswordGuidelineError() {
		return passwordGuidelineError;
	}
	
	public String getPasswordMissMatchError() {
		return this.passwordMissMatchError;
	}

}
