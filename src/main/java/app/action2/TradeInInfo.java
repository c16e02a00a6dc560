/*
 * Holds trade-in details: display strings such as label, detail, description and edit or remove
 * labels, a page link, promo fields, a linked UI key and a free-form requestInfo map. Gson fills
 * it from JSON, and setters let callers build or change one. It is Parcelable, and writeToParcel
 * and the Parcel constructor copy every field in one matched order. The map goes into the stream
 * as a count followed by key and value pairs.
 */
package app.action2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import util.MapUtils;

public class TradeInInfo implements Parcelable {
    @Expose
    @SerializedName("colorCode")
    private String colorCode;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("detail")
    private String detail;

    @Expose
    @SerializedName("editLbl")
    private String editLabel;

    @Expose
    @SerializedName("label")
    private String label;

    @Expose
    @SerializedName("linkedUIKey")
    private String linkedUiKey;

    @Expose
    @SerializedName("pageLink")
    private String pageLink;

    @Expose
    @SerializedName("promoDescription")
    private String promoDescription;

    @Expose
    @SerializedName("promoType")
    private String promoType;

    @Expose
    @SerializedName("removeLbl")
    private String removeLabel;

    /**
     * Starts as an empty HashMap. Because the value type is Object, Gson turns JSON numbers here
     * into Double values and nested objects into maps. setRequestInfo replaces the map, and
     * getRequestInfo hands out this same instance.
     */
    @Expose
    @SerializedName("requestInfo")
    private Map<String, Object> requestInfo = new HashMap<>();

    @Expose
    @SerializedName("type")
    private String type;

    public TradeInInfo() {
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getDescription() {
        return description;
    }

    public String getDetail() {
        return detail;
    }

    public String getEditLabel() {
        return editLabel;
    }

    public String getLabel() {
        return label;
    }

    public String getLinkedUiKey() {
        return linkedUiKey;
    }

    public String getPageLink() {
        return pageLink;
    }

    public String getPromoType() {
        return promoType;
    }

    public String getRemoveLabel() {
        return removeLabel;
    }

    public Map<String, Object> getRequestInfo() {
        return requestInfo;
    }

    public String getPromoDescription() {
        return promoDescription;
    }

    public String getType() {
        return type;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setEditLabel(String editLabel) {
        this.editLabel = editLabel;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    /**
     * Stores the caller's map itself, so the caller's later changes show through here and are
     * parcelled.
     */
    public void setRequestInfo(Map<String, Object> requestInfo) {
        this.requestInfo = requestInfo;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeString(this.detail);
        dest.writeString(this.pageLink);
        dest.writeString(this.colorCode);
        dest.writeString(this.description);
        dest.writeString(this.editLabel);
        dest.writeString(this.type);
        // A count of 0 means no pairs follow; the reader then loops zero times and builds an empty
        // map.
        if (MapUtils.isEmpty(this.requestInfo)) {
            dest.writeInt(0);
        } else {
            // Writes the entry count first so the reader knows how many pairs to read. For a map
            // of two entries the stream holds 2, then key one, value one, key two, value two.
            dest.writeInt(this.requestInfo.size());
            for (Map.Entry<String, Object> entry : this.requestInfo.entrySet()) {
                dest.writeString(entry.getKey());
                // writeValue tags each value with its type so that readValue can rebuild it.
                // Parcel throws a RuntimeException for a value type it cannot marshal.
                dest.writeValue(entry.getValue());
            }
        }
        // The last four strings follow the map in the stream, so the reader must finish the map
        // loop before it reads linkedUiKey.
        dest.writeString(this.linkedUiKey);
        dest.writeString(this.promoDescription);
        dest.writeString(this.removeLabel);
        dest.writeString(this.promoType);
    }

    protected TradeInInfo(Parcel in) {
        this.label = in.readString();
        this.detail = in.readString();
        this.pageLink = in.readString();
        this.colorCode = in.readString();
        this.description = in.readString();
        this.editLabel = in.readString();
        this.type = in.readString();
        int requestInfoSize = in.readInt();
        // Sized from the count read just before; a count of 0 gives an empty map.
        this.requestInfo = new HashMap<String, Object>(requestInfoSize);
        for (int i = 0; i < requestInfoSize; i++) {
            String key = in.readString();
            // Passes this class's loader so that Parcelable or other class-based values in the map
            // can be created.
            Object value = in.readValue(TradeInInfo.class.getClassLoader());
            this.requestInfo.put(key, value);
        }
        this.linkedUiKey = in.readString();
        this.promoDescription = in.readString();
        this.removeLabel = in.readString();
        this.promoType = in.readString();
    }

    public static final Parcelable.Creator<TradeInInfo> CREATOR = new Parcelable.Creator<TradeInInfo>() {
        @Override
        public TradeInInfo createFromParcel(Parcel source) {
            return new TradeInInfo(source);
        }

        @Override
        public TradeInInfo[] newArray(int size) {
            return new TradeInInfo[size];
        }
    };
}
