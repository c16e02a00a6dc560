/*
 * Binds a block-lines approval form from JSON with Gson, along with the inherited PopupDetails
 * fields. It carries requester, line and account identifiers, up to three approver emails by
 * level, and form settings. Three fields start with defaults: an empty domain label, required set
 * to true, and an empty dropdown list. These survive when their keys are missing because Gson runs
 * the implicit no-arg constructor before binding. With getters only, every other value comes from
 * deserialization.
 */
package app.block.lines;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PopupDetails;

import java.util.ArrayList;
import java.util.List;

public class ApprovalFormPage extends PopupDetails {

	@Expose
	@SerializedName("requesterEmail")
	private String requesterEmail;

	@Expose
	@SerializedName("mtn")
	private String mtn;

	@Expose
	@SerializedName("dataType")
	private String dataType;

	/**
	 * This starts as "" rather than null, so callers get an empty label when domainLbl is absent.
	 */
	@Expose
	@SerializedName("domainLbl")
	private String domainLabel = "";

	@Expose
	@SerializedName("emailLbl")
	private String emailLabel;

	/**
	 * This defaults to true and, being primitive, can never be null, so a payload without the
	 * required key is treated as required.
	 */
	@Expose
	@SerializedName("required")
	private boolean required = true;

	/**
	 * This starts as an empty list, so iterating it needs no null check when dropdownList is
	 * absent; the getter returns this same list, so changes made by a caller show up here.
	 */
	@Expose
	@SerializedName("dropdownList")
	private List<String> dropdownList = new ArrayList<String>();
	
	@Expose
	@SerializedName("ecpdId")
	private String ecpdId;
	
	/**
	 * This is a String here, while ApprovalRequest binds the same approvalRequired key to a
	 * boolean, so code reading this class compares text rather than testing a flag.
	 */
	@Expose
	@SerializedName("approvalRequired")
	private String approvalRequired;
	
	@Expose
	@SerializedName("loggedInUserId")
	private String loggedInUserId;
	
	@Expose
	@SerializedName("requesterName")
	private String requesterName;

	@Expose
	@SerializedName("blockedLines")
	private List<String> blockedLines;
	
	@Expose
	@SerializedName("prePopulatedValue")
	private String prePopulatedValue;

	@Expose
	@SerializedName("isMgrApprovalProcessed")
	private String managerApprovalProcessed;

	@Expose
	@SerializedName("pageTitle")
	private String pageTitle;
	
	@Expose
	@SerializedName("approvalLevel")
	private String approvalLevel;
	
	@Expose
	@SerializedName("approverEmailLevel3")
	private String approverEmailLevel3;

	@Expose
	@SerializedName("accountNumber")
	private String accountNumber;

	/**
	 * Being primitive, this reads as false when isCMBFeatureAdded is absent.
	 */
	@Expose
	@SerializedName("isCMBFeatureAdded")
	private  boolean cmbFeatureAdded;

	@Expose
	@SerializedName("approverEmailLevel1")
	private String approverEmailLevel1;

	@Expose
	@SerializedName("approverEmailLevel2")
	private String approverEmailLevel2;

	public String getApproverEmailLevel3() {
		return approverEmailLevel3;
	}

	public List<String> getBlockedLines() {
		return blockedLines;
	}

	public String getDataType() {
		return dataType;
	}

	public String getDomainLabel() {
		return domainLabel;
	}

	public List<String> getDropdownList() {
		return dropdownList;
	}

	public String getEcpdId() {
		return ecpdId;
	}
	
	public String getEmailLabel() {
		return emailLabel;
	}

	public String getManagerApprovalProcessed() {
		return managerApprovalProcessed;
	}

	public String getLoggedInUserId() {
		return loggedInUserId;
	}

	public String getMtn() {
		return mtn;
	}

	public String getPageTitle() {
		return pageTitle;
	}

	public String getPrePopulatedValue() {
		return prePopulatedValue;
	}

	public String getRequesterEmail() {
		return requesterEmail;
	}

	public String getRequesterName() {
		return requesterName;
	}

	public boolean isRequired() {
		return required;
	}

	public boolean isCmbFeatureAdded() {
		return cmbFeatureAdded;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getApprovalLevel() {
		return approvalLevel;
	}

	public String getApprovalRequired() {
		return approvalRequired;
	}

	public String getApproverEmailLevel1() {
		return approverEmailLevel1;
	}

	public String getApproverEmailLevel2() {
		return approverEmailLevel2;
	}
}
