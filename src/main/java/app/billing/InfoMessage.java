/*
 * Holds one labelled message with an optional link, free-form request data and a display colour;
 * Gson fills it from JSON and Android passes it between components as a Parcelable. writeToParcel
 * and the Parcel constructor walk the fields in one shared sequence: six strings, then a count
 * followed by that many key and value pairs, then colorCode. CREATOR rebuilds instances through
 * that constructor.
 */
package app.billing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import util.MapUtils;

public class InfoMessage implements Parcelable {
    @Expose
    @SerializedName("label")
    private String label;
    @Expose
    @SerializedName("additionalText")
    private String additionalText;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("detail")
    private String detail;
    @Expose
    @SerializedName("pageLink")
    private String pageLink;
    @Expose
    @SerializedName("linkTitle")
    private String linkTitle;
    /**
     * Starts empty, so a message parsed without "requestInfo" still yields a non-null map; an
     * explicit JSON null does replace it with null.
     */
    @Expose
    @SerializedName("requestInfo")
    private Map<String, Object> requestInfo = new HashMap<>();
    /**
     * Black unless the JSON supplies a colour, because Gson builds the object through the no-arg
     * constructor and keeps this initial value for a missing key.
     */
    @Expose
    @SerializedName("colorCode")
    private String colorCode = "#000000";

    public InfoMessage() {
    }

    public String getAdditionalText() {
        return additionalText;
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

    public String getLabel() {
        return label;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public String getPageLink() {
        return pageLink;
    }

    public Map<String, Object> getRequestInfo() {
        return requestInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(description);
        dest.writeString(detail);
        dest.writeString(additionalText);
        dest.writeString(linkTitle);
        dest.writeString(pageLink);
        // When MapUtils.isEmpty reports true, only a count of 0 is written; the reader then builds
        // an empty HashMap, so after a round trip requestInfo is never null.
        if (MapUtils.isEmpty(requestInfo)) {
            dest.writeInt(0);
        } else {
            dest.writeInt(requestInfo.size());
            for (Map.Entry<String, Object> entry : requestInfo.entrySet()) {
                dest.writeString(entry.getKey());
                // writeValue tags each value by its runtime type and throws for a type a Parcel
                // cannot hold.
                dest.writeValue(entry.getValue());
            }
        }
        dest.writeString(colorCode);
    }

    protected InfoMessage(Parcel in) {
        label = in.readString();
        description = in.readString();
        detail = in.readString();
        additionalText = in.readString();
        linkTitle = in.readString();
        pageLink = in.readString();
        int size = in.readInt();
        requestInfo = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            // readValue uses the class loader of InfoMessage to rebuild values such as
            // Parcelables.
            requestInfo.put(in.readString(), in.readValue(InfoMessage.class.getClassLoader()));
        }
        colorCode = in.readString();
    }

    public static final Creator<InfoMessage> CREATOR = new Creator<InfoMessage>() {
        @Override
        public InfoMessage createFromParcel(Parcel in) {
            return new InfoMessage(in);
        }

        @Override
        public InfoMessage[] newArray(int size) {
            return new InfoMessage[size];
        }
    };
}
