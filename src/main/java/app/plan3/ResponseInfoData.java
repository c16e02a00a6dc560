package app.plan3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The data block of a plain success reply (StringSuccessResponse.data): the dates offered as
 * key/value items, the bounds of the pickable range, and the page that asked.
 */
public class ResponseInfoData {
    @Expose
    @SerializedName("items")
    private List<KeyValueParcel> items;
    @Expose
    @SerializedName("upperBoundDate")
    private String upperBoundDate;
    @Expose
    @SerializedName("lowerBoundDate")
    private String lowerBoundDate;
    @Expose
    @SerializedName("pageSource")
    private String pageSource;

    public ResponseInfoData() {
    }

    public List<KeyValueParcel> getItems() {
        return items;
    }

    public String getUpperBoundDate() {
        return upperBoundDate;
    }

    public String getLowerBoundDate() {
        return lowerBoundDate;
    }

    public String getPageSource() {
        return pageSource;
    }
}
