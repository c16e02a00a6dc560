/*
 * Binds the page where lines to block are entered. It carries requester and account identifiers,
 * labels for the number inputs, the lines already blocked, and the figures that limit how many
 * more may be added, plus the inherited PopupDetails fields. Gson fills every field from its JSON
 * key, and the class offers getters only.
 */
package app.block.lines;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PopupDetails;

import java.util.List;

public class BlockLinesPage extends PopupDetails {

	@Expose
	@SerializedName("requesterEmail")
	private String requesterEmail;

	@Expose
	@SerializedName("mtn")
	private String mtn;

	@Expose
	@SerializedName("ecpdId")
	private String ecpdId;
	
	/**
	 * This limit arrives as a String and must be parsed before it is compared with
	 * blockedLinesCount, which is an int; a missing key gives null here but 0 there.
	 */
	@Expose
	@SerializedName("maxBlockCount")
	private String maxBlockCount;

	@Expose
	@SerializedName("phoneNumberLbl")
	private String phoneNumberLabel;

	@Expose
	@SerializedName("addAnotherNumberLbl")
	private String addAnotherNumberLabel;

	@Expose
	@SerializedName("remainingLbl")
	private String remainingLabel;

	/**
	 * This is null when absent, and the getter returns this same list; nothing here keeps its size
	 * in step with blockedLinesCount, which is bound from its own key.
	 */
	@Expose
	@SerializedName("blockedLines")
	private List<String> blockedLines;

	@Expose
	@SerializedName("uiSubTitle1")
	private String uiSubTitle1;

	@Expose
	@SerializedName("requesterName")
	private String requesterName;

	@Expose
	@SerializedName("pageTitle")
	private String pageTitle;

	@Expose
	@SerializedName("loggedInUserId")
	private String loggedInUserId;

	/**
	 * Being primitive, this reads 0 when blockedLinesCount is missing, so a count of 0 can also
	 * mean the key was not sent.
	 */
	@Expose
	@SerializedName("blockedLinesCount")
	private int blockedLinesCount;

	@Expose
	@SerializedName("accountNumber")
	private String accountNumber;

	/**
	 * Being primitive, this reads as false when isCMBFeatureAdded is absent.
	 */
	@Expose
	@SerializedName("isCMBFeatureAdded")
	private boolean cmbFeatureAdded;

	public boolean isCmbFeatureAdded() {
		return cmbFeatureAdded;
	}

	public String getLoggedInUserId() {
		return loggedInUserId;
	}

	public String getMaxBlockCount() {
		return maxBlockCount;
	}

	public String getMtn() {
		return mtn;
	}

	public String getPageTitle() {
		return pageTitle;
	}

	public String getPhoneNumberLabel() {
		return phoneNumberLabel;
	}

	public String getRemainingLabel() {
		return remainingLabel;
	}

	public String getRequesterEmail() {
		return requesterEmail;
	}

	public String getRequesterName() {
		return requesterName;
	}

	public String getAccountNumber() {
		return accountNumber;
	}
	
	public String getAddAnotherNumberLabel() {
		return addAnotherNumberLabel;
	}

	public List<String> getBlockedLines() {
		return blockedLines;
	}

	public int getBlockedLinesCount() {
		return blockedLinesCount;
	}
	
	public String getEcpdId() {
		return ecpdId;
	}
}
