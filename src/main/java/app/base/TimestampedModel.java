/*
 * Base for Gson models that stamps each new instance with its creation time, as epoch milliseconds
 * in text form.
 */
package app.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimestampedModel {
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    protected TimestampedModel() {
        timestamp = String.valueOf(System.currentTimeMillis());
    }
}
