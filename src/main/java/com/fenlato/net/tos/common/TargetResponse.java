/*
 * Wraps an "at_property" string and a list of MboxInfo items from a JSON response and carries them
 * as a Parcelable. writeToParcel writes the string and then the typed list. The Parcel constructor
 * reads them back in that order, rebuilding each item through MboxInfo.CREATOR.
 */
package com.fenlato.net.tos.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.cards.MboxInfo;

import java.util.List;

public class TargetResponse implements Parcelable {
    @Expose
    @SerializedName("at_property")
    private String atProperty;

    @Expose
    @SerializedName("mboxes")
    private List<MboxInfo> mboxes = null;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel in, int i) {
        in.writeString(atProperty);
        // writeTypedList writes a -1 length for a null list, and createTypedArrayList then returns
        // null.
        in.writeTypedList(mboxes);
    }

    public TargetResponse() {

    }

    protected TargetResponse(Parcel in) {
        this.atProperty = in.readString();
        this.mboxes = in.createTypedArrayList(MboxInfo.CREATOR);
    }

    public static final Creator<TargetResponse> CREATOR = new Creator<TargetResponse>() {
        @Override
        public TargetResponse createFromParcel(Parcel source) {
            return new TargetResponse(source);
        }

        @Override
        public TargetResponse[] newArray(int size) {
            return new TargetResponse[size];
        }
    };
}
