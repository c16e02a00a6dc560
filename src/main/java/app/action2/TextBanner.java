/*
 * Models a coloured text banner: the text plus title-colour and background-colour strings. Gson
 * reads it, and it is Parcelable for passing across Android components. Its layout matches
 * TitleBanner, except that the JSON key text is returned through getTitle.
 */
package app.action2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TextBanner implements Parcelable{


    @SerializedName("text")
    @Expose
    private String text;
    /**
     * Colours stay as the server's strings. Nothing here parses them into colour values.
     */
    @SerializedName("titleColor")
    @Expose
    private String titleColor;
    @SerializedName("backgroundColor")
    @Expose
    private String backgroundColor;

    public TextBanner() {}

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getTitleColor() {
        return titleColor;
    }

    /**
     * Returns the text field, because the JSON key is text, not title. TitleBanner offers the same
     * getter for a different key.
     */
    public String getTitle() {
        return text;
    }




    /**
     * The order text, titleColor, backgroundColor matches writeToParcel. Change both together.
     */
    protected TextBanner(Parcel in) {
        text = in.readString();
        titleColor = in.readString();
        backgroundColor = in.readString();

    }
    /**
     * Android looks this up by the name CREATOR when it rebuilds a banner from a Parcel.
     */
    public static final Parcelable.Creator<TextBanner> CREATOR = new Parcelable.Creator<TextBanner>() {
        @Override
        public TextBanner createFromParcel(Parcel in) {
            return new TextBanner(in);
        }

        @Override
        public TextBanner[] newArray(int size) {
            return new TextBanner[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(titleColor);
        dest.writeString(backgroundColor);

    }
}
