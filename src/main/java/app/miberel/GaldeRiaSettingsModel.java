/*
 * A screen state model whose group, number, status and flag values, line list, filter text and
 * selected numbers are all set by callers through plain setters. It extends ScreenBaseModel, which
 * takes a screen tag, and buildScreenSwitcherEvent wraps a GaldeRiaSettingsFragment built from
 * this model in a ScreenSwitcherEvent. Android rebuilds the whole state through CREATOR.
 * writeToParcel and the Parcel constructor first hand off to ScreenBaseModel, then process all
 * twenty fields of this class in one fixed order.
 */
package app.miberel;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaSettingsFragment;

import app.event.ScreenSwitcherEvent;
import app.order.OrderSearchInfo;

import app.galderia.AvailableLine;

import java.util.List;

public class GaldeRiaSettingsModel extends ScreenBaseModel {
    /**
     * Without this static CREATOR field, Android cannot read the model back from a Parcel;
     * createFromParcel delegates to the protected constructor.
     */
    public static final Parcelable.Creator<GaldeRiaSettingsModel> CREATOR = new Parcelable.Creator<GaldeRiaSettingsModel>() {
        @Override
        public GaldeRiaSettingsModel createFromParcel(Parcel source) {
            return new GaldeRiaSettingsModel(source);
        }
        @Override
        public GaldeRiaSettingsModel[] newArray(int size) {
            return new GaldeRiaSettingsModel[size];
        }
    };

    /**
     * No field has Gson annotations. Every field is set through a setter or the Parcel
     * constructor, and each one is written by writeToParcel.
     */
    private String callFwdLbl;  // getCallFwdLbl()
    private boolean enabled;  // isEnabled()
    private String extensionPrefix;  // getExtensionPrefix()
    private String groupName;  // getGroupName()
    private String hgId;  // getHgId()
    private String mainNumber;  // getMainNumber()
    /**
     * Arrays are stored and returned by reference, so changing the contents of the array from
     * getMemberIds or getLineNumbers changes this model too.
     */
    private String[] memberIds;  // getMemberIds()
    private String ownerId;  // getOwnerId()
    private String pilotNumber;  // getPilotNumber()
    private String queueName;  // getQueueName()
    private OrderSearchInfo searchInfo;  // getSearchInfo()
    private String sharedGroupName;  // getSharedGroupName()
    private String status;  // getStatus()
    private boolean voicemailEnabled;  // isVoicemailEnabled()
    private String ringGroup;  // getRingGroup()
    private String[] lineNumbers;  // getLineNumbers()
    /**
     * Both lists stay null until they are set. selectedNumbers holds plain strings, and lineList
     * holds AvailableLine objects parcelled through AvailableLine.CREATOR.
     */
    private List<String> selectedNumbers;
    private List<AvailableLine> lineList;
    private String lineFilter;
    private String searchText;

    /**
     * The screen tag goes to ScreenBaseModel, and this class's own fields keep their defaults
     * (null or false) until the setters run.
     */
    public GaldeRiaSettingsModel(String screenTag) {
        super(screenTag);
    }

