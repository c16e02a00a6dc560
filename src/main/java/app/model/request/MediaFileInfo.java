/*
 * Describes a media file sent inside the schedule requests: its content, file name and media type,
 * all as strings. Java code can only set these values; Gson reads the fields directly.
 */
package app.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaFileInfo {

    @Expose
    @SerializedName("content")
    private String content;
    @Expose
    @SerializedName("fileName")
    private String fileName;
    @Expose
    @SerializedName("mediaType")
    private String mediaType;

    public void setContent(String content) {
        this.content = content;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }
}
