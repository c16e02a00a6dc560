package app.velratra;

import com.fenlato.data.common.ScreenBaseModel;

import java.io.Serializable;

/**
 * What the file chooser screen is opened with: who asks (user, group, line), the file types it
 * accepts (items, or altItems when no items are given), the largest file in MB (maxFileSize, or
 * the duration when no size is given), and the file picked for an upload.
 */
public class FileChooserModel extends ScreenBaseModel implements Serializable {
    private String phoneNumber;
    private String groupId;
    private String groupName;
    private String fileName;
    private String[] fileIds;
    private String fileType;
    private String screenTitleStatus;
    private long fileSize;
    private String fileHandle;
    private String[] items;
    private String[] altItems;
    private long duration;
    private long maxFileSize;
    private String greeting;
    private String url;

    public FileChooserModel() {
    }

    public FileChooserModel(String screenTitle) {
        setScreenTitle(screenTitle);
    }

    /**
     * The accepted file extensions; never null.
     */
    public String[] getFileExtensions() {
        if (items != null && items.length > 0) {
            return items;
        }
        if (altItems != null) {
            return altItems;
        }
        return new String[0];
    }

    public long getMaxFileSizeInMb() {
        return maxFileSize > 0 ? maxFileSize : duration;
    }

    /**
     * The message shown when the picked file has another type or is too large.
     */
    public String getFileSelectionErrorMessage() {
        return "Please select a " + String.join(", ", getFileExtensions()) + " file of up to "
                + getMaxFileSizeInMb() + " MB.";
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileIds(String[] fileIds) {
        this.fileIds = fileIds;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setScreenTitleStatus(String screenTitleStatus) {
        this.screenTitleStatus = screenTitleStatus;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileHandle(String fileHandle) {
        this.fileHandle = fileHandle;
    }

    public void setItems(String[] items) {
        this.items = items;
    }

    public void setAltItems(String[] altItems) {
        this.altItems = altItems;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setMaxFileSize(long maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    public void setGreeting(String greeting) {
        this.greeting = greeting;
    }

    public String getGreeting() {
        return greeting;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