    public String getPilotNumber() {
        return pilotNumber;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getHgId() {
        return hgId;
    }

    public String[] getLineNumbers() {
        return lineNumbers;
    }

    public List<AvailableLine> getLineList() {
        return lineList;
    }

    public String getLineFilter() {
        return lineFilter;
    }

    public String getSearchText() {
        return searchText;
    }

    public String getCallFwdLbl() {
        return callFwdLbl;
    }

    public String getExtensionPrefix() {
        return extensionPrefix;
    }

    public String getGroupName() {
        return groupName;
    }

    public String[] getMemberIds() {
        return memberIds;
    }

    public String getMainNumber() {
        return mainNumber;
    }

    public OrderSearchInfo getSearchInfo() {
        return searchInfo;
    }

    public String getStatus() {
        return status;
    }

    public String getQueueName() {
        return queueName;
    }

    public String getRingGroup() {
        return ringGroup;
    }

    public void setCallFwdLbl(String callFwdLbl) {
        this.callFwdLbl = callFwdLbl;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setPilotNumber(String pilotNumber) {
        this.pilotNumber = pilotNumber;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMemberIds(String[] memberIds) {
        this.memberIds = memberIds;
    }

    public void setLineNumbers(String[] lineNumbers) {
        this.lineNumbers = lineNumbers;
    }

    public List<String> getSelectedNumbers() {
        return selectedNumbers;
    }

    public void setSelectedNumbers(List<String> selectedNumbers) {
        this.selectedNumbers = selectedNumbers;
    }

    public void setLineList(List<AvailableLine> lineList) {
        this.lineList = lineList;
    }

    public void setMainNumber(String mainNumber) {
        this.mainNumber = mainNumber;
    }

    public boolean isVoicemailEnabled() {
        return voicemailEnabled;
    }

    public void setLineFilter(String lineFilter) {
        this.lineFilter = lineFilter;
    }

    public void setExtensionPrefix(String extensionPrefix) {
        this.extensionPrefix = extensionPrefix;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public String getSharedGroupName() {
        return sharedGroupName;
    }

    public void setSharedGroupName(String sharedGroupName) {
        this.sharedGroupName = sharedGroupName;
    }

    public void setSearchInfo(OrderSearchInfo searchInfo) {
        this.searchInfo = searchInfo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVoicemailEnabled(boolean voicemailEnabled) {
        this.voicemailEnabled = voicemailEnabled;
    }

    public void setRingGroup(String ringGroup) {
        this.ringGroup = ringGroup;
    }

    /**
     * The parameter is named cId, but the value is stored in hgId and returned by getHgId.
     */
    public void setHgId(String cId) {
        this.hgId = cId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass state comes first so that super(in) in the Parcel constructor consumes
        // exactly those bytes before this class reads its own.
        super.writeToParcel(dest, flags);
        // The write order below must match the read order in GaldeRiaSettingsModel(Parcel)
        // exactly. Parcel has no field names, so a swapped pair gives wrong values rather than an
        // error.
        dest.writeString(this.groupName);
        dest.writeString(this.pilotNumber);
        dest.writeString(this.ownerId);
        // Each boolean takes one byte: true is written as 1, and reading treats any nonzero byte
        // as true, so 1 reads back as true and 0 as false.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.mainNumber);
        dest.writeByte(this.voicemailEnabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.extensionPrefix);
        dest.writeString(this.queueName);
        dest.writeString(this.hgId);
        dest.writeString(this.callFwdLbl);
        dest.writeString(this.sharedGroupName);
        // writeParcelable stores the concrete class name with the object, and a null searchInfo is
        // read back as null.
        dest.writeParcelable(this.searchInfo, flags);
        dest.writeStringArray(this.lineNumbers);
        dest.writeStringArray(this.memberIds);
        dest.writeString(this.ringGroup);
        dest.writeString(this.status);
        // writeTypedList writes the count, or -1 for null, and then each AvailableLine through its
        // own writeToParcel; createTypedArrayList turns -1 back into null.
        dest.writeTypedList(this.lineList);
        dest.writeString(this.searchText);
        dest.writeString(this.lineFilter);
        dest.writeStringList(this.selectedNumbers);
    }

    /**
     * This constructor passes no screen tag to ScreenBaseModel and leaves every field at its
     * default.
     */
    public GaldeRiaSettingsModel() {
    }

    protected GaldeRiaSettingsModel(Parcel in) {
        super(in);
        this.groupName = in.readString();
        this.pilotNumber = in.readString();
        this.ownerId = in.readString();
        this.enabled = in.readByte() != 0;
        this.mainNumber = in.readString();
        this.voicemailEnabled = in.readByte() != 0;
        this.extensionPrefix = in.readString();
        this.queueName = in.readString();
        this.hgId = in.readString();
        this.callFwdLbl = in.readString();
        this.sharedGroupName = in.readString();
        // The OrderSearchInfo class loader lets readParcelable resolve the class name that
        // writeParcelable stored.
        this.searchInfo = in.readParcelable(OrderSearchInfo.class.getClassLoader());
        // createStringArray returns null when a null array was written, so getLineNumbers and
        // getMemberIds can still return null after a restore.
        this.lineNumbers = in.createStringArray();
        this.memberIds = in.createStringArray();
        this.ringGroup = in.readString();
        this.status = in.readString();
        this.lineList = in.createTypedArrayList(AvailableLine.CREATOR);
        this.searchText = in.readString();
        this.lineFilter = in.readString();
        this.selectedNumbers = in.createStringArrayList();
    }

    /**
     * 0 means the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment receives this model object itself, so whatever the setters stored before
        // this call is the state the screen starts with. The final false is passed unchanged to
        // ScreenSwitcherEvent.
        return new ScreenSwitcherEvent(GaldeRiaSettingsFragment.newInstance(this), this, false);
    }

}
