/*
 * Binds one resume entry from JSON by its "title" and "subTitle" keys. It passes between
 * components as a Parcelable of two strings.
 */
package com.fenlato.data.transactions.resume;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One resumable item of the resume list, read from the server's "resumeList" entries and shown as
 * a title and subtitle row.
 */
public class ResumeListObject implements Parcelable {

    /**
     * Expose only matters when the Gson instance is built to skip fields without it;
     * SerializedName gives the JSON key.
     */
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("subTitle")
    private String subTitle;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    /**
     * Reads the title then the subtitle, the order writeToParcel writes them; either may come back
     * null.
     */
    protected ResumeListObject(Parcel in) {
        title = in.readString();
        subTitle = in.readString();
    }

    public static final Creator<ResumeListObject> CREATOR = new Creator<ResumeListObject>() {
        @Override
        public ResumeListObject createFromParcel(Parcel in) {
            return new ResumeListObject(in);
        }

        @Override
        public ResumeListObject[] newArray(int size) {
            return new ResumeListObject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subTitle);
    }
}
