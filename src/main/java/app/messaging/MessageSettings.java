/*
 * Holds one set of message settings on top of the timestamp fields of TimestampedModel. Gson binds
 * each field to the JSON key in its annotation. Callers fill the values through the setters and
 * read back the user, group, active and source-selection values through the getters.
 */
package app.messaging;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;
import app.music.upload.AudioFileInfo;

public class MessageSettings extends TimestampedModel {
    public String getActive() {
        return this.active;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getMessageSourceSelection() {
        return this.messageSourceSelection;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setActive(String str) {
        this.active = str;
    }

    public void setAudioFileInfo(AudioFileInfo audioFileInfo) {
        this.audioFileInfo = audioFileInfo;
    }

    public void setGroupId(String str) {
        this.groupId = str;
    }

    public void setMessageSourceSelection(String str) {
        this.messageSourceSelection = str;
    }

    public void setUserId(String str) {
        this.userId = str;
    }

    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("groupId")
    private String groupId;
    /**
     * Kept as a String, so the value stays exactly the JSON text and is not converted to true or
     * false here.
     */
    @Expose
    @SerializedName("active")
    private String active;
    @Expose
    @SerializedName("messageSourceSelection")
    private String messageSourceSelection;
    @Expose
    @SerializedName("audioFileInfo")
    private AudioFileInfo audioFileInfo;
}
