/*
 * A key and message string pair that Gson fills from JSON. It is Parcelable, so SuppressionInfo
 * can write lists of it with writeTypedList and rebuild them through this CREATOR.
 */
package com.fenlato.net.tos.accessories;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageEntry implements Parcelable {

    @Expose
    @SerializedName("key")
    private String key;

    public String getKey() {
        return key;
    }

    @Expose
    @SerializedName("message")
    private String message;

    public MessageEntry() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.message);
    }

    /**
     * Reads key and then message, mirroring writeToParcel; a null key written out comes back as
     * null after the round trip.
     */
    protected MessageEntry(Parcel in) {
        this.key = in.readString();
        this.message = in.readString();
    }

    public static final Parcelable.Creator<MessageEntry> CREATOR = new Parcelable.Creator<MessageEntry>() {
        public MessageEntry createFromParcel(Parcel source) {
            return new MessageEntry(source);
        }

        public MessageEntry[] newArray(int size) {
            return new MessageEntry[size];
        }
    };
}
