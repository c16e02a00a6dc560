/*
 * Carries search settings parsed from JSON and lets them travel between Android components as a
 * Parcel. writeToParcel and the Parcel constructor must handle the four fields in the same order,
 * because a Parcel is read back by position.
 */
package app.callforward;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchInfo implements Parcelable {


    @SerializedName("enableMultiSelect")
    @Expose
    private boolean enableMultiSelect;
    @SerializedName("pageLink")
    @Expose
    private String pageLink;
    @SerializedName("maxSelect")
    @Expose
    private String maxSelect;
    @SerializedName("operation")
    @Expose
    private String operation;

    public String getOperation() {
        return operation;
    }

    public String getPageLink() {
        return pageLink;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as one byte, 1 or 0, and the reader treats any non-zero byte as
        // true.
        dest.writeByte(this.enableMultiSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.pageLink);
        dest.writeString(this.maxSelect);
        dest.writeString(this.operation);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    public SearchInfo() {
    }

    protected SearchInfo(Parcel in) {
        this.enableMultiSelect = in.readByte() != 0;
        this.pageLink = in.readString();
        this.maxSelect = in.readString();
        this.operation = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<SearchInfo> CREATOR = new Parcelable.Creator<SearchInfo>() {
        @Override
        public SearchInfo createFromParcel(Parcel source) {
            return new SearchInfo(source);
        }

        @Override
        public SearchInfo[] newArray(int size) {
            return new SearchInfo[size];
        }
    };
}
