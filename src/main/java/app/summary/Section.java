/*
 * A title and page link that Gson fills from JSON and that Android can copy between components as
 * a Parcel.
 */
package app.summary;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Section implements Parcelable {

    @SerializedName(value = "title")
    @Expose
    private String title;

    public String getTitle() {
        return title;
    }

    @SerializedName(value = "pageLink")
    @Expose
    private String pageLink;

    /**
     * Used by Gson and by callers that need an empty section.
     */
    public Section() {}

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes title and then pageLink. The Parcel constructor reads them back in that same order,
     * so both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.pageLink);
    }

    protected Section(Parcel in) {
        this.title = in.readString();
        this.pageLink = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild sections, and arrays of them, from a
     * Parcel.
     */
    public static final Parcelable.Creator<Section> CREATOR = new Parcelable.Creator<Section>() {
        @Override
        public Section createFromParcel(Parcel source) {
            return new Section(source);
        }

        @Override
        public Section[] newArray(int size) {
            return new Section[size];
        }
    };

    public String getPageLink() {
        return pageLink;
    }
}
