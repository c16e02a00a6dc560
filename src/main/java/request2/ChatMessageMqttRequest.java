/*
 * Outgoing chat message body for Gson to serialize, with message text, engagement and user ids and
 * an mqtt flag. It is built through setters on a TimestampedModel.
 */
package request2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class ChatMessageMqttRequest extends TimestampedModel {
    @Expose
    @SerializedName("messageText")
    private String messageText;
    @Expose
    @SerializedName("engagementID")
    private String engagementId;
    @Expose
    @SerializedName("userId")
    private String userId;
    /**
     * A primitive, so it is serialized as false unless setMqtt(true) is called.
     */
    @Expose
    @SerializedName("mqtt")
    private boolean mqtt;

    public void setEngagementId(String engagementId) {
        this.engagementId = engagementId;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public void setMqtt(boolean mqtt) {
        this.mqtt = mqtt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
