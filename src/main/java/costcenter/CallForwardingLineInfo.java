/*
 * Holds the call forwarding details of one service line as Gson reads them from JSON, with each
 * field matched to the key in its @SerializedName. Every value, the enabled flag included, is
 * stored as the String the payload gives. There are no setters, so values come only from
 * deserialisation, and a key absent from the payload leaves its getter returning null.
 */
package costcenter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CallForwardingLineInfo {

	@SerializedName("serviceNumber")
	@Expose
	private String serviceNumber;

	@SerializedName("serviceMinNumber")
	@Expose
	private String serviceMinNumber;

	@SerializedName("networkElementCode")
	@Expose
	private String networkElementCode;
    
	@SerializedName("networkElementType")
	@Expose
	private String networkElementType;
	
	/**
	 * Kept as text, so callers compare strings rather than test a boolean.
	 */
	@SerializedName("callForwardingEnabled")
	@Expose
	private String callForwardingEnabled;
	
	@SerializedName("callForwardingOption")
	@Expose
	private String callForwardingOption;
	
	/**
	 * Read only; nothing in this class derives it from callForwardingOption.
	 */
	@SerializedName("callForwardedToNumber")
	@Expose
	private String callForwardedToNumber;
	
	@SerializedName("uiSubTitle")
	@Expose
	private String uiSubTitle;

	@SerializedName("successMsg")
	@Expose
	private String successMsg;
	
	@SerializedName("infoMsg")
	@Expose
	private String infoMsg;

	public String getCallForwardedToNumber() {
		return callForwardedToNumber;
	}

	public String getCallForwardingOption() {
		return callForwardingOption;
	}

	public String getInfoMsg() {
		return infoMsg;
	}

	public String getCallForwardingEnabled() {
		return callForwardingEnabled;
	}

	public String getNetworkElementCode() {
		return networkElementCode;
	}

	public String getNetworkElementType() {
		return networkElementType;
	}

	public String getServiceMinNumber() {
		return serviceMinNumber;
	}

	public String getServiceNumber() {
		return serviceNumber;
	}

	public String getSuccessMsg() {
		return successMsg;
	}

	public String getUiSubTitle() {
		return uiSubTitle;
	}

	
}
