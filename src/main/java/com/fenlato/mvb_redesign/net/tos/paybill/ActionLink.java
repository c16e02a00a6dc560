/*
 * Describes one link with an id, two titles, a page link and a string map of request parameters,
 * filled by Gson and carried as a Parcelable. The map has no direct Parcel write, so writeToParcel
 * emits its size followed by alternating keys and values, and the Parcel constructor reads that
 * count and rebuilds a fresh HashMap.
 */
package com.fenlato.mvb_redesign.net.tos.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class ActionLink implements Parcelable {

    @Expose
    @SerializedName("id")
    private String linkId;
    @Expose
    @SerializedName("pageLink")
    private String pageLink;
    @Expose
    @SerializedName("uiTitle")
    private String uiTitle;
    @Expose
    @SerializedName("linkTitle")
    private String linkTitle;
    @Expose
    @SerializedName("requestInfo")
    private Map<String, String> requestInfo = new HashMap<>();

    /**
     * Reads linkTitle, uiTitle, pageLink and linkId, then the map, which is not the declaration
     * order; it must mirror writeToParcel step for step.
     */
    protected ActionLink(Parcel in) {
        this.linkTitle = in.readString();
        this.uiTitle = in.readString();
        this.pageLink = in.readString();
        this.linkId = in.readString();
        requestInfo = new HashMap<>();
        int reqInfoSize = in.readInt();
        // A map {a=1, b=2} arrives as 2, "a", "1", "b", "2"; each pass reads the key and then the
        // value, because Java evaluates arguments left to right.
        for (int ii = 0; ii < reqInfoSize; ii++) {
            requestInfo.put(in.readString(), in.readString());
        }
    }

    public String getLinkId() {
        return linkId;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public String getPageLink() {
        return pageLink;
    }

    public Map<String, String> getRequestInfo() {
        return requestInfo;
    }

    public String getUiTitle() {
        return uiTitle;
    }

    public static final Creator<ActionLink> CREATOR = new Creator<ActionLink>() {
        @Override
        public ActionLink createFromParcel(Parcel in) {
            return new ActionLink(in);
        }

        @Override
        public ActionLink[] newArray(int size) {
            return new ActionLink[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(linkTitle);
        dest.writeString(uiTitle);
        dest.writeString(pageLink);
        dest.writeString(linkId);
        // A null map is sent as size 0 with no pairs, so the copy holds an empty map rather than
        // null.
        Map<String, String> info = requestInfo == null ? new HashMap<String, String>() : requestInfo;
        dest.writeInt(info.size());
        for (Map.Entry<String, String> entry : info.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }
}
