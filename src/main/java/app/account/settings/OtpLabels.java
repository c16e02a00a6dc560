/*
 * Carries the one-time passcode label, the resend label, the resend error text and the resend page
 * link, filled by Gson from the keys named on each field plus the inherited PopupDetails fields;
 * each getter returns the bound value, or null when that key was missing.
 */
package app.account.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PopupDetails;

public class OtpLabels extends PopupDetails {

	@Expose
	@SerializedName("oneTimePasscodeLbl")
	private String oneTimePasscodeLabel;

	@Expose
	@SerializedName("resendOtpErrorMsg")
	private String resendOtpError;

	@Expose
	@SerializedName("resendOtpLbl")
	private String resendOtpLabel;

	@Expose
	@SerializedName("resendOtpPageLink")
	private String resendOtpPageLink;

	public String getOneTimePasscodeLabel() {
		return oneTimePasscodeLabel;
	}

	public String getResendOtpError() {
		return resendOtpError;
	}

	public String getResendOtpLabel() {
		return resendOtpLabel;
	}

	public String getResendOtpPageLink() {
		return resendOtpPageLink;
	}

}
