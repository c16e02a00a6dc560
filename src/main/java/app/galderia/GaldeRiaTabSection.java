/*
 * Holds a section title, a subtitle and name/value pairs, filled by Gson from the title, subTitle
 * and list keys and parceled with the pairs written inline.
 */
package app.galderia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Tab section with the same shape as GaldeRiaCategory. It is a separate type, so the two can
 * change independently.
 */
public class GaldeRiaTabSection implements Parcelable{

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("subTitle")
    private String subTitle;

    @Expose
    @SerializedName("list")
    private List<NameValuePair> list;

    public GaldeRiaTabSection() {

    }

    /**
     * Returns the backing list, which can be null when the JSON or the parcel had none.
     */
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
        // Pairs go out through NameValuePair.writeToParcel after a count, and a null list is
        // written as -1.
        dest.writeTypedList(this.list);
    }

    /**
     * Reads the title, the subtitle, then the pair list, the same order writeToParcel uses, so a
     * change to either side must be made to both.
     */
    protected GaldeRiaTabSection(Parcel in) {
        this.title = in.readString();
        this.subTitle = in.readString();
        this.list = in.createTypedArrayList(NameValuePair.CREATOR);
    }

    public static final Creator<GaldeRiaTabSection> CREATOR = new Creator<GaldeRiaTabSection>() {
        @Override
        public GaldeRiaTabSection createFromParcel(Parcel source) {
            return new GaldeRiaTabSection(source);
        }

        @Override
        public GaldeRiaTabSection[] newArray(int size) {
            return new GaldeRiaTabSection[size];
        }
    };
}
