/*
 * Plain string key and value parsed by Gson, used for the charge lists in PlanChargesResponse; it
 * has no setters.
 */
package app.plan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KeyValuePair {

    @SerializedName("key")
    @Expose
    private String key;

    @SerializedName("value")
    @Expose
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
