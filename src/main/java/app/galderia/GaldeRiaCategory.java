/*
 * Holds a titled group of name/value pairs, filled by Gson from the title, subTitle and list keys
 * and parceled with its pairs nested inside.
 */
package app.galderia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GaldeRiaCategory implements Parcelable{

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("subTitle")
    private String subTitle;

    @Expose
    @SerializedName("list")
    private List<NameValuePair> list;

    public GaldeRiaCategory() {

    }

    public List<NameValuePair> getList() {
        return list;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle(){
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        // Each pair is written with its own writeToParcel, and a null list is written as a count
        // of -1.
        dest.writeTypedList(this.list);
    }

    protected GaldeRiaCategory(Parcel in) {
        this.title = in.readString();
        this.subTitle = in.readString();
        // Rebuilds the pairs through NameValuePair.CREATOR after the two strings, matching the
        // write order. A -1 count yields a null list rather than an empty one.
        this.list = in.createTypedArrayList(NameValuePair.CREATOR);
    }

    public static final Creator<GaldeRiaCategory> CREATOR = new Creator<GaldeRiaCategory>() {
        @Override
        public GaldeRiaCategory createFromParcel(Parcel source) {
            return new GaldeRiaCategory(source);
        }

        @Override
        public GaldeRiaCategory[] newArray(int size) {
            return new GaldeRiaCategory[size];
        }
    };
}
