/*
 * Holds one chat row as a mutable bean: an int id, an int query number, the message text and its
 * source, a timestamp string, and strings named for live-chat, email-entry and sales-chat buttons
 * and messages. A row is filled through the setters after the no-argument constructor, or rebuilt
 * from a Parcel. equals and hashCode both cover all twenty fields, so two rows match only when
 * every field matches. writeToParcel and the private Parcel constructor share one fixed field
 * order, and CREATOR links that constructor to Android's Parcelable machinery.
 */
package com.fenlato.data.chatbot;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Mutable and unsynchronized; a row used as a HashMap key or kept in a HashSet must not be changed
 * afterwards, because hashCode reads every field.
 */
public class ChatRow  implements Parcelable {
    /**
     * Plain int that is 0 until set; it seeds hashCode, is the first value checked in equals and
     * is the first value written to the parcel.
     */
    private int id;
    private String label;
    private String chatTxt;
    private String chatSrc;
    /**
     * Defaults to 0; equals compares it numerically and hashCode adds it directly, with no null
     * check needed.
     */
    private int queryNum;
    /**
     * Kept as text rather than a date type, so equality is exact string equality and two different
     * renderings of the same instant make two different rows.
     */
    private String timestamp;
    private String liveChatButtonLbl;
    /**
     * The enable values here and below are strings, not booleans, so any check on them is a string
     * comparison; for equals, a null value and any text value are different.
     */
    private String liveChatButtonEnable;
    private String chatMsgColorCode;
    private String liveChatEmailValue;
    private String liveChatEmailLabel;
    private String liveChatEmailLeftButton;
    private String liveChatEmailRightButton;
    private String liveChatEmailContainerEnable;
    private String liveChatEmailConfirmationLabel;
    private String liveChatEmailEditEmailButton;
    private String liveChatEmailBackToChatButton;
    private String liveChatInvalidEmailMsg;
    private String salesChatButtonLbl;
    private String salesChatButtonEnable;

    /**
     * Leaves both ints at 0 and every string null. The Parcel constructor is private, so this is
     * the only public way to create a row.
     */
    public ChatRow() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getChatTxt() {
        return chatTxt;
    }

    public void setChatTxt(String chatTxt) {
        this.chatTxt = chatTxt;
    }

    public String getChatSrc() {
        return chatSrc;
    }

    public void setChatSrc(String chatSrc) {
        this.chatSrc = chatSrc;
    }

    public int getQueryNum() {
        return queryNum;
    }

