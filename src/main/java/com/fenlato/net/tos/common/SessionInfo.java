/*
 * Session identifiers and tokens that Gson reads from JSON and that Android can pass between
 * components as a Parcel. writeToParcel and the Parcel constructor must handle the data in one
 * order: six strings, then an entry count, then each key and value of requestInfo. CREATOR is how
 * Android rebuilds instances, so a new field has to be added to both the writer and the reader at
 * the same position.
 */
package com.fenlato.net.tos.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import util.MapUtils;

public class SessionInfo implements Parcelable
{
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("uuId")
    @Expose
    private String uuId;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("mToken")
    @Expose
    private String mToken;
    @SerializedName("browserToken")
    @Expose
    private String browserToken;
    @SerializedName("sessionIdIdm")
    @Expose
    private String sessionIdIdm;
    @SerializedName("requestInfo")
    @Expose
    private Map<String, String> requestInfo;

    public String getBrowserToken() {
        return browserToken;
    }

    public Map<String, String> getRequestInfo() {
        return requestInfo;
    }

    public String getSessionIdIdm() {
        return sessionIdIdm;
    }

    public String getUserId() {
        return userId;
    }

    public String getUuId() {
        return uuId;
    }

    /**
     * Returning 0 tells Android the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.uuId);
        dest.writeString(this.deviceId);
        dest.writeString(this.mToken);
        dest.writeString(this.browserToken);
        dest.writeString(this.sessionIdIdm);
        // For a map {a=1, b=2} this writes 2, then "a", "1", "b", "2" in the map's iteration
        // order.
        if (MapUtils.isNotEmpty(this.requestInfo)) {
            dest.writeInt(this.requestInfo.size());
            for (Map.Entry<String, String> entry : this.requestInfo.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        } else {
            // the reader always expects the entry count
            dest.writeInt(0);
        }
    }

    public SessionInfo() {
    }

    /**
     * Reads the count and then that many key and value pairs; requestInfo always comes back as a
     * new HashMap, empty when the count was 0, so it is never null after unparceling.
     */
    protected SessionInfo(Parcel in) {
        this.userId = in.readString();
        this.uuId = in.readString();
        this.deviceId = in.readString();
        this.mToken = in.readString();
        this.browserToken = in.readString();
        this.sessionIdIdm = in.readString();
        int requestInfoSize = in.readInt();
        this.requestInfo = new HashMap<>();
        for (int i = 0; i < requestInfoSize; i++) {
            String key = in.readString();
            String value = in.readString();
            this.requestInfo.put(key, value);
        }
    }

    /**
     * Android calls createFromParcel to rebuild a SessionInfo through the protected constructor
     * and newArray to allocate typed arrays.
     */
    public static final Creator<SessionInfo> CREATOR = new Creator<SessionInfo>() {
        @Override
        public SessionInfo createFromParcel(Parcel source) {
            return new SessionInfo(source);
        }

        @Override
        public SessionInfo[] newArray(int size) {
            return new SessionInfo[size];
        }
    };
}
