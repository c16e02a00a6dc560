/*
 * Request body built through setters for Gson to serialize: a line's mtn, account number,
 * requester, ids, blocked lines, manager email, and an approval chain of three approver emails
 * with a level. Every field is @Expose and has only a setter, so values are read out only by
 * serialization, under the @SerializedName keys. Here approvalRequired is a String, not a boolean
 * as in ApprovalRequest, so it is sent as quoted text. Unset fields stay null, and a default Gson
 * leaves them out, while cmbFeatureAdded is always sent and defaults to false.
 */
package app.request.approval;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.base.TimestampedModel;

public class ApprovalDetailsRequest extends TimestampedModel {

@Expose
@SerializedName("mtn")
private String mtn;

@Expose
@SerializedName("accountNumber")
private String accountNumber;

@Expose
@SerializedName("requesterEmail")
private String requesterEmail;

@Expose
@SerializedName("requesterName")
private String requesterName;

@Expose
@SerializedName("ecpdId")
private String ecpdId;

@Expose
@SerializedName("loggedInUserId")
private String loggedInUserId;

/**
 * The JSON key keeps the is prefix that the field and setter drop. The field can be renamed
 * freely, but the annotation value is the name the receiver sees.
 */
@Expose
@SerializedName("isCMBFeatureAdded")
private boolean cmbFeatureAdded;


@Expose
@SerializedName("blockedLines")
private List<String> blockedLines;

@Expose
@SerializedName("dataType")
private String dataType;

@Expose
@SerializedName("managerEmail")
private String managerEmail;


@Expose
@SerializedName("approvalRequired")
private String approvalRequired;


/**
 * A String, not a boolean, so the caller decides the exact text sent under the key
 * isMgrApprovalProcessed.
 */
@Expose
@SerializedName("isMgrApprovalProcessed")
private String mgrApprovalProcessed;


@Expose
@SerializedName("prePopulatedValue")
private String prePopulatedValue;


/**
 * One approver email per level. approvalLevel is set separately, and nothing here checks that it
 * matches which emails are filled.
 */
@Expose
@SerializedName("approverEmailLevel1")
private String approverEmailLevel1;

@Expose
@SerializedName("approverEmailLevel2")
private String approverEmailLevel2;

@Expose
@SerializedName("approverEmailLevel3")
private String approverEmailLevel3;


@Expose
@SerializedName("approvalLevel")
private String approvalLevel;



public void setAccountNumber(final String accountNumber) {
	this.accountNumber = accountNumber;
}

public void setApprovalLevel(final String approvalLevel) {
	this.approvalLevel = approvalLevel;
}

public void setApprovalRequired(final String approvalRequired) {
	this.approvalRequired = approvalRequired;
}

public void setApproverEmailLevel1(final String approverEmailLevel1) {
	this.approverEmailLevel1 = approverEmailLevel1;
}

public void setApproverEmailLevel2(final String approverEmailLevel2) {
	this.approverEmailLevel2 = approverEmailLevel2;
}

public void setApproverEmailLevel3(final String approverEmailLevel3) {
	this.approverEmailLevel3 = approverEmailLevel3;
}

/**
 * Stores the caller's list reference, so changes to that list made before serialization still
 * reach the JSON.
 */
public void setBlockedLines(final List<String> blockedLines) {
	this.blockedLines = blockedLines;
}

public void setCmbFeatureAdded(final boolean cmbFeatureAdded) {
	this.cmbFeatureAdded = cmbFeatureAdded;
}

public void setDataType(final String dataType) {
	this.dataType = dataType;
}

public void setEcpdId(final String ecpdId) {
	this.ecpdId = ecpdId;
}

public void setMgrApprovalProcessed(final String mgrApprovalProcessed) {
	this.mgrApprovalProcessed = mgrApprovalProcessed;
}

public void setLoggedInUserId(final String loggedInUserId) {
	this.loggedInUserId = loggedInUserId;
}

public void setManagerEmail(final String managerEmail) {
	this.managerEmail = managerEmail;
}

public void setMtn(final String mtn) {
	this.mtn = mtn;
}

public void setPrePopulatedValue(final String prePopulatedValue) {
	this.prePopulatedValue = prePopulatedValue;
}

public void setRequesterEmail(final String requesterEmail) {
	this.requesterEmail = requesterEmail;
}

public void setRequesterName(final String requesterName) {
	this.requesterName = requesterName;
}
}