    public void setQueryNum(int queryNum) {
        this.queryNum = queryNum;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getLiveChatButtonLbl() {
        return liveChatButtonLbl;
    }

    public void setLiveChatButtonLbl(String liveChatButtonLbl) {
        this.liveChatButtonLbl = liveChatButtonLbl;
    }

    public String getLiveChatButtonEnable() {
        return liveChatButtonEnable;
    }

    public void setLiveChatButtonEnable(String liveChatButtonEnable) {
        this.liveChatButtonEnable = liveChatButtonEnable;
    }

    public String getChatMsgColorCode() {
        return chatMsgColorCode;
    }

    public void setChatMsgColorCode(String chatMsgColorCode) {
        this.chatMsgColorCode = chatMsgColorCode;
    }

    public String getLiveChatEmailValue() {
        return liveChatEmailValue;
    }

    public void setLiveChatEmailValue(String liveChatEmailValue) {
        this.liveChatEmailValue = liveChatEmailValue;
    }

    public String getLiveChatEmailLabel() {
        return liveChatEmailLabel;
    }

    public void setLiveChatEmailLabel(String liveChatEmailLabel) {
        this.liveChatEmailLabel = liveChatEmailLabel;
    }

    public String getLiveChatEmailLeftButton() {
        return liveChatEmailLeftButton;
    }

    public void setLiveChatEmailLeftButton(String liveChatEmailLeftButton) {
        this.liveChatEmailLeftButton = liveChatEmailLeftButton;
    }

    public String getLiveChatEmailRightButton() {
        return liveChatEmailRightButton;
    }

    public void setLiveChatEmailRightButton(String liveChatEmailRightButton) {
        this.liveChatEmailRightButton = liveChatEmailRightButton;
    }

    public String getLiveChatEmailContainerEnable() {
        return liveChatEmailContainerEnable;
    }

    public void setLiveChatEmailContainerEnable(String liveChatEmailContainerEnable) {
        this.liveChatEmailContainerEnable = liveChatEmailContainerEnable;
    }

    public String getLiveChatEmailConfirmationLabel() {
        return liveChatEmailConfirmationLabel;
    }

    public void setLiveChatEmailConfirmationLabel(String liveChatEmailConfirmationLabel) {
        this.liveChatEmailConfirmationLabel = liveChatEmailConfirmationLabel;
    }

    public String getLiveChatEmailEditEmailButton() {
        return liveChatEmailEditEmailButton;
    }

    public void setLiveChatEmailEditEmailButton(String liveChatEmailEditEmailButton) {
        this.liveChatEmailEditEmailButton = liveChatEmailEditEmailButton;
    }

    public String getLiveChatEmailBackToChatButton() {
        return liveChatEmailBackToChatButton;
    }

    public void setLiveChatEmailBackToChatButton(String liveChatEmailBackToChatButton) {
        this.liveChatEmailBackToChatButton = liveChatEmailBackToChatButton;
    }

    public String getLiveChatInvalidEmailMsg() {
        return liveChatInvalidEmailMsg;
    }

    public void setLiveChatInvalidEmailMsg(String liveChatInvalidEmailMsg) {
        this.liveChatInvalidEmailMsg = liveChatInvalidEmailMsg;
    }

    public String getSalesChatButtonLbl() {
        return salesChatButtonLbl;
    }

    public void setSalesChatButtonLbl(String salesChatButtonLbl) {
        this.salesChatButtonLbl = salesChatButtonLbl;
    }

    public String getSalesChatButtonEnable() {
        return salesChatButtonEnable;
    }

    public void setSalesChatButtonEnable(String salesChatButtonEnable) {
        this.salesChatButtonEnable = salesChatButtonEnable;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash seeded with id, where a null string adds 0; for example, id
        // 1 with label and chatTxt null gives 1, then 31, then 961. Int overflow on later steps
        // wraps silently, which is harmless for a hash.
        int hash = id;
        hash = 31 * hash + (label != null ? label.hashCode() : 0);
        hash = 31 * hash + (chatTxt != null ? chatTxt.hashCode() : 0);
        hash = 31 * hash + (chatSrc != null ? chatSrc.hashCode() : 0);
        hash = 31 * hash + queryNum;
        hash = 31 * hash + (timestamp != null ? timestamp.hashCode() : 0);
        hash = 31 * hash + (liveChatButtonLbl != null ? liveChatButtonLbl.hashCode() : 0);
        hash = 31 * hash + (liveChatButtonEnable != null ? liveChatButtonEnable.hashCode() : 0);
        hash = 31 * hash + (chatMsgColorCode != null ? chatMsgColorCode.hashCode() : 0);
        hash = 31 * hash + (liveChatEmailLabel != null ? liveChatEmailLabel.hashCode() : 0);
        hash = 31 * hash + (liveChatEmailValue != null ? liveChatEmailValue.hashCode() : 0);
        // Passes the running value on, so the result is the same as one chain over all twenty
        // fields in this order.
        return hashCodeSplit(hash);
    }

    /**
     * Folds the remaining nine strings into the partial hash from hashCode; the result is only
     * meaningful when it is called with that value.
     */
    private int hashCodeSplit(int hash) {
        hash = 31 * hash + (liveChatEmailLeftButton != null ? liveChatEmailLeftButton.hashCode() : 0);
        hash = 31 * hash + (liveChatEmailRightButton != null ? liveChatEmailRightButton.hashCode() : 0);
        hash = 31 * hash + (liveChatEmailContainerEnable != null ? liveChatEmailContainerEnable.hashCode() : 0);
        hash = 31 * hash + (liveChatEmailConfirmationLabel != null ? liveChatEmailConfirmationLabel.hashCode() : 0);
        hash = 31 * hash + (liveChatEmailEditEmailButton != null ? liveChatEmailEditEmailButton.hashCode() : 0);
        hash = 31 * hash + (liveChatEmailBackToChatButton != null ? liveChatEmailBackToChatButton.hashCode() : 0);
        hash = 31 * hash + (liveChatInvalidEmailMsg != null ? liveChatInvalidEmailMsg.hashCode() : 0);
        hash = 31 * hash + (salesChatButtonLbl != null ? salesChatButtonLbl.hashCode() : 0);
        hash = 31 * hash + (salesChatButtonEnable != null ? salesChatButtonEnable.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true before any field is read.
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so a subclass instance never equals a plain ChatRow and
        // equals stays symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ChatRow chatRow = (ChatRow) o;
        // The two ints are checked first because they are cheapest. The strings follow with
        // Objects.equals, which treats two nulls as equal and null against text as unequal.
        if (id != chatRow.id){
            return false;
        }
        if (queryNum != chatRow.queryNum){
            return false;
        }
        if (!Objects.equals(label, chatRow.label)){
            return  false;
        }
        if (!Objects.equals(chatTxt, chatRow.chatTxt)){
            return false;
        }
        if (!Objects.equals(chatSrc, chatRow.chatSrc)){
            return false;
        }
        if (!Objects.equals(liveChatButtonLbl, chatRow.liveChatButtonLbl)){
            return false;
        }
        if (!Objects.equals(liveChatButtonEnable, chatRow.liveChatButtonEnable)){
            return false;
        }
        if (!Objects.equals(chatMsgColorCode, chatRow.chatMsgColorCode)){
            return false;
        }
        if (!Objects.equals(liveChatEmailLabel, chatRow.liveChatEmailLabel)){
            return  false;
        }
        if (!Objects.equals(liveChatEmailValue, chatRow.liveChatEmailValue)){
            return  false;
        }
        if (!Objects.equals(liveChatEmailLeftButton, chatRow.liveChatEmailLeftButton)){
            return false;
        }
        if (!Objects.equals(liveChatEmailRightButton, chatRow.liveChatEmailRightButton)){
            return false;
        }
        if (!Objects.equals(liveChatEmailContainerEnable, chatRow.liveChatEmailContainerEnable)){
            return false;
        }
        if (!Objects.equals(liveChatEmailConfirmationLabel, chatRow.liveChatEmailConfirmationLabel)){
            return false;
        }
        if (!Objects.equals(liveChatEmailEditEmailButton, chatRow.liveChatEmailEditEmailButton)){
            return false;
        }
        if (!Objects.equals(liveChatEmailBackToChatButton, chatRow.liveChatEmailBackToChatButton)){
            return false;
        }
        if (!Objects.equals(liveChatInvalidEmailMsg, chatRow.liveChatInvalidEmailMsg)){
            return false;
        }
        if (!Objects.equals(salesChatButtonLbl, chatRow.salesChatButtonLbl)){
            return false;
        }
        if (!Objects.equals(salesChatButtonEnable, chatRow.salesChatButtonEnable)){
            return false;
        }
        // timestamp is compared last, so reaching this line means the other nineteen fields
        // already matched. These are the same twenty fields hashCode uses, so equal rows always
        // share a hash.
        return Objects.equals(timestamp, chatRow.timestamp);
    }

    //Parcelling part
    private ChatRow(Parcel in) {
        // Reads in exactly the order writeToParcel writes: int id, three strings, int queryNum,
        // then fifteen strings. Any field added, removed or moved on one side must be mirrored on
        // the other, or later values shift into the wrong fields.
        this.id = in.readInt();
        // readString returns null wherever writeString was given null, so unset strings come back
        // as null.
        this.label = in.readString();
        this.chatTxt = in.readString();
        this.chatSrc = in.readString();
        this.queryNum = in.readInt();
        this.timestamp = in.readString();
        this.liveChatButtonLbl = in.readString();
        this.liveChatButtonEnable = in.readString();
        this.chatMsgColorCode = in.readString();
        this.liveChatEmailValue = in.readString();
        this.liveChatEmailLabel = in.readString();
        this.liveChatEmailLeftButton = in.readString();
        this.liveChatEmailRightButton = in.readString();
        this.liveChatEmailContainerEnable = in.readString();
        this.liveChatEmailConfirmationLabel = in.readString();
        this.liveChatEmailEditEmailButton = in.readString();
        this.liveChatEmailBackToChatButton = in.readString();
        this.liveChatInvalidEmailMsg = in.readString();
        this.salesChatButtonLbl = in.readString();
        this.salesChatButtonEnable = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the row holds only ints and strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout that the private constructor reads back.
        // liveChatEmailValue comes before liveChatEmailLabel here, the reverse of hashCode, and
        // only the parcel order matters for a correct round trip.
        dest.writeInt(this.id);
        dest.writeString(this.label);
        dest.writeString(this.chatTxt);
        dest.writeString(this.chatSrc);
        dest.writeInt(this.queryNum);
        dest.writeString(this.timestamp);
        dest.writeString(this.liveChatButtonLbl);
        dest.writeString(this.liveChatButtonEnable);
        dest.writeString(this.chatMsgColorCode);
        dest.writeString(this.liveChatEmailValue);
        dest.writeString(this.liveChatEmailLabel);
        dest.writeString(this.liveChatEmailLeftButton);
        dest.writeString(this.liveChatEmailRightButton);
        dest.writeString(this.liveChatEmailContainerEnable);
        dest.writeString(this.liveChatEmailConfirmationLabel);
        dest.writeString(this.liveChatEmailEditEmailButton);
        dest.writeString(this.liveChatEmailBackToChatButton);
        dest.writeString(this.liveChatInvalidEmailMsg);
        dest.writeString(this.salesChatButtonLbl);
        dest.writeString(this.salesChatButtonEnable);
    }

    /**
     * Required by Parcelable; Android looks up this static field by name to rebuild rows from a
     * Parcel, such as one read from intent extras or saved state.
     */
    public static final Parcelable.Creator<ChatRow> CREATOR = new Parcelable.Creator<ChatRow>() {
        public ChatRow createFromParcel(Parcel in) {
            return new ChatRow(in);
        }

        // Returns an array of nulls of the requested size, which the framework fills when it reads
        // arrays of rows.
        public ChatRow[] newArray(int size) {
            return new ChatRow[size];
        }
    };
}
