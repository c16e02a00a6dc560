package app.music.upload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class CustomMusicSettings extends BasePageResponse {
    @SerializedName("customMusicInfoLbl")
    @Expose
    private String customMusicInfoLbl;
    /**
     * The JSON key is "customMusicTxt". Only the Java field name is spelled out, so renaming the
     * field does not change the mapping.
     */
    @SerializedName("customMusicTxt")
    @Expose
    private String customMusicText;
    /**
     * Gson matches keys case-sensitively. The lowercase "lbl" in this key, and in
     * "systemMusicInfolbl" and "systemMusiclbl", must stay exactly as written.
     */
    @SerializedName("customMusiclbl")
    @Expose
    private String customMusicLbl;
    /**
     * Kept as a String, not a boolean. The raw JSON value is returned unchanged, and any
     * interpretation is left to the caller.
     */
    @SerializedName("enableCustomMusic")
    @Expose
    private String enableCustomMusic;
    @SerializedName("enableSystemMusic")
    @Expose
    private String enableSystemMusic;
    @SerializedName("featureSettingMsg")
    @Expose
    private String featureSettingMsg;
    @SerializedName("featureSettingsLbl")
    @Expose
    private String featureSettingsLbl;
    @SerializedName("fileFormatErrorMsg")
    @Expose
    private String fileFormatErrorMsg;
    @SerializedName("groupId")
    @Expose
    private String groupId;
    @SerializedName("musicTxt")
    @Expose
    private String musicTxt;
    /**
     * The JSON key is "supportedFileFormatList". If the key is absent, this stays null, because
     * Gson leaves missing fields unset.
     */
    @SerializedName("supportedFileFormatList")
    @Expose
    private List<String> supportedFileFormats;
    @SerializedName("systemMusicInfolbl")
    @Expose
    private String systemMusicInfoLbl;
    @SerializedName("systemMusiclbl")
    @Expose
    private String systemMusicLbl;
    /**
     * The size limit arrives as a String and is not parsed here. A non-numeric value only shows up
     * wherever a caller parses it.
     */
    @SerializedName("uploadFileSize")
    @Expose
    private String uploadFileSize;
    @SerializedName("uploadFileSizeErr")
    @Expose
    private String uploadFileSizeErr;
    @SerializedName("uploadKey")
    @Expose
    private String uploadKey;
    /**
     * The JSON key "active" maps to activeFlag, which is also kept as a raw String.
     */
    @SerializedName("active")
    @Expose
    private String activeFlag;
    @SerializedName("audioFileInfo")
    @Expose
    private AudioFileInfo audioFileInfo;
    @SerializedName("changeButtonLabel")
    @Expose
    private String changeButtonLabel;
    @SerializedName("chooseLbl")
    @Expose
    private String chooseLbl;
    @SerializedName("criteriaTxt")
    @Expose
    private String criteriaTxt;

    /**
     * @return The customMusicInfoLbl
     */
    public String getCustomMusicInfoLbl() {
        return customMusicInfoLbl;
    }

    /**
     * @return The customMusicText
     */
    public String getCustomMusicText() {
        return customMusicText;
    }

    /**
     * @return The customMusicLbl
     */
    public String getCustomMusicLbl() {
        return customMusicLbl;
    }

    /**
     * @return The enableCustomMusic
     */
    public String getEnableCustomMusic() {
        return enableCustomMusic;
    }

    /**
     * @return The enableSystemMusic
     */
    public String getEnableSystemMusic() {
        return enableSystemMusic;
    }

    /**
     * @return The featureSettingMsg
     */
    public String getFeatureSettingMsg() {
        return featureSettingMsg;
    }

    /**
     * @return The featureSettingsLbl
     */
    public String getFeatureSettingsLbl() {
        return featureSettingsLbl;
    }

    /**
     * @return The fileFormatErrorMsg
     */
    public String getFileFormatErrorMsg() {
        return fileFormatErrorMsg;
    }

    /**
     * @return The groupId
     */
    public String getGroupId() {
        return groupId;
    }

    /**
     * @return The musicTxt
     */
    public String getMusicTxt() {
        return musicTxt;
    }

    /**
     * @return The supportedFileFormats
     */
    public List<String> getSupportedFileFormats() {
        return supportedFileFormats;
    }

    /**
     * @return The systemMusicInfoLbl
     */
    public String getSystemMusicInfoLbl() {
        return systemMusicInfoLbl;
    }

    /**
     * @return The systemMusicLbl
     */
    public String getSystemMusicLbl() {
        return systemMusicLbl;
    }

    /**
     * @return The uploadFileSize
     */
    public String getUploadFileSize() {
        return uploadFileSize;
    }

    /**
     * @return The uploadFileSizeErr
     */
    public String getUploadFileSizeErr() {
        return uploadFileSizeErr;
    }

    /**
     * @return The uploadKey
     */
    public String getUploadKey() {
        return uploadKey;
    }

    public String getActiveFlag() {
        return activeFlag;
    }

    public AudioFileInfo getAudioFileInfo() {
        return audioFileInfo;
    }

    public String getChangeButtonLabel() {
        return changeButtonLabel;
    }

    public String getChooseLbl() {
        return chooseLbl;
    }

    public String getCriteriaTxt() {
        return criteriaTxt;
    }

    /*
     * The music-on-hold screen (app.zentavia.MiriViaConverter) reads these values under the
     * names below.
     */

    /** The system music option title. */
    public String getSubtitle() {
        return systemMusicLbl;
    }

    /** The system music option text. */
    public String getExtraInfo() {
        return systemMusicInfoLbl;
    }

    /** Whether system music is on ("true"/"false"). */
    public String getRemark() {
        return enableSystemMusic;
    }

    /** The custom music option title. */
    public String getBadge() {
        return customMusicLbl;
    }

    /** The custom music option text. */
    public String getNote() {
        return customMusicText;
    }

    /** The custom music info line. */
    public String getSubCategory() {
        return customMusicInfoLbl;
    }

    /** Whether custom music is on ("true"/"false"). */
    public String getSummary() {
        return enableCustomMusic;
    }

    /** The uploaded audio file. */
    public AudioFileInfo getBundle() {
        return audioFileInfo;
    }

    /** The action map key of the upload button. */
    public String getPrimaryButton() {
        return uploadKey;
    }

    /** The file formats the chooser accepts. */
    public List<String> getItems() {
        return supportedFileFormats;
    }

    /** The upload size limit in MB. */
    public String getDuration() {
        return uploadFileSize;
    }

    /** The message shown for a file the chooser rejects. */
    public String getGreeting() {
        return fileFormatErrorMsg;
    }

    /** The message for a file over the size limit. */
    public String getHint() {
        return uploadFileSizeErr;
    }

    /** The music text. */
    public String getMtn() {
        return musicTxt;
    }

    /** The criteria text. */
    public String getDescription() {
        return criteriaTxt;
    }

    /** The feature settings label. */
    public String getFooter() {
        return featureSettingsLbl;
    }

    /** The feature settings message. */
    public String getCaption() {
        return featureSettingMsg;
    }

    /** Whether the feature is active ("true"/"false"). */
    public String getCategory() {
        return activeFlag;
    }

    /** The choose label. */
    public String getLink() {
        return chooseLbl;
    }

    /** The label of the upload button once a file is chosen. */
    public String getHeader2() {
        return changeButtonLabel;
    }
}
