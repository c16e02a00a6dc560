/*
 * Holds a title, subtitle and message for a screen, built with the no-argument constructor and the
 * setters. The @Override markers show that the superclass declares the parcel methods, so the
 * model travels through writeToParcel and CREATOR. It also implements Serializable.
 */
package app.screen5;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

import java.io.Serializable;

public class MessageModel extends ScreenBaseModel implements Serializable{

    private String uiTitle;
    private String subtitle;
    private String message;

    public MessageModel() {
    }

    public String getMessage() {
        return message;
    }

    public String getUiTitle() {
        return uiTitle;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUiTitle(String uiTitle) {
        this.uiTitle = uiTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order title, subtitle, message. The Parcel constructor reads them in the
        // same order, so both places must change together.
        dest.writeString(this.uiTitle);
        dest.writeString(this.subtitle);
        dest.writeString(this.message);
    }

    protected MessageModel(Parcel in) {
        this.uiTitle = in.readString();
        this.subtitle = in.readString();
        this.message = in.readString();
    }

    public static final Parcelable.Creator<MessageModel> CREATOR = new Parcelable.Creator<MessageModel>() {
        @Override
        public MessageModel createFromParcel(Parcel source) {
            return new MessageModel(source);
        }

        @Override
        public MessageModel[] newArray(int size) {
            return new MessageModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
