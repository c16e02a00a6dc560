/*
 * Holds the confirmation page data for a cost center change as Gson reads it from JSON, extending
 * PopupDetails. Each label field pairs with the value field it captions, for example
 * confirmEmailLbl with confirmEmail, and every value is an unparsed String that is null when its
 * key is absent.
 */
package costcenter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PopupDetails;

public class CostCenterConfirmation extends PopupDetails{
	
	@SerializedName("pageTitle")
	@Expose
	private String pageTitle;
	public String getPageTitle()
	{
		return this.pageTitle;
	}
	
	@SerializedName("confirmEmail")
	@Expose
	private String confirmEmail;
	public String getConfirmEmail()
	{
		return this.confirmEmail;
	}
	
	@SerializedName("confirmEmailLbl")
	@Expose
	private String confirmEmailLbl;
	public String getConfirmEmailLbl()
	{
		return this.confirmEmailLbl;
	}
	
	@SerializedName("confirmationNumberLbl")
	@Expose
	private String confirmationNumberLbl;
	public String getConfirmationNumberLbl()
	{
		return this.confirmationNumberLbl;
	}

	@SerializedName("message")
	@Expose
	private String message;
	public String getMessage()
	{
		return this.message;
	}
	/**
	 * Stored as text, so any formatting the payload gives is kept unchanged.
	 */
	@SerializedName("confirmationNumber")
	@Expose
	private String confirmationNumber;
	public String getConfirmationNumber()
	{
		return this.confirmationNumber;
	}
}
