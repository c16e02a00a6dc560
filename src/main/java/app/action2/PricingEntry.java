/*
 * One priced row with a title, value, page link, courier URL and pop-up text. Gson fills it, and
 * it is also Parcelable, so rows can cross Android component boundaries. writeToParcel and the
 * Parcel constructor must handle the five strings in the same order.
 */
package app.action2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PricingEntry implements Parcelable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("pageLink")
    @Expose
    private String pageLink;
    @SerializedName("courierUrl")
    @Expose
    private String courierUrl;
    @SerializedName("popUp")
    @Expose
    private String popUp;

    public PricingEntry() {}

    public String getCourierUrl() {
        return courierUrl;
    }

    public String getPageLink() {

        return pageLink;
    }

    public String getPopUp() {
        return popUp;
    }

    public String getValue() {
        return value;
    }


    public String getTitle() {
        return title;
    }

    /**
     * Reads in exactly the order writeToParcel writes. A new field must go in at the same position
     * in both, or values shift into the wrong fields.
     */
    protected PricingEntry(Parcel in) {
        title = in.readString();
        value = in.readString();
        pageLink = in.readString();
        courierUrl = in.readString();
        popUp = in.readString();

    }
    /**
     * Android locates this by the name CREATOR when it rebuilds objects from a Parcel, so it must
     * stay public static final.
     */
    public static final Parcelable.Creator<PricingEntry> CREATOR = new Parcelable.Creator<PricingEntry>() {
        @Override
        public PricingEntry createFromParcel(Parcel in) {
            return new PricingEntry(in);
        }

        @Override
        public PricingEntry[] newArray(int size) {
            return new PricingEntry[size];
        }
    };

    /**
     * Returns 0 because the contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null, so fields Gson left unset come back as null after the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(value);
        dest.writeString(pageLink);
        dest.writeString(courierUrl);
        dest.writeString(popUp);

    }
}
