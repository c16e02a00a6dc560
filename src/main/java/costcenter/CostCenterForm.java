/*
 * Holds the data for the cost center entry form as Gson reads it from JSON, extending
 * PopupDetails. It carries the subscriber, the requester, approval settings and the current and
 * new cost center names, each matched to a JSON key by @SerializedName. Only domainLbl and
 * dropdownList start with defaults; every other field stays null unless the payload supplies it.
 * There are no setters, so all values come from deserialisation.
 */
package costcenter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PopupDetails;

import java.util.ArrayList;
import java.util.List;

public class CostCenterForm extends PopupDetails{
	
	@SerializedName("currentCostCenterName")
	@Expose
	private String currentCostCenterName;
	public String getCurrentCostCenterName()
	{
		return this.currentCostCenterName;
	}
	
	/**
	 * Returned as the raw String; nothing in this class acts on its value.
	 */
	@SerializedName("dataType")
	@Expose
	private String dataType;
	public String getDataType()
	{
		return this.dataType;
	}
	
	@SerializedName("loggedInUserId")
	@Expose
	private String loggedInUserId;
	public String getLoggedInUserId()
	{
		return this.loggedInUserId;
	}
	
	/**
	 * Starts as an empty string rather than null, so when the payload omits "domainLbl" the getter
	 * still returns a non-null value.
	 */
	@SerializedName("domainLbl")
	@Expose
	private String domainLbl = "";
	public String getDomainLbl()
	{
		return this.domainLbl;
	}
	
	/**
	 * Starts as an empty list, so a payload without "dropdownList" gives callers something to
	 * iterate instead of null; the getter returns this same list object.
	 */
	@SerializedName("dropdownList")
	@Expose
	private List<String> dropdownList = new ArrayList<String>();
	public List<String> getDropdownList()
	{
		return this.dropdownList;
	}
	
	@SerializedName("accountNumber")
	@Expose
	private String accountNumber;
	public String getAccountNumber()
	{
		return this.accountNumber;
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
	/**
	 * Returned as sent; nothing here checks it against dropdownList or currentCostCenterName.
	 */
	@SerializedName("prePopulatedValue")
	@Expose
	private String prePopulatedValue;
	public String getPrePopulatedValue()
	{
		return this.prePopulatedValue;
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
	/**
	 * Flags such as this and approvalRequired stay text rather than booleans, so callers compare
	 * their string values.
	 */
	@SerializedName("isMgrApprovalProcessed")
	@Expose
	private String isMgrApprovalProcessed;
	public String getIsMgrApprovalProcessed()
	{
		return this.isMgrApprovalProcessed;
	}
	@SerializedName("approvalLevel")
	@Expose
	private String approvalLevel;
	public String getApprovalLevel()
	{
		return this.approvalLevel;
	}
	@SerializedName("approvalRequired")
	@Expose
	private String approvalRequired;
	public String getApprovalRequired()
	{
		return this.approvalRequired;
	}
	@SerializedName("approverEmailLevel2")
	@Expose
	private String approverEmailLevel2;
	public String getApproverEmailLevel2()
	{
		return this.approverEmailLevel2;
	}
	@SerializedName("requesterEmail")
	@Expose
	private String requesterEmail;
	public String getRequesterEmail()
	{
		return this.requesterEmail;
	}
	/**
	 * Approver levels one to three are independent fields; any of them can be null when its key is
	 * missing.
	 */
	@SerializedName("approverEmailLevel1")
	@Expose
	private String approverEmailLevel1;
	public String getApproverEmailLevel1()
	{
		return this.approverEmailLevel1;
	}
	@SerializedName("approverEmailLevel3")
	@Expose
	private String approverEmailLevel3;
	public String getApproverEmailLevel3()
	{
		return this.approverEmailLevel3;
	}
	@SerializedName("emailLbl")
	@Expose
	private String emailLbl;
	public String getEmailLbl()
	{
		return this.emailLbl;
	}
	@SerializedName("ecpdId")
	@Expose
	private String ecpdId;
	public String getEcpdId()
	{
		return this.ecpdId;
	}
	/**
	 * Read only, like every other field; the form exposes no way to set a new name on this object.
	 */
	@SerializedName("newCostCenterName")
	@Expose
	private String newCostCenterName;
	public String getNewCostCenterName()
	{
		return this.newCostCenterName;
	}
}
