/*
 * Holds the data for the cost center approval step as Gson reads it from JSON, added on top of
 * whatever PopupDetails already carries. It covers the subscriber, the requester, the current and
 * new cost center names and up to three approver email levels, each matched to a JSON key by
 * @SerializedName. All scalar values, flags included, stay as the Strings the payload gives. There
 * are no setters, so a key missing from the payload reads back as null.
 */
package costcenter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PopupDetails;

import java.util.List;

public class CostCenterApproval extends PopupDetails{
	
	/**
	 * A text flag, not a boolean, so callers compare its string value.
	 */
	@SerializedName("isMgrApprovalProcessed")
	@Expose
	private String isMgrApprovalProcessed;
	public String getIsMgrApprovalProcessed()
	{
		return this.isMgrApprovalProcessed;
	}
	@SerializedName("pageTitle")
	@Expose
	private String pageTitle;
	public String getPageTitle()
	{
		return this.pageTitle;
	}
	@SerializedName("newCostCenterName")
	@Expose
	private String newCostCenterName;
	public String getNewCostCenterName()
	{
		return this.newCostCenterName;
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
	@SerializedName("loggedInUserId")
	@Expose
	private String loggedInUserId;
	public String getLoggedInUserId()
	{
		return this.loggedInUserId;
	}
	/**
	 * Returned as the raw String; nothing here ties it to which of the approverEmailLevel fields
	 * are filled.
	 */
	@SerializedName("approvalLevel")
	@Expose
	private String approvalLevel;
	public String getApprovalLevel()
	{
		return this.approvalLevel;
	}
	@SerializedName("requesterEmail")
	@Expose
	private String requesterEmail;
	@SerializedName("confirmationEmailList")
	@Expose
	private List<String> confirmationEmailList;
	public List<String> getConfirmationEmailList()
	{
		return this.confirmationEmailList;
	}
	@SerializedName("currentCostCenterName")
	@Expose
	private String currentCostCenterName;
	public String getCurrentCostCenterName()
	{
		return this.currentCostCenterName;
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
	@SerializedName("ecpdId")
	@Expose
	private String ecpdId;
	public String getEcpdId()
	{
		return this.ecpdId;
	}
	@SerializedName("requesterName")
	@Expose
	private String requesterName;
	public String getRequesterName()
	{
		return this.requesterName;
	}
	/**
	 * The three approver levels are separate fields, each filled on its own; any of them can be
	 * null when its key is absent.
	 */
	@SerializedName("approverEmailLevel2")
	@Expose
	private String approverEmailLevel2;
	public String getApproverEmailLevel2()
	{
		return this.approverEmailLevel2;
	}
	/**
	 * A text flag like isMgrApprovalProcessed; callers compare its string value.
	 */
	@SerializedName("approvalRequired")
	@Expose
	private String approvalRequired;
	public String getApprovalRequired()
	{
		return this.approvalRequired;
	}
	@SerializedName("approverEmailLevel1")
	@Expose
	private String approverEmailLevel1;
	public String getApproverEmailLevel1()
	{
		return this.approverEmailLevel1;
	}
	@SerializedName("timestamp")
	@Expose
	private String timestamp;
	@SerializedName("approverEmailLevel3")
	@Expose
	private String approverEmailLevel3;
	public String getApproverEmailLevel3()
	{
		return this.approverEmailLevel3;
	}
	/**
	 * Filled separately from the approverEmailLevel fields; nothing here relates them.
	 */
	@SerializedName("managerEmail")
	@Expose
	private String managerEmail;
	public String getManagerEmail()
	{
		return this.managerEmail;
	}
	@SerializedName("emailLbl")
	@Expose
	private String emailLbl;
	public String getEmailLbl()
	{
		return this.emailLbl;
	}
}
