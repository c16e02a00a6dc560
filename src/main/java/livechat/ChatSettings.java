/*
 * Maps the settings a chat screen reads from a page response: a chatbot answer block, a list of
 * user engagements, an agent group id, a text colour code, a sales chat header and four key
 * strings. Gson fills every field by its serialized name, and the getters return the values as
 * stored. Any field missing from the JSON therefore comes back null.
 */
package livechat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class ChatSettings extends BasePageResponse {

    @Expose
    @SerializedName("chatbotResponseInfo")
    private ChatbotResponseInfo chatbotResponseInfo;
    
    /**
     * Holds the same element type that EngagementList wraps, but read straight from this response
     * rather than through that wrapper.
     */
    @Expose
    @SerializedName("userEngagementList")
    private List<UserEngagement> userEngagementList;

    @Expose
    @SerializedName("agentGroupID")
    private String agentGroupId;

    @Expose
    @SerializedName("textColorCode")
    private String textColorCode;
    
    @Expose
    @SerializedName("salesChatHeader")
    private String salesChatHeader;
    
    /**
     * The four key fields are plain strings returned unchanged; SalesChatInfo carries the closing
     * and return keys under the same JSON names.
     */
    @Expose
    @SerializedName("liveChatKey")
    private String liveChatKey;

    @Expose
    @SerializedName("salesChatKey")
    private String salesChatKey;

    @Expose
    @SerializedName("closeChatKey")
    private String closeChatKey;
    
    @Expose
    @SerializedName("returnToAppKey")
    private String returnToAppKey;
    
    
    public String getTextColorCode() {
        return textColorCode;
    }


    public List<UserEngagement> getUserEngagementList() {
        return userEngagementList;
    }


    public String getAgentGroupId() {
        return agentGroupId;
    }


	public ChatbotResponseInfo getChatbotResponseInfo() {
		return chatbotResponseInfo;
	}
	

	public String getLiveChatKey() {
		return liveChatKey;
	}


	public String getSalesChatKey() {
		return salesChatKey;
	}


	public String getCloseChatKey() {
		return closeChatKey;
	}


	public String getReturnToAppKey() {
		return returnToAppKey;
	}


	public String getSalesChatHeader() {
		return salesChatHeader;
	}


    
}
