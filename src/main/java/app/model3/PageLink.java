package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds one link taken from the "pageLink" JSON key, and its name from "name". There is no setter, so the value arrives only
 * through Gson or the Parcel constructor.
 */
public class PageLink implements Parcelable {
    @Expose
    @SerializedName("pageLink")
    private String pageLink;
    @Expose
    @SerializedName("name")
    private String name;


    public String getPageLink() {
        return pageLink;
    }

    public String getUrl() {
        return pageLink;
    }

    public String getName() {
        return name;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pageLink);
        dest.writeString(this.name);
    }

    public PageLink() {
    }

    protected PageLink(Parcel in) {
        this.pageLink = in.readString();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<PageLink> CREATOR = new Parcelable.Creator<PageLink>() {
        @Override
        public PageLink createFromParcel(Parcel source) {
            return new PageLink(source);
        }

        @Override
        public PageLink[] newArray(int size) {
            return new PageLink[size];
        }
    };
}
