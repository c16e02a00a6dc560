/*
 * Holds the values shown after lines are blocked: a title, a thank-you message, a confirmation
 * number, the date all blocks expire and a confirmation email, each with its label key where one
 * exists. Gson binds them together with the inherited PopupDetails fields.
 */
package app.block.lines;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PopupDetails;

public class BlockConfirmation extends PopupDetails {

	@Expose
	@SerializedName("pageTitle")
	private String pageTitle;

	@Expose
	@SerializedName("thankYouMessage")
	private String thankYouMessage;

	/**
	 * This is kept as a String, so leading zeros or letters in the confirmation number are
	 * preserved exactly as sent.
	 */
	@Expose
	@SerializedName("confirmationNumber")
	private String confirmationNumber;

	@Expose
	@SerializedName("confirmationNumberLbl")
	private String confirmationNumberLabel;

	@Expose
	@SerializedName("allBlocksExpireOnLbl")
	private String allBlocksExpireOnLabel;

	/**
	 * The expiry date arrives as plain text to show beside allBlocksExpireOnLbl; it is not parsed
	 * or checked here.
	 */
	@Expose
	@SerializedName("expiryDate")
	private String expiryDate;

	@Expose
	@SerializedName("confirmEmail")
	private String confirmEmail;
	
	@Expose
	@SerializedName("confirmEmailLbl")
	private String confirmEmailLabel;

	public String getExpiryDate() {
		return expiryDate;
	}

	public String getPageTitle() {
		return pageTitle;
	}

	public String getThankYouMessage() {
		return thankYouMessage;
	}

	public String getAllBlocksExpireOnLabel() {
		return allBlocksExpireOnLabel;
	}

	public String getConfirmEmail() {
		return confirmEmail;
	}

	public String getConfirmEmailLabel() {
		return confirmEmailLabel;
	}

	public String getConfirmationNumber() {
		return confirmationNumber;
	}

	public String getConfirmationNumberLabel() {
		return confirmationNumberLabel;
	}

}
