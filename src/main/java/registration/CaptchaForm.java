/*
 * Holds the labels and captcha data for a registration form as Gson reads them from JSON,
 * extending PopupDetails. The text fields are labels only, and the captcha itself comes as a
 * nested CaptchaResponse that Gson builds from the "captchaDetails" object.
 */
package registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.CaptchaResponse;
import com.fenlato.net.tos.common.PopupDetails;

public class CaptchaForm extends PopupDetails {

	@SerializedName("lastNameLbl")
	@Expose
	private String lastNameLbl;

	public String getLastNameLbl() {
		return this.lastNameLbl;
	}

	@SerializedName("emailIdLbl")
	@Expose
	private String emailIdLbl;

	public String getEmailIdLbl() {
		return this.emailIdLbl;
	}

	/**
	 * Null when the payload has no "captchaDetails" object; otherwise Gson builds it from the
	 * nested JSON.
	 */
	@SerializedName("captchaDetails")
	@Expose
	private CaptchaResponse captchaDetails;

	public CaptchaResponse getCaptchaDetails() {
		return this.captchaDetails;
	}

	@SerializedName("firstNameLbl")
	@Expose
	private String firstNameLbl;

	public String getFirstNameLbl() {
		return this.firstNameLbl;
	}

	@SerializedName("captchaLbl")
	@Expose
	private String captchaLbl;

	public String getCaptchaLbl() {
		return this.captchaLbl;
	}

}
