/*
 * Holds the data for the wireless user page as Gson reads it from JSON, extending PopupDetails. It
 * pairs labels with the values they caption, such as currentWirelessUserIdLbl with
 * currentWirelessUserId, and adds account, line and page details. All values are unparsed Strings
 * filled only by deserialisation, and each is null when its key is absent.
 */
package costcenter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PopupDetails;

public class WirelessUserPage extends PopupDetails{
	
	@SerializedName("currentCostCenterText")
	@Expose
	private String currentCostCenterText;
	
	@SerializedName("wirelessUserIdLbl")
	@Expose
	private String wirelessUserIdLbl;
	public String getWirelessUserIdLbl()
	{
		return this.wirelessUserIdLbl;
	}
	
	@SerializedName("currentWirelessUserId")
	@Expose
	private String currentWirelessUserId;
	public String getCurrentWirelessUserId()
	{
		return this.currentWirelessUserId;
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
	 * A message from the payload; nothing in this class checks for the condition it describes.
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
	/**
	 * Returned as the raw String with no parsing or checking.
	 */
	@SerializedName("currentUrl")
	@Expose
	private String currentUrl;
	public String getCurrentUrl()
	{
		return this.currentUrl;
	}
	/**
	 * Left as text; no date parsing happens here.
	 */
	@SerializedName("timestamp")
	@Expose
	private String timestamp;
	public String getTimestamp()
	{
		return this.timestamp;
	}
	@SerializedName("currentWirelessUserIdLbl")
	@Expose
	private String currentWirelessUserIdLbl;
	public String getCurrentWirelessUserIdLbl()
	{
		return this.currentWirelessUserIdLbl;
	}
	@SerializedName("subHeadlineInfo")
	@Expose
	private String subHeadlineInfo;
	public String getSubHeadlineInfo()
	{
		return this.subHeadlineInfo;
	}
}
