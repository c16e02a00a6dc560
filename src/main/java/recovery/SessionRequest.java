/*
 * Gson request body carrying only a "jsessionId" value, plus whatever TimestampedModel adds, and
 * set through a single setter.
 */
package recovery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class SessionRequest extends TimestampedModel {
    @SerializedName ("jsessionId")
    @Expose
    private String jsessionId;

    public void setJsessionId (final String jsessionId) {
        this.jsessionId = jsessionId;
    }
}
