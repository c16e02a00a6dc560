/*
 * Holds the data for the cost center selection page as Gson reads it from JSON, extending
 * PopupDetails. It carries the list of choices, the current cost center, an error text for
 * choosing the same one again, and identifiers for the user, account and line. Every field is
 * filled only by deserialisation and is null when its key is absent, the list included.
 */
package costcenter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PopupDetails;

import java.util.List;

public class CostCenterSelection extends PopupDetails{
	
	/**
	 * Has no default, unlike CostCenterForm.dropdownList, so callers get null when the payload
	 * omits "costCenterDropDownList".
	 */
	@SerializedName("costCenterDropDownList")
	@Expose
	private List<String> costCenterDropDownList;
	public List<String> getCostCenterDropDownList()
	{
		return this.costCenterDropDownList;
	}
	
	/**
	 * The current name and the text below are separate fields; neither is derived from the other.
	 */
	@SerializedName("currentCostCenterName")
	@Expose
	private String currentCostCenterName;
	public String getCurrentCostCenterName()
	{
		return this.currentCostCenterName;
	}
	
	@SerializedName("currentCostCenterText")
	@Expose
	private String currentCostCenterText;
	public String getCurrentCostCenterText()
	{
		return this.currentCostCenterText;
	}
	@SerializedName("costCenterLbl")
	@Expose
	private String costCenterLbl;
	public String getCostCenterLbl()
	{
		return this.costCenterLbl;
	}
	@SerializedName("loggedInUserId")
	@Expose
	private String loggedInUserId;
	public String getLoggedInUserId()
	{
		return this.loggedInUserId;
	}
	@SerializedName("accountNumber")
	@Expose
	private String accountNumber;
	public String getAccountNumber()
	{
		return this.accountNumber;
	}
	/**
	 * A message string from the payload; this class never compares the selection with
	 * currentCostCenterName itself.
	 */
	@SerializedName("sameCostCenterError")
	@Expose
	private String sameCostCenterError;
	public String getSameCostCenterError()
	{
		return this.sameCostCenterError;
	}
	@SerializedName("mtn")
	@Expose
	private String mtn;
	public String getMtn()
	{
		return this.mtn;
	}
	@SerializedName("pageTitle")
	@Expose
	private String pageTitle;
	public String getPageTitle()
	{
		return this.pageTitle;
	}
	@SerializedName("subscriberLastName")
	@Expose
	private String subscriberLastName;
	public String getSubscriberLastName()
	{
		return this.subscriberLastName;
	}
	@SerializedName("subscriberFirstName")
	@Expose
	private String subscriberFirstName;
	public String getSubscriberFirstName()
	{
		return this.subscriberFirstName;
	}
	@SerializedName("requesterName")
	@Expose
	private String requesterName;
	public String getRequesterName()
	{
		return this.requesterName;
	}
	@SerializedName("requesterEmail")
	@Expose
	private String requesterEmail;
	public String getRequesterEmail()
	{
		return this.requesterEmail;
	}
	@SerializedName("subHeadlineInfo")
	@Expose
	private String subHeadlineInfo;
	public String getSubHeadlineInfo()
	{
		return this.subHeadlineInfo;
	}
	/**
	 * Kept as the raw String; it is not parsed into a date or time type here.
	 */
	@SerializedName("timestamp")
	@Expose
	private String timestamp;
	public String getTimestamp()
	{
		return this.timestamp;
	}
	@SerializedName("ecpdId")
	@Expose
	private String ecpdId;
	public String getEcpdId()
	{
		return this.ecpdId;
	}
}
