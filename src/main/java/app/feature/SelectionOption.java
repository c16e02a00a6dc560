/*
 * Describes one selectable option on screen: its titles, message, header, image path, mandatory
 * and multi-select flags, and the labels and colour shown with them. Gson fills it from JSON, and
 * it travels between components as a Parcelable whose writeToParcel and Parcel constructor move
 * all eleven fields in the same order. After parsing, only the header title, image path and
 * message can be replaced through setters; every other field keeps what was parsed or unparcelled.
 */
package app.feature;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelectionOption implements Parcelable {

    /**
     * Held as a String, unlike the two boolean flags. getValue returns it, and it travels through
     * the Parcel.
     */
    @SerializedName("showTickMark") @Expose private String showTickMark;
    @SerializedName("linkTitle") @Expose private String linkTitle;
    @SerializedName("uiTitle") @Expose private String uiTitle;
    /**
     * Both booleans stay false when their keys are missing from the JSON.
     */
    @SerializedName("mandatory") @Expose private boolean mandatory;
    @SerializedName("enableMultiSelect") @Expose private boolean enableMultiSelect;
    @SerializedName("message") @Expose private String message;
    @SerializedName("headerTitle") @Expose private String headerTitle;
    @SerializedName("imagePath") @Expose private String imagePath;
    @SerializedName("mandatoryColor") @Expose private String mandatoryColor;
    @SerializedName("undoLabel") @Expose private String undoLabel;
    @SerializedName("mandatoryLabel") @Expose private String mandatoryLabel;

    /**
     * The tick mark state, under the name the allowance rows read it.
     */
    public String getValue() {
        return showTickMark;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public String getImagePath() {
        return imagePath;
    }

    public boolean isEnableMultiSelect() {
        return enableMultiSelect;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public String getMandatoryColor() {
        return mandatoryColor;
    }

    public String getMandatoryLabel() {
        return mandatoryLabel;
    }

    public String getMessage() {
        return message;
    }

    public String getUiTitle() {
        return uiTitle;
    }

    public String getUndoLabel() {
        return undoLabel;
    }

    /**
     * One of three setters; callers can replace the header, image path and message after parsing,
     * and the new values are what writeToParcel then sends on.
     */
    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eleven values go out in a fixed order, and the Parcel constructor reads them back in
        // exactly this sequence, so any change here needs the same change there.
        dest.writeString(this.showTickMark);
        dest.writeString(this.linkTitle);
        dest.writeString(this.uiTitle);
        // Each flag goes out as one byte, 1 or 0, and comes back as true for any nonzero byte.
        dest.writeByte(this.mandatory ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableMultiSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.message);
        dest.writeString(this.headerTitle);
        dest.writeString(this.imagePath);
        dest.writeString(this.mandatoryColor);
        dest.writeString(this.undoLabel);
        dest.writeString(this.mandatoryLabel);
    }

    public SelectionOption() {
    }

    protected SelectionOption(Parcel in) {
        this.showTickMark = in.readString();
        this.linkTitle = in.readString();
        this.uiTitle = in.readString();
        this.mandatory = in.readByte() != 0;
        this.enableMultiSelect = in.readByte() != 0;
        this.message = in.readString();
        this.headerTitle = in.readString();
        this.imagePath = in.readString();
        this.mandatoryColor = in.readString();
        this.undoLabel = in.readString();
        this.mandatoryLabel = in.readString();
    }

    /**
     * Rebuilds options from a Parcel through the protected constructor; newArray only allocates
     * the array, leaving every slot null.
     */
    public static final Parcelable.Creator<SelectionOption> CREATOR = new Parcelable.Creator<SelectionOption>() {
        @Override
        public SelectionOption createFromParcel(Parcel source) {
            return new SelectionOption(source);
        }

        @Override
        public SelectionOption[] newArray(int size) {
            return new SelectionOption[size];
        }
    };
}
