/*
 * Carries the data for the chatbot's opening screen: label and message strings, the send and
 * connect-to-agent actions, an EngagementList, and the running list of ChatRow entries.
 * addChatRowItems adds rows newest first, and buildScreenSwitcherEvent wraps the model in a
 * ChatBotInitScreenFragment so the screen switcher can show it. As a Parcelable, it writes the
 * superclass part first and then its own fields, in an order the Parcel constructor reads back one
 * for one. Equality and hashing share nine values that leave out resumeChatTitle and both
 * agent-connection fields.
 */
package com.fenlato.data.chatbot;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.chatbot.ChatBotInitScreenFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import livechat.EngagementList;

/**
 * ChatBot Screen data.
 */
public class ChatBotInitScreenModel extends ScreenBaseModel {
    private String inputTxtboxMsg;
    private String resumeChatTitle;
    private String greetingLbl;
    private String userLbl;
    private String greetingMsg;
    private String fromResourceId;
    private String vzLogoLbl;
    private EngagementList connectToAgent;
    private Action sendButton;
    private Action connectToAgentButton;
    /**
     * Starts as an empty list so addChatRowItems works before any setChatList call.
     */
    private List<ChatRow> chatList = new ArrayList<>();

    public ChatBotInitScreenModel(String pId) {
        super(pId);
    }

    /**
     * Inserts at index 0, so the newest row leads: adding A and then B yields [B, A]. Requires a
     * non-null chatList. A null passed to setChatList, or a null list restored from a parcel,
     * makes this throw NullPointerException.
     */
    public void addChatRowItems(ChatRow chatRow) {
        chatList.add(0, chatRow);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Passes the model twice, once to build the fragment and once as the event's own data. The
        // final argument is fixed at false.
        return new ScreenSwitcherEvent(
                ChatBotInitScreenFragment.newInstance(this), this,
                false);
    }

    /**
     * Returns the live list, not a copy, so a caller's changes show up in this model and in its
     * equality.
     */
    public List<ChatRow> getChatList() {
        return chatList;
    }

    public EngagementList getConnectToAgent() {
        return connectToAgent;
    }

    public Action getConnectToAgentButton() {
        return connectToAgentButton;
    }

    public String getFromResourceId() {
        return fromResourceId;
    }

    public String getGreetingLbl() {
        return greetingLbl;
    }

    public String getGreetingMsg() {
        return greetingMsg;
    }

    public String getInputTxtboxMsg() {
        return inputTxtboxMsg;
    }

    public String getResumeChatTitle() {
        return resumeChatTitle;
    }

    public Action getSendButton() {
        return sendButton;
    }

    public String getUserLbl() {
        return userLbl;
    }

    public String getVzLogoLbl() {
        return vzLogoLbl;
    }

    /**
     * Replaces the list reference outright, so the model then shares the caller's list.
     */
    public void setChatList(List<ChatRow> chatList) {
        this.chatList = chatList;
    }

    public void setConnectToAgent(EngagementList connectToAgent) {
        this.connectToAgent = connectToAgent;
    }

    public void setConnectToAgentButton(Action connectToAgentButton) {
        this.connectToAgentButton = connectToAgentButton;
    }

    public void setFromResourceId(String fromResourceId) {
        this.fromResourceId = fromResourceId;
    }

    public void setGreetingLbl(String greetingLbl) {
        this.greetingLbl = greetingLbl;
    }

    public void setGreetingMsg(String greetingMsg) {
        this.greetingMsg = greetingMsg;
    }

    public void setInputTxtboxMsg(String inputTxtboxMsg) {
        this.inputTxtboxMsg = inputTxtboxMsg;
    }

    public void setResumeChatTitle(String resumeChatTitle) {
        this.resumeChatTitle = resumeChatTitle;
    }

    public void setSendButton(Action sendButton) {
        this.sendButton = sendButton;
    }

    public void setUserLbl(String userLbl) {
        this.userLbl = userLbl;
    }

