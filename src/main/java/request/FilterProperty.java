package request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * property and value pair for filter and sort values
 */

public class FilterProperty {
    /**
     * Serialized as one JSON object with keys property and value, used for both sort and filter
     * entries.
     */
    @Expose
    @SerializedName("property")
    private String property;
    @Expose
    @SerializedName("value")
    private String value;

    /**
     * setter method
     */
    public void setProperty(String property) {
        this.property = property;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * getter method
     */

    public String getValue() { return value; }
}
