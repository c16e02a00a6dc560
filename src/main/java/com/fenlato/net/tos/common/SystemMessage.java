/*
 * Message record with a type, code, source id and text that Gson fills from JSON and Android moves
 * between components as a Parcel. The four strings are written and read in one fixed order, type,
 * code, srcId, sysMessage, so the Parcel constructor and writeToParcel must change together.
 */
package com.fenlato.net.tos.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SystemMessage implements Parcelable
{
    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("srcId")
    @Expose
    private String srcId;

    @SerializedName("sysMessage")
    @Expose
    private String sysMessage;

    /**
     * No-arg constructor that Gson can instantiate through; all four fields stay null until
     * filled.
     */
    public SystemMessage() {
    }

    protected SystemMessage(Parcel in) {
        type = in.readString();
        code = in.readString();
        srcId = in.readString();
        sysMessage = in.readString();
    }

    public String getCode() {
        return code;
    }

    /**
     * The status code sent as "code", under the name the store details screen reads.
     */
    public String getStatusCode() {
        return code;
    }

    public String getSrcId() {
        return srcId;
    }

    public String getSysMessage() {
        return sysMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The four writeString calls match the four readString calls in the Parcel constructor one for
     * one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(code);
        dest.writeString(srcId);
        dest.writeString(sysMessage);
    }

    public static final Creator<SystemMessage> CREATOR = new Creator<SystemMessage>() {
        @Override
        public SystemMessage createFromParcel(Parcel in) {
            return new SystemMessage(in);
        }

        @Override
        public SystemMessage[] newArray(int size) {
            return new SystemMessage[size];
        }
    };
}
