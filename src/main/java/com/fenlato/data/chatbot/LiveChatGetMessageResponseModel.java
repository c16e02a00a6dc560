/*
 * Screen model that adds five strings, an EngagementRequest and a list of AgentMessage items to
 * ScreenBaseModel. The five strings are engagement id, agent name, message text, stopGetMessage
 * and agentAction. Getters and setters hand the values over as they are. For parceling, the base
 * fields go first, then the five strings, the request and the list. The Parcel constructor reads
 * them back in that same order.
 */
package com.fenlato.data.chatbot;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

import java.util.List;

import livechat.AgentMessage;
import livechat.EngagementRequest;

public class LiveChatGetMessageResponseModel extends ScreenBaseModel {

    private String engagementID;
    private String agentName;
    private String messageText;
    private String stopGetMessage;
    private String agentAction;
    private EngagementRequest requestInfo;
    /**
     * Held by reference: the setter stores the caller's list and the getter returns that same
     * list, so a change made on either side is visible on the other.
     */
    private List<AgentMessage> agentMessageList;


    public LiveChatGetMessageResponseModel(String name) {
        super(name);
    }

    public String getEngagementID() {
        return engagementID;
    }

    public void setEngagementID(String engagementID) {
        this.engagementID = engagementID;
    }

    public List<AgentMessage> getAgentMessageList() {
        return agentMessageList;
    }

    public void setAgentMessageList(List<AgentMessage> agentMessageList) {
        this.agentMessageList = agentMessageList;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public String getStopGetMessage() {
        return stopGetMessage;
    }

    public void setStopGetMessage(String stopGetMessage) {
        this.stopGetMessage = stopGetMessage;
    }

    public String getAgentAction() {
        return agentAction;
    }

    public void setAgentAction(String agentAction) {
        this.agentAction = agentAction;
    }

    public EngagementRequest getRequestInfo() {
        return requestInfo;
    }

    public void setRequestInfo(EngagementRequest requestInfo) {
        this.requestInfo = requestInfo;
    }

    // Parcelling part
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.engagementID);
        dest.writeString(this.agentName);
        dest.writeString(this.messageText);
        dest.writeString(this.stopGetMessage);
        dest.writeString(this.agentAction);
        // requestInfo is written with its class name and may be null.
        dest.writeParcelable(this.requestInfo, flags);
        // writeTypedList writes the element count and then each element's own data without class
        // names, so the reader must already know the element type; a null list is written as a
        // negative count.
        dest.writeTypedList(this.agentMessageList);
    }

    protected LiveChatGetMessageResponseModel(Parcel in) {
        super(in);
        this.engagementID = in.readString();
        this.agentName = in.readString();
        this.messageText = in.readString();
        this.stopGetMessage = in.readString();
        this.agentAction = in.readString();
        this.requestInfo = in.readParcelable(EngagementRequest.class.getClassLoader());
        // Must use AgentMessage.CREATOR to match the typed write above. A null list comes back as
        // null, and an empty list comes back as an empty ArrayList.
        this.agentMessageList = in.createTypedArrayList(AgentMessage.CREATOR);
    }

    /**
     * Android looks this field up by name when it reads a parcel that holds this model.
     */
    public static final Parcelable.Creator<LiveChatGetMessageResponseModel> CREATOR = new Parcelable.Creator<LiveChatGetMessageResponseModel>() {
        @Override
        public LiveChatGetMessageResponseModel createFromParcel(Parcel source) {
            return new LiveChatGetMessageResponseModel(source);
        }

        @Override
        public LiveChatGetMessageResponseModel[] newArray(int size) {
            return new LiveChatGetMessageResponseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
