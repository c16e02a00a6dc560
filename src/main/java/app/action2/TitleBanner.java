/*
 * Models a header banner with a title, title colour and background colour. Gson parses it, and it
 * is Parcelable; OrderEditPage carries one as titleInfo.
 */
package app.action2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TitleBanner implements Parcelable {


    /**
     * Maps the JSON key title, whereas TextBanner reads text into its equivalent field.
     */
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("titleColor")
    @Expose
    private String titleColor;
    @SerializedName("backgroundColor")
    @Expose
    private String backgroundColor;

    public TitleBanner() {}

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getTitle() {
        return title;
    }




    /**
     * Reads title, titleColor, backgroundColor in the order writeToParcel writes them. Any new
     * field must sit at the same place in both.
     */
    protected TitleBanner(Parcel in) {
        title = in.readString();
        titleColor = in.readString();
        backgroundColor = in.readString();

    }
    /**
     * Android finds this by the name CREATOR when it unparcels, so the declaration must stay
     * public static final.
     */
    public static final Parcelable.Creator<TitleBanner> CREATOR = new Parcelable.Creator<TitleBanner>() {
        @Override
        public TitleBanner createFromParcel(Parcel in) {
            return new TitleBanner(in);
        }

        @Override
        public TitleBanner[] newArray(int size) {
            return new TitleBanner[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an absent colour or title round-trips as null.
        dest.writeString(title);
        dest.writeString(titleColor);
        dest.writeString(backgroundColor);

    }
}
