/*
 * Holds one fee row from the cart response: title, subtitle, detail, colour code, value,
 * struck-off value and an optional map of linked UI entries, filled by Gson and passed as a
 * Parcelable. writeToParcel flattens the map into a count followed by key and value pairs, placed
 * between the strings. The Parcel constructor reads the same layout back, so the two methods must
 * change together.
 */
package app.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.GuidedPromoDetails;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import util.MapUtils;

public class FeeItem implements Parcelable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("subTitle")
    @Expose
    private String subTitle;
    @SerializedName("detail")
    @Expose
    private String detail;
    @SerializedName("colorCode")
    @Expose
    private String colorCode;
    /**
     * The JSON key is LinkedUI, and each entry maps a string key to a GuidedPromoDetails, which
     * must be Parcelable for writeParcelable below.
     */
    @SerializedName("LinkedUI")
    @Expose
    private HashMap<String, GuidedPromoDetails> linkedUi;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("strikeOffValue")
    @Expose
    private String strikeOffValue;

    /**
     * @return The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @return The subTitle
     */
    public String getSubTitle() {
        return subTitle;
    }

    /**
     * @return The value
     */
    public String getValue() {
        return value;
    }

    /**
     * @return The colorCode
     */
    public String getColorCode() {
        return colorCode;
    }

    /**
     * @return The linkedUi
     */
    public HashMap<String, GuidedPromoDetails> getLinkedUi() {
        return linkedUi;
    }

    public FeeItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.detail);
        dest.writeString(this.colorCode);
        // Whatever MapUtils.isEmpty reports as empty is written as a bare count of 0 with no
        // entries.
        if (MapUtils.isEmpty(linkedUi)) {
            dest.writeInt(0);
        } else {
            int size = linkedUi.size();
            dest.writeInt(size);
            Set<Map.Entry<String, GuidedPromoDetails>> set = linkedUi.entrySet();
            // Each key goes through writeValue and each value through writeParcelable, which
            // records the class name so readParcelable can find its creator.
            for (Map.Entry<String, GuidedPromoDetails> entry : set) {
                dest.writeValue(entry.getKey());
                dest.writeParcelable(entry.getValue(), flags);
            }
        }
        dest.writeString(this.value);
        dest.writeString(this.strikeOffValue);
    }

    protected FeeItem(Parcel in) {
        this.title = in.readString();
        this.subTitle = in.readString();
        this.detail = in.readString();
        this.colorCode = in.readString();
        int mapSize = in.readInt();
        // With a count of 0, linkedUi is left unassigned, so an empty map written by writeToParcel
        // comes back as null. For a count of 2, the loop reads key, value, key, value.
        if (mapSize > 0) {
            HashMap<String, GuidedPromoDetails> map = new HashMap<>(mapSize);
            for (int i = 0; i < mapSize; i++) {
                map.put((String) in.readValue(String.class.getClassLoader()),
                        (GuidedPromoDetails) in.readParcelable(GuidedPromoDetails.class.getClassLoader()));
            }
            linkedUi = map;
        }
        this.value = in.readString();
        this.strikeOffValue = in.readString();
    }

    public static final Parcelable.Creator<FeeItem> CREATOR = new Parcelable.Creator<FeeItem>() {
        public FeeItem createFromParcel(Parcel source) {
            return new FeeItem(source);
        }

        public FeeItem[] newArray(int size) {
            return new FeeItem[size];
        }
    };

    public String getStrikeOffValue() {
        return strikeOffValue;
    }
}
