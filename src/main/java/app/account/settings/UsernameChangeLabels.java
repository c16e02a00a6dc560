/*
 * Holds the labels, guideline text and error messages for a username change form, including a
 * password label, bound by Gson from the keys named on each field along with the inherited
 * PopupDetails fields. No field has an initializer, so any missing key leaves its getter returning
 * null.
 */
package app.account.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PopupDetails;

public class UsernameChangeLabels extends PopupDetails {

	/**
	 * This uses the same guideLinesTxt key as PasswordChangeLabels, so both classes read guideline
	 * text from an identically named property.
	 */
	@Expose
	@SerializedName("guideLinesTxt")
	private String guidelinesText;
	
	@Expose
	@SerializedName("usernameErrorMsg")
	private String usernameError;
	
	/**
	 * This is kept apart from usernameErrorMsg above: each key fills its own field, and each field
	 * has its own getter.
	 */
	@Expose
	@SerializedName("usernameDoesNotMatchErrorMsg")
	private String usernameMismatchError;
	
	@Expose
	@SerializedName("currentUsernameLbl")
	private String currentUsernameLabel;

	@Expose
	@SerializedName("newUsernameLbl")
	private String newUsernameLabel;

	@Expose
	@SerializedName("confirmUsernameLbl")
	private String confirmUsernameLabel;

	@Expose
	@SerializedName("passwordLbl")
	private String passwordLabel;

	public String getUsernameMismatchError() {
		return usernameMismatchError;
	}

	public String getUsernameError() {
		return usernameError;
	}

	public String getConfirmUsernameLabel() {
		return confirmUsernameLabel;
	}

	public String getCurrentUsernameLabel() {
		return currentUsernameLabel;
	}

	public String getGuidelinesText() {
		return guidelinesText;
	}

	public String getNewUsernameLabel() {
		return newUsernameLabel;
	}

	public String getPasswordLabel() {
		return passwordLabel;
	}

}
