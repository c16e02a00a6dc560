/*
 * Smaller request body that has only the identity fields, the CMB flag and the blocked lines, each
 * set through a setter and written by Gson under its @SerializedName key. Unlike the two approval
 * requests, it carries no manager, approver or approval fields.
 */
package app.request.approval;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.base.TimestampedModel;

public class BlockedLinesRequest extends TimestampedModel {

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
 * JSON key isCMBFeatureAdded. Because it is a primitive, it is sent as false when never set.
 */
@Expose
@SerializedName("isCMBFeatureAdded")
private boolean cmbFeatureAdded;


@Expose
@SerializedName("blockedLines")
private List<String> blockedLines;


public void setAccountNumber(final String accountNumber) {
	this.accountNumber = accountNumber;
}

/**
 * Keeps the caller's list reference instead of copying it, so changes made before serialization
 * are included.
 */
public void setBlockedLines(final List<String> blockedLines) {
	this.blockedLines = blockedLines;
}

public void setCmbFeatureAdded(final boolean cmbFeatureAdded) {
	this.cmbFeatureAdded = cmbFeatureAdded;
}


public void setEcpdId(final String ecpdId) {
	this.ecpdId = ecpdId;
}


public void setLoggedInUserId(final String loggedInUserId) {
	this.loggedInUserId = loggedInUserId;
}


public void setMtn(final String mtn) {
	this.mtn = mtn;
}


public void setRequesterEmail(final String requesterEmail) {
	this.requesterEmail = requesterEmail;
}

public void setRequesterName(final String requesterName) {
	this.requesterName = requesterName;
}
}
