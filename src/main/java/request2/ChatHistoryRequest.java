/*
 * Chat history request body for Gson to serialize, built on TimestampedModel. It holds the chat
 * type, agent group, resource and user ids, and a list of MessageRequest entries. There are
 * setters only, so the caller fills it and then serializes it.
 */
package request2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

import java.util.List;

public class ChatHistoryRequest extends TimestampedModel {
    @SerializedName("chatType")
    @Expose
    private String chatType;
    @Expose
    @SerializedName("chatHistoryList")
    private List<MessageRequest> chatHistoryList;
    /**
     * The JSON key agentGroupID keeps a capital ID, so renaming the field does not change the name
     * on the wire.
     */
    @SerializedName("agentGroupID")
    @Expose
    private String agentGroupId;
    @SerializedName("fromResourceId")
    @Expose
    private String fromResourceId;
    @Expose
    @SerializedName("userId")
    private String userId;

    public void setAgentGroupId(String agentGroupId) {
        this.agentGroupId = agentGroupId;
    }

    public void setChatHistoryList(List<MessageRequest> chatHistoryList) {
        this.chatHistoryList = chatHistoryList;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public void setFromResourceId(String fromResourceId) {
        this.fromResourceId = fromResourceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
