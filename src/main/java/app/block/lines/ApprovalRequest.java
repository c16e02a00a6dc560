/*
 * Binds an approval request for blocking lines from JSON via Gson, along with the inherited
 * PopupDetails fields. It carries the requester, line and account identifiers, a manager email, up
 * to three approver emails by level, the confirmation recipients and a timestamp. Most of its keys
 * match ApprovalFormPage, and approvalRequired is the only one bound to a different type. No field
 * has an initializer, so each String and List stays null and each boolean stays false until its
 * key is present.
 */
package app.block.lines;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PopupDetails;

import java.util.List;

public class ApprovalRequest extends PopupDetails {

	@Expose
	@SerializedName("mtn")
	private String mtn;

	@Expose
	@SerializedName("dataType")
	private String dataType;

	@Expose
	@SerializedName("emailLbl")
	private String emailLabel;

	@Expose
	@SerializedName("managerEmail")
	private String managerEmail;

	/**
	 * This is a boolean here but a String in ApprovalFormPage for the same key; a missing key
	 * leaves it false.
	 */
	@Expose
	@SerializedName("approvalRequired")
	private boolean approvalRequired;

	@Expose
	@SerializedName("isMgrApprovalProcessed")
	private String managerApprovalProcessed;

	@Expose
	@SerializedName("timestamp")
	private String timestamp;

	@Expose
	@SerializedName("requesterEmail")
	private String requesterEmail;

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
	@SerializedName("pageTitle")
	private String pageTitle;

	/**
	 * This holds a separate list of confirmation recipients, apart from managerEmail and the
	 * per-level approver emails. It is null when absent, and getConfirmationEmails returns the
	 * list itself rather than a copy.
	 */
	@Expose
	@SerializedName("confirmationEmailList")
	private List<String> confirmationEmails;
	
	@Expose
	@SerializedName("ecpdId")
	private String ecpdId;
	
	@Expose
	@SerializedName("loggedInUserId")
	private String loggedInUserId;
	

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
	 * Being primitive, this stays false when isCMBFeatureAdded is missing, the same default as in
	 * the other block-lines classes.
	 */
	@Expose
	@SerializedName("isCMBFeatureAdded")
	private boolean cmbFeatureAdded;

	@Expose
	@SerializedName("approverEmailLevel1")
	private String approverEmailLevel1;

	@Expose
	@SerializedName("approverEmailLevel2")
	private String approverEmailLevel2;
	
	public List<String> getBlockedLines() {
		return blockedLines;
	}

	public List<String> getConfirmationEmails() {
		return confirmationEmails;
	}

	public String getDataType() {
		return dataType;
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

	public String getManagerEmail() {
		return managerEmail;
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

	public String getRequesterName() {
		return requesterName;
	}

	public boolean isApprovalRequired() {
		return approvalRequired;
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

	public String getApproverEmailLevel1() {
		return approverEmailLevel1;
	}

	public String getApproverEmailLevel2() {
		return approverEmailLevel2;
	}

	public String getApproverEmailLevel3() {
		return approverEmailLevel3;
	}
}
