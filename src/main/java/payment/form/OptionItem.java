/*
 * Holds one selectable option with an icon id, a label and a value, filled by Gson and passed
 * through Android Parcels. Only label and value have getters; iconId is carried through the Parcel
 * round trip with them.
 */
package payment.form;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OptionItem implements Parcelable {
    @Expose
    @SerializedName("iconId")
    private String iconId;
    @Expose
    @SerializedName("label")
    private String label;
    @Expose
    @SerializedName("value")
    private String value;

    public OptionItem() {
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order iconId, label, value must match the Parcel constructor, or the label would
        // come back in the value slot.
        dest.writeString(this.iconId);
        dest.writeString(this.label);
        dest.writeString(this.value);
    }

    protected OptionItem(Parcel in) {
        this.iconId = in.readString();
        this.label = in.readString();
        this.value = in.readString();
    }

    public static final Parcelable.Creator<OptionItem> CREATOR = new Parcelable.Creator<OptionItem>() {
        @Override
        public OptionItem createFromParcel(Parcel source) {
            return new OptionItem(source);
        }

        @Override
        public OptionItem[] newArray(int size) {
            return new OptionItem[size];
        }
    };

}
