/*
 * Screen model that adds two strings, msgTxt and stopGetMessage, to ScreenBaseModel. It is
 * parcelable, with the base fields written first and then those two strings in that order.
 */
package com.fenlato.data.chatbot;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

public class LiveChatCloseScreenModel extends ScreenBaseModel {
    private String msgTxt;
    private String stopGetMessage;

    /**
     * Passes name to the base class; both strings start as null.
     */
    public LiveChatCloseScreenModel(String name) {
        super(name);
    }

    public String getMsgTxt() {
        return msgTxt;
    }

    public void setMsgTxt(String msgTxt) {
        this.msgTxt = msgTxt;
    }

    public String getStopGetMessage() {
        return stopGetMessage;
    }

    public void setStopGetMessage(String stopGetMessage) {
        this.stopGetMessage = stopGetMessage;
    }

    //Parcelling part

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These are written after the base fields and read back in the same order by the Parcel
        // constructor. Swapping these two lines without swapping the matching reads would exchange
        // the two values.
        super.writeToParcel(dest, flags);
        dest.writeString(this.msgTxt);
        dest.writeString(this.stopGetMessage);
    }

    protected LiveChatCloseScreenModel(Parcel in) {
        super(in);
        this.msgTxt = in.readString();
        this.stopGetMessage = in.readString();
    }

    public static final Parcelable.Creator<LiveChatCloseScreenModel> CREATOR = new Parcelable.Creator<LiveChatCloseScreenModel>() {
        @Override
        public LiveChatCloseScreenModel createFromParcel(Parcel source) {
            return new LiveChatCloseScreenModel(source);
        }

        @Override
        public LiveChatCloseScreenModel[] newArray(int size) {
            return new LiveChatCloseScreenModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
