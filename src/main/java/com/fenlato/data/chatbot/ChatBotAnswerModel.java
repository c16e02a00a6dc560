/*
 * Holds one chatbot reply for the screen layer: the answer text, the query it answers, the button
 * actions offered with it, agent-routing and styling values, and a list of UserEngagement entries.
 * Callers fill the fields through setters. The model travels between components as a Parcelable:
 * writeToParcel and the private Parcel constructor walk the same field order after the superclass
 * part, and CREATOR sends unparceling into that constructor. Equality and hashing use the same ten
 * values, including the inherited userId.
 */
package com.fenlato.data.chatbot;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;

import java.util.List;
import java.util.Objects;

import livechat.UserEngagement;

public class ChatBotAnswerModel extends ScreenBaseModel {
    private String answer;
    /**
     * Has a setter but no getter, yet it still takes part in equals, hashCode and parceling.
     */
    private String query;
    private String queryNum;

    public ChatBotAnswerModel(String pId) {
        super(pId);
    }

    public String getAgentGroupID() {
        return agentGroupID;
    }

    public String getAnswer() {
        return answer;
    }

    public Action getCloseChatButton() {
        return closeChatButton;
    }

    public String getFromResourceId() {
        return fromResourceId;
    }

    public Action getLiveChatButton() {
        return liveChatButton;
    }

    public String getQueryNum() {
        return queryNum;
    }

    public Action getReturnToAppButton() {
        return returnToAppButton;
    }

    public Action getSalesChatButton() {
        return salesChatButton;
    }

    public String getSalesChatHeader() {
        return salesChatHeader;
    }

    public String getTextColorCode() {
        return textColorCode;
    }

    public List<UserEngagement> getUserEngagementList() {
        return userEngagementList;
    }

