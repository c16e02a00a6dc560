/*
 * Carries an audio file's name, media type and content as strings, filled from JSON by Gson under
 * the keys in @SerializedName and passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor move the three strings in the same order.
 */
package app.music.upload;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AudioFileInfo implements Parcelable {
    /**
     * Gson matches this JSON key, so renaming the Java field does not change the wire format.
     */
    @SerializedName("fileName")
    @Expose
    private String fileName;
    @SerializedName("mediaType")
    @Expose
    private String mediaType;
    @SerializedName("content")
    @Expose
    private String content;

    /**
     * @param content the content to set
     */
    public void setContent(final String content) {
        this.content = content;
    }

    /**
     * @param fileName the fileName to set
     */
    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    /**
     * @param mediaType the mediaType to set
     */
    public void setMediaType(final String mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * @return The fileName
     */
    public String getFileName() {
        return fileName;
    }

    public AudioFileInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The order fileName, mediaType, content must match the reads in the Parcel constructor;
        // null strings come back as null.
        dest.writeString(fileName);
        dest.writeString(mediaType);
        dest.writeString(content);
    }

    protected AudioFileInfo(final Parcel in) {
        this.fileName = in.readString();
        this.mediaType = in.readString();
        this.content = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<AudioFileInfo> CREATOR = new Creator<AudioFileInfo>() {
        @Override
        public AudioFileInfo createFromParcel(final Parcel source) {
            return new AudioFileInfo(source);
        }

        @Override
        public AudioFileInfo[] newArray(final int size) {
            return new AudioFileInfo[size];
        }
    };
}
