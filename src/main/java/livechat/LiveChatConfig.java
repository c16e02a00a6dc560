/*
 * Maps the configuration a live chat flow reads from a page response: page links for sending and
 * getting messages, customer typing, starting polling and closing chat, pop-ups keyed by name, an
 * email pop-up with its default address and invalid-email text, a colour code and an answer. The
 * boolean tryUdm sits beside the nested MqttConfig under udmServer. Gson fills every field by its
 * serialized name, and there are no setters. A missing key leaves tryUdm false and object fields
 * null.
 */
package livechat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.TermsCheckbox;

import app.payment.PayBillPopup;

import java.util.HashMap;

public class LiveChatConfig extends BasePageResponse {

	/**
	 * Gson builds this HashMap with string keys and TermsCheckbox values; if the key is absent the
	 * map stays null, not empty.
	 */
	@Expose
	@SerializedName("PopUpMap")
	private HashMap<String, TermsCheckbox> popUpMap;
	
	@Expose
	@SerializedName("answer")
	private String answer;
	
	@Expose
	@SerializedName("customerIsTypingPageLink")
	private String customerIsTypingPageLink;
	
	@Expose
	@SerializedName("textColorCode")
	private String textColorCode;
	
	@Expose
	@SerializedName("submitEmailPopUp")
	private PayBillPopup submitEmailPopUp;
	
	@Expose
	@SerializedName("tryUDM")
	private boolean tryUdm;
	
	@Expose
	@SerializedName("closeLiveChatPageLink")
	private String closeLiveChatPageLink;
	
	@Expose
	@SerializedName("sendMessagePageLink")
	private String sendMessagePageLink;
	
	@Expose
	@SerializedName("startPollingPageLink")
	private String startPollingPageLink;
	
	@Expose
	@SerializedName("getMessagePageLink")
	private String getMessagePageLink;

	@Expose
	@SerializedName("invalidEmailMsg")
	private String invalidEmailMessage;

	@Expose
	@SerializedName("udmServer")
	private MqttConfig udmServer;
	
	@Expose
	@SerializedName("defaultEmailAddress")
	private String defaultEmailAddress;

	public String getInvalidEmailMessage() {
		return invalidEmailMessage;
	}

	public HashMap<String, TermsCheckbox> getPopUpMap() {
		return popUpMap;
	}

	public String getSendMessagePageLink() {
		return sendMessagePageLink;
	}

	public String getStartPollingPageLink() {
		return startPollingPageLink;
	}

	public PayBillPopup getSubmitEmailPopUp() {
		return submitEmailPopUp;
	}

	public String getTextColorCode() {
		return textColorCode;
	}

	public MqttConfig getUdmServer() {
		return udmServer;
	}

	public boolean isTryUdm() {
		return tryUdm;
	}

	public String getAnswer() {
		return answer;
	}

	public String getCloseLiveChatPageLink() {
		return closeLiveChatPageLink;
	}

	public String getCustomerIsTypingPageLink() {
		return customerIsTypingPageLink;
	}

	public String getDefaultEmailAddress() {
		return defaultEmailAddress;
	}

	/**
	 * Returns the field named getMessagePageLink; the getter drops the doubled get, so the method
	 * and field names differ.
	 */
	public String getMessagePageLink() {
		return getMessagePageLink;
	}
	

}