    public void setAgentGroupID(String agentGroupID) {
        this.agentGroupID = agentGroupID;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setCloseChatButton(Action closeChatButton) {
        this.closeChatButton = closeChatButton;
    }

    public void setFromResourceId(String fromResourceId) {
        this.fromResourceId = fromResourceId;
    }

    public void setLiveChatButton(Action liveChatButton) {
        this.liveChatButton = liveChatButton;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setQueryNum(String queryNum) {
        this.queryNum = queryNum;
    }

    public void setReturnToAppButton(Action returnToAppButton) {
        this.returnToAppButton = returnToAppButton;
    }

    public void setSalesChatButton(Action salesChatButton) {
        this.salesChatButton = salesChatButton;
    }

    public void setSalesChatHeader(String salesChatHeader) {
        this.salesChatHeader = salesChatHeader;
    }

    public void setTextColorCode(String textColorCode) {
        this.textColorCode = textColorCode;
    }

    public void setUserEngagementList(List<UserEngagement> userEngagementList) {
        this.userEngagementList = userEngagementList;
    }
    /**
     * Declared apart from the other fields, but it is parceled fourth, right after queryNum, and
     * is part of equality.
     */
    private String fromResourceId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares getClass rather than using instanceof, so a subclass instance is never equal to
        // a plain ChatBotAnswerModel.
        if (o == null || getClass() != o.getClass()) return false;
        // Inherited state is checked first, and a mismatch there ends the check before any field
        // below is read.
        if (!super.equals(o)) return false;

        ChatBotAnswerModel that = (ChatBotAnswerModel) o;

        // Objects.equals treats two nulls as equal, so an answer left unset on both sides matches.
        if (!Objects.equals(answer, that.answer)) return false;
        if (!Objects.equals(query, that.query)) return false;
        if (!Objects.equals(queryNum, that.queryNum)) return false;
        if (!Objects.equals(fromResourceId, that.fromResourceId))
            return false;
        if (!Objects.equals(liveChatButton, that.liveChatButton))
            return false;
        if (!Objects.equals(salesChatButton, that.salesChatButton))
            return false;
        if (!Objects.equals(agentGroupID, that.agentGroupID))
            return false;
        if (!Objects.equals(textColorCode, that.textColorCode))
            return false;
        // List equality goes element by element and depends on order, so the same engagements in
        // another order make the models unequal.
        if (!Objects.equals(userEngagementList, that.userEngagementList))
            return false;
        // userId is inherited from the superclass. salesChatHeader, returnToAppButton and
        // closeChatButton are not compared here, so models that differ only in those are equal.
        if (!Objects.equals(userId, that.userId))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds in the same ten values equals compares, each as result = 31 * result + h, with 0
        // for null. For example, a super hash of 1 and an answer hash of 5 give 36 after the first
        // step. Because the set matches equals, equal models hash alike.
        int result = super.hashCode();
        result = 31 * result + (answer != null ? answer.hashCode() : 0);
        result = 31 * result + (query != null ? query.hashCode() : 0);
        result = 31 * result + (queryNum != null ? queryNum.hashCode() : 0);
        result = 31 * result + (fromResourceId != null ? fromResourceId.hashCode() : 0);
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (liveChatButton != null ? liveChatButton.hashCode() : 0);
        result = 31 * result + (agentGroupID != null ? agentGroupID.hashCode() : 0);
        result = 31 * result + (textColorCode != null ? textColorCode.hashCode() : 0);
        result = 31 * result + (userEngagementList != null ? userEngagementList.hashCode() : 0);
        result = 31 * result + (salesChatButton != null ? salesChatButton.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The superclass part goes first because the Parcel constructor calls super(in) before
        // reading its own fields. Both sides must keep this exact order and these types, or every
        // later read shifts.
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.answer);
        parcel.writeString(this.query);
        parcel.writeString(this.queryNum);
        parcel.writeString(this.fromResourceId);
        parcel.writeString(this.salesChatHeader);
        // A null Action is written as a null marker and comes back as null from readParcelable.
        parcel.writeParcelable(this.returnToAppButton, flags);
        parcel.writeParcelable(this.closeChatButton, flags);
        parcel.writeParcelable(this.liveChatButton, flags);
        parcel.writeParcelable(this.salesChatButton, flags);
        parcel.writeString(this.agentGroupID);
        parcel.writeString(this.textColorCode);
        // A null list is written with a length of -1, and createTypedArrayList reads it back as
        // null, not as an empty list.
        parcel.writeTypedList(this.userEngagementList);
    }

    /**
     * Calls the superclass no-arg constructor instead of passing an id, leaving every field here
     * null.
     */
    public ChatBotAnswerModel() {
    }

    private String salesChatHeader;
    private Action returnToAppButton;
    private Action closeChatButton;
    private Action liveChatButton;
    private Action salesChatButton;
    private String agentGroupID;
    private String textColorCode;
    private List<UserEngagement> userEngagementList;

    /**
     * Mirrors writeToParcel step for step. Each Action is read with Action's class loader so it
     * can be instantiated.
     */
    private ChatBotAnswerModel(Parcel in) {
        super(in);
        this.answer = in.readString();
        this.query = in.readString();
        this.queryNum = in.readString();
        this.fromResourceId = in.readString();
        this.salesChatHeader = in.readString();
        this.returnToAppButton = in.readParcelable(Action.class.getClassLoader());
        this.closeChatButton = in.readParcelable(Action.class.getClassLoader());
        this.liveChatButton = in.readParcelable(Action.class.getClassLoader());
        this.salesChatButton = in.readParcelable(Action.class.getClassLoader());
        this.agentGroupID = in.readString();
        this.textColorCode = in.readString();
        this.userEngagementList = in.createTypedArrayList(UserEngagement.CREATOR);
    }

    @Override
    public int describeContents() {
        // 0 means the written contents include no file descriptors.
        return 0;
    }

    /**
     * Parcelable entry point. createFromParcel hands the parcel to the private constructor, and
     * newArray only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<ChatBotAnswerModel> CREATOR = new Parcelable.Creator<ChatBotAnswerModel>() {
        @Override
        public ChatBotAnswerModel createFromParcel(Parcel source) {
            return new ChatBotAnswerModel(source);
        }

        @Override
        public ChatBotAnswerModel[] newArray(int size) {
            return new ChatBotAnswerModel[size];
        }
    };
}
