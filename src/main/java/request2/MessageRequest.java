/*
 * One chat history entry with message text and a type, filled through setters. ChatHistoryRequest
 * carries a list of these.
 */
package request2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class MessageRequest extends TimestampedModel {
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("type")
    private String type;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(String type) {
        this.type = type;
    }
}
