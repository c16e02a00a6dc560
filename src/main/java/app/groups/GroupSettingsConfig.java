/*
 * Read-only Gson model for the group settings form: labels, choice lists and server-chosen
 * defaults for group name, time zone, dialing prefix, extensions, recall timers and directory
 * download. Every value arrives through deserialization and leaves through a getter; nothing here
 * validates or converts, so numeric-looking values such as durations, timers and extension length
 * stay Strings. Gson matches by key, so the interleaved order of fields and getters has no effect
 * on parsing.
 */
package app.groups;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class GroupSettingsConfig extends BasePageResponse {


    @SerializedName("groupNameLbl")
    @Expose
    private String groupNameLbl;

    /**
     * The explicit null equals the default; when the key is missing, the getter returns null, not
     * an empty list.
     */
    @SerializedName("groupNameList")
    @Expose
    private List<String> groupNameList = null;

    @SerializedName("defaultGroupName")
    @Expose
    private String defaultGroupName;

    /**
     * Reads a primitive, so a response without defaultDirectoryDownloadEnabled yields false
     * instead of null.
     */
    public boolean isDefaultDirectoryDownloadEnabled() {
        return defaultDirectoryDownloadEnabled;
    }

    @SerializedName("timeZoneLbl")
    @Expose
    private String timeZoneLbl;
    @SerializedName("timeZoneList")
    @Expose
    private List<String> timeZoneList = null;

    /**
     * Returns the list declared further down under key extensionList; null if that key is absent.
     */
    public List<String> getExtensionList() {
        return extensionList;
    }

    @SerializedName("defaultTimeZone")
    @Expose
    private String defaultTimeZone;


    @SerializedName("defaultGroupDialingPrefix")
    @Expose
    private String defaultGroupDialingPrefix;

    /**
     * Duration bounds stay Strings, for example "5" and "30"; compared as text, "30" sorts before
     * "5", so they need parsing to numbers before any range check.
     */
    @SerializedName("minDuration")
    @Expose
    private String minDuration;
    @SerializedName("maxDuration")
    @Expose
    private String maxDuration;
    @SerializedName("galdeRiaTimerLbl")
    @Expose
    private String galdeRiaTimerLbl;
    @SerializedName("recallTimerLbl")
    @Expose
    private String recallTimerLbl;
    @SerializedName("timerTitle")
    @Expose
    private String timerTitle;
    @SerializedName("timerDesc")
    @Expose
    private String timerDesc;
    /**
     * The recall timer and the alternate-user recall timer are separate values under separate keys
     * and can differ.
     */
    @SerializedName("recallTimer")
    @Expose
    private String recallTimer;
    @SerializedName("alternateUserRecallTimer")
    @Expose
    private String alternateUserRecallTimer;

    @SerializedName("groupDialingPrefixLbl")
    @Expose
    private String groupDialingPrefixLbl;

    @SerializedName("groupNameErrorMsg")
    @Expose
    private String groupNameErrorMsg;

    @SerializedName("extensionsLbl")
    @Expose
    private String extensionsLbl;
    @SerializedName("extensionLbl")
    @Expose
    private String extensionLbl;

    /**
     * Null when the response carries no groupId key.
     */
    @SerializedName("groupId")
    @Expose
    private String groupId;

    /**
     * Kept as a String, so a length such as "4" must be parsed before it can limit an extension's
     * digit count.
     */
    @SerializedName("defaultExtensionLength")
    @Expose
    private String defaultExtensionLength;

    @SerializedName("extensionList")
    @Expose
    private List<String> extensionList;

    @SerializedName("directoryDownloadEnabledLbl")
    @Expose
    private String directoryDownloadEnabledLbl;
    @SerializedName("defaultDirectoryDownloadEnabled")
    @Expose
    private boolean defaultDirectoryDownloadEnabled;

    public String getDefaultTimeZone() {
        return defaultTimeZone;
    }

    public String getDirectoryDownloadEnabledLbl() {
        return directoryDownloadEnabledLbl;
    }

    public String getExtensionLbl() {
        return extensionLbl;
    }

    public String getExtensionsLbl() {
        return extensionsLbl;
    }

    public String getGroupDialingPrefixLbl() {
        return groupDialingPrefixLbl;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupNameErrorMsg() {
        return groupNameErrorMsg;
    }

    public String getGroupNameLbl() {
        return groupNameLbl;
    }

    public List<String> getGroupNameList() {
        return groupNameList;
    }

    public String getGaldeRiaTimerLbl() {
        return galdeRiaTimerLbl;
    }

    public String getMaxDuration() {
        return maxDuration;
    }

    public String getMinDuration() {
        return minDuration;
    }

    public String getRecallTimer() {
        return recallTimer;
    }

    public String getRecallTimerLbl() {
        return recallTimerLbl;
    }

    public String getTimeZoneLbl() {
        return timeZoneLbl;
    }

    public List<String> getTimeZoneList() {
        return timeZoneList;
    }

    public String getTimerDesc() {
        return timerDesc;
    }

    public String getTimerTitle() {
        return timerTitle;
    }

    public String getAlternateUserRecallTimer() {
        return alternateUserRecallTimer;
    }

    public String getDefaultExtensionLength() {
        return defaultExtensionLength;
    }

    public String getDefaultGroupDialingPrefix() {
        return defaultGroupDialingPrefix;
    }

    public String getDefaultGroupName() {
        return defaultGroupName;
    }
}
