/*
 * Maps the texts and labels a chat widget shows: a greeting, user and logo labels, a resume title
 * and an input box message, plus the EngagementList under connectToAgent and a resource id. Gson
 * reads them under shorter serialized names that differ from the Java names. Renaming a Java field
 * keeps the mapping, but changing a SerializedName breaks it.
 */
package livechat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class ChatWidgetConfig extends BasePageResponse {

	@Expose
	@SerializedName("greetingMsg")
	private String greetingMessage;
	
	@Expose
	@SerializedName("userLbl")
	private String userLabel;

	@Expose
	@SerializedName("vzLogoLbl")
	private String logoLabel;
	
	@Expose
	@SerializedName("connectToAgent")
	private EngagementList connectToAgent;
	
	
	@Expose
	@SerializedName("fromResourceId")
	private String fromResourceId;
	
	@Expose
	@SerializedName("greetingLbl")
	private String greetingLabel;
	
	@Expose
	@SerializedName("resumeChatTitle")
	private String resumeChatTitle;
	
	@Expose
	@SerializedName("inputTxtboxMsg")
	private String inputTextboxMessage;
	
	

	public String getResumeChatTitle() {
		return resumeChatTitle;
	}


	public String getUserLabel() {
		return userLabel;
	}


	public String getLogoLabel() {
		return logoLabel;
	}


	public EngagementList getConnectToAgent() {
		return connectToAgent;
	}


	public String getFromResourceId() {
		return fromResourceId;
	}


	public String getGreetingLabel() {
		return greetingLabel;
	}
	

	public String getGreetingMessage() {
		return greetingMessage;
	}


	public String getInputTextboxMessage() {
		return inputTextboxMessage;
	}


	
}
