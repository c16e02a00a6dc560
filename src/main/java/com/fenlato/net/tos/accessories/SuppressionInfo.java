/*
 * Address suppression model. Gson fills a list of MessageEntry items from "addrSupression" and a
 * string array from "messageList", and Parcelable support carries both. getAddressSuppressionList
 * and getEntries return the same list reference.
 */
package com.fenlato.net.tos.accessories;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SuppressionInfo implements Parcelable {

    @Expose
    @SerializedName("addrSupression")
    private List<MessageEntry> addressSuppressionList;

    public List<MessageEntry> getAddressSuppressionList() {
        return addressSuppressionList;
    }

    /**
     * The same entries, under the name the delivery address mapper reads.
     */
    public List<MessageEntry> getEntries() {
        return addressSuppressionList;
    }

    @Expose
    @SerializedName("messageList")
    private String[] messageList;

    public SuppressionInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both writers accept null, and the constructor's createTypedArrayList and
        // createStringArray turn that back into null, so a missing list or array stays null rather
        // than becoming empty.
        dest.writeTypedList(this.addressSuppressionList);
        dest.writeStringArray(this.messageList);
    }

    protected SuppressionInfo(Parcel in) {
        this.addressSuppressionList = in.createTypedArrayList(MessageEntry.CREATOR);
        this.messageList = in.createStringArray();
    }

    public static final Parcelable.Creator<SuppressionInfo> CREATOR = new Parcelable.Creator<SuppressionInfo>() {
        public SuppressionInfo createFromParcel(Parcel source) {
            return new SuppressionInfo(source);
        }

        public SuppressionInfo[] newArray(int size) {
            return new SuppressionInfo[size];
        }
    };
}
