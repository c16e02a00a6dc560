/*
 * Chat message body with message text, engagement id and user id, built through setters and
 * serialized by Gson on a TimestampedModel.
 */
package request2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class ChatMessageRequest extends TimestampedModel {
    @Expose
    @SerializedName("messageText")
    private String messageText;
    /**
     * Sent under the key engagementID, with a capital ID, not under the field name.
     */
    @Expose
    @SerializedName("engagementID")
    private String engagementId;
    @Expose
    @SerializedName("userId")
    private String userId;

    public void setEngagementId(String engagementId) {
        this.engagementId = engagementId;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
