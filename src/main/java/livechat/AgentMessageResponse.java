/*
 * Maps a page response about one chat engagement: its id, the agent's latest text, action and
 * name, a stop marker held as text, a list of AgentMessage entries and the EngagementRequest it
 * answers. Gson sets the private fields by their serialized names. The class never sets them
 * itself and only reads them back through getters, so a key missing from the JSON comes back null.
 */
package livechat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class AgentMessageResponse extends BasePageResponse {

	@Expose
	@SerializedName("engagementID")
	private String engagementId;
	
	@Expose
	@SerializedName("messageText")
	private String messageText;
	
	@Expose
	@SerializedName("agentAction")
	private String agentAction;
	
	@Expose
	@SerializedName("agentName")
	private String agentName;
	
	@Expose
	@SerializedName("stopGetMessage")
	private String stopGetMessage;
	
	@Expose
	@SerializedName("agentMessageList")
	private List<AgentMessage> agentMessageList;
	
	@Expose
	@SerializedName("requestInfo")
	private EngagementRequest requestInfo;

	public EngagementRequest getRequestInfo() {
		return requestInfo;
	}

	public String getStopGetMessage() {
		return stopGetMessage;
	}

	public String getAgentAction() {
		return agentAction;
	}

	public List<AgentMessage> getAgentMessageList() {
		return agentMessageList;
	}

	public String getAgentName() {
		return agentName;
	}

	public String getEngagementId() {
		return engagementId;
	}

	public String getMessageText() {
		return messageText;
	}

	

}