    public void setVzLogoLbl(String vzLogoLbl) {
        this.vzLogoLbl = vzLogoLbl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass keeps subclass instances from equaling this type.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        ChatBotInitScreenModel that = (ChatBotInitScreenModel) o;

        if (!Objects.equals(inputTxtboxMsg, that.inputTxtboxMsg))
            return false;
        if (!Objects.equals(greetingLbl, that.greetingLbl))
            return false;
        if (!Objects.equals(userLbl, that.userLbl))
            return false;
        if (!Objects.equals(greetingMsg, that.greetingMsg))
            return false;
        if (!Objects.equals(fromResourceId, that.fromResourceId))
            return false;
        if (!Objects.equals(vzLogoLbl, that.vzLogoLbl))
            return false;
        // userId is inherited from the superclass. resumeChatTitle, connectToAgent and
        // connectToAgentButton are not compared, so models that differ only in those are equal.
        if (!Objects.equals(userId, that.userId))
            return false;
        if (!Objects.equals(sendButton, that.sendButton))
            return false;
        // The list comparison depends on order, so the same rows in another order are unequal.
        // Objects.equals lets two null lists match.
        return Objects.equals(chatList, that.chatList);
    }

    @Override
    public int hashCode() {
        // Uses the same nine values as equals, each folded as 31 * result + h with 0 for null, so
        // equal models hash alike. For example, a super hash of 2 and an inputTxtboxMsg hash of 7
        // give 69.
        int result = super.hashCode();
        result = 31 * result + (inputTxtboxMsg != null ? inputTxtboxMsg.hashCode() : 0);
        result = 31 * result + (greetingLbl != null ? greetingLbl.hashCode() : 0);
        result = 31 * result + (userLbl != null ? userLbl.hashCode() : 0);
        result = 31 * result + (greetingMsg != null ? greetingMsg.hashCode() : 0);
        result = 31 * result + (fromResourceId != null ? fromResourceId.hashCode() : 0);
        result = 31 * result + (vzLogoLbl != null ? vzLogoLbl.hashCode() : 0);
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (sendButton != null ? sendButton.hashCode() : 0);
        result = 31 * result + (chatList != null ? chatList.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The superclass data must precede these fields, because the Parcel constructor calls
        // super(in) first. Reordering any write without the matching read shifts every later
        // field.
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.inputTxtboxMsg);
        parcel.writeString(this.resumeChatTitle);
        parcel.writeString(this.greetingLbl);
        parcel.writeString(this.userLbl);
        parcel.writeString(this.greetingMsg);
        parcel.writeString(this.fromResourceId);
        parcel.writeString(this.vzLogoLbl);
        // EngagementList is written as a Parcelable and read back with its own class loader.
        parcel.writeParcelable(this.connectToAgent, flags);
        parcel.writeParcelable(this.sendButton, flags);
        parcel.writeParcelable(this.connectToAgentButton, flags);
        // A null chatList is written as -1 and returns as null, not as the empty list the field
        // starts with.
        parcel.writeTypedList(this.chatList);
    }

    /**
     * Protected so subclasses can chain their own parcel reading after this one. It must consume
     * exactly what writeToParcel wrote, in the same order.
     */
    protected ChatBotInitScreenModel(Parcel in) {
        super(in);
        this.inputTxtboxMsg = in.readString();
        this.resumeChatTitle = in.readString();
        this.greetingLbl = in.readString();
        this.userLbl = in.readString();
        this.greetingMsg = in.readString();
        this.fromResourceId = in.readString();
        this.vzLogoLbl = in.readString();
        this.connectToAgent = in.readParcelable(EngagementList.class.getClassLoader());
        this.sendButton = in.readParcelable(Action.class.getClassLoader());
        this.connectToAgentButton = in.readParcelable(Action.class.getClassLoader());
        this.chatList = in.createTypedArrayList(ChatRow.CREATOR);
    }

    @Override
    public int describeContents() {
        // 0 means the written contents include no file descriptors.
        return 0;
    }

    /**
     * Parcelable entry point. createFromParcel delegates to the Parcel constructor, and newArray
     * only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<ChatBotInitScreenModel> CREATOR = new Parcelable.Creator<ChatBotInitScreenModel>() {
        @Override
        public ChatBotInitScreenModel createFromParcel(Parcel source) {
            return new ChatBotInitScreenModel(source);
        }

        @Override
        public ChatBotInitScreenModel[] newArray(int size) {
            return new ChatBotInitScreenModel[size];
        }
    };
}
