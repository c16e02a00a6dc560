/*
 * Gson model of one "key"/"value" string pair read from JSON, exposed read-only through its two
 * getters.
 */
package app.plan3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KeyValuePair {

@SerializedName("value")
@Expose
private String value;



@SerializedName("key")
@Expose
        private String key;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
