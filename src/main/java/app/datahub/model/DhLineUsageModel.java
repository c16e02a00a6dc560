/*
 * Holds the data for a line-usage screen and carries it across Android's Parcel boundary.
 * buildScreenSwitcherEvent hands the model itself to FragmentDhLineUsage. Fields are filled
 * through setters or restored by the Parcel constructor. writeToParcel and that constructor must
 * keep the same field order, each after the ScreenBaseModel part handled by super. The extended
 * items list is shared by reference: getExtendedItems returns the live list, and setExtendedItems
 * stores the caller's list without copying it.
 */
package app.datahub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.datahub.FragmentDhLineUsage;
import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class DhLineUsageModel extends ScreenBaseModel {
    /**
     * Starts as an empty list, and the 2 is only the initial capacity. A freshly built model
     * therefore writes an empty typed list rather than null.
     */
    private List<UsageRecord> records = new ArrayList<>(2);
    private List<ChartDataItem> details = new ArrayList<>();
    private String usageStart;
    private String usageEnd;
    private String accountNo;
    private Action primaryAction;
    private String mtn;
    private String transType;
    private String upgEligDate;
    private String currentUrl;
    private Action secondaryAction;
    private String extraInfo;
    private int pageCount;
    private int totalCount;
    private String pageToken;
    private boolean hasMore;

    private List<ExtendedUsageDetail> extendedItems = new ArrayList<>();

    /**
     * Passes target through to ScreenBaseModel; every field declared here keeps its Java default
     * until a setter runs.
     */
    public DhLineUsageModel(String target) {
        super(target);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Builds a new FragmentDhLineUsage from this model on each call and pairs it with the
        // model in the event, with the third argument fixed at false.
        return new ScreenSwitcherEvent(FragmentDhLineUsage.newInstance(this), this, false);
    }

    public String getUsageStart() {
        return usageStart;
    }

    public String getUsageEnd() {
        return usageEnd;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public String getMtn() {
        return mtn;
    }

    @Override
    public String getTransType() {
        return transType;
    }

    public String getUpgEligDate() {
        return upgEligDate;
    }

    public List<ExtendedUsageDetail> getExtendedItems() {
        return extendedItems;
    }

    public void setUsageStart(String usageStart) {
        this.usageStart = usageStart;
    }

    public void setUsageEnd(String usageEnd) {
        this.usageEnd = usageEnd;
    }

    /**
     * Stores the given list itself, so later changes by the caller show up here. Passing null
     * makes getExtendedItems return null, and writeTypedList then records a null list, which reads
     * back as null.
     */
    public void setExtendedItems(List<ExtendedUsageDetail> extendedItems) {
        this.extendedItems = extendedItems;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    @Override
    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setUpgEligDate(String upgEligDate) {
        this.upgEligDate = upgEligDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base class fields go first because the Parcel constructor calls super(in) first. A
        // Parcel is read strictly in write order, so any shift here would misread every later
        // value.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeString(this.accountNo);
        dest.writeString(this.mtn);
        dest.writeString(this.transType);
        dest.writeString(this.upgEligDate);
        dest.writeString(this.currentUrl);
        // A typed list is written as a count followed by each element's own writeToParcel output.
        // A null list is written as -1 and comes back as null from createTypedArrayList.
        dest.writeTypedList(this.records);
        dest.writeParcelable(this.secondaryAction, flags);
        dest.writeString(this.usageStart);
        dest.writeString(this.usageEnd);
        dest.writeString(this.extraInfo);
        dest.writeTypedList(this.details);
        dest.writeTypedList(this.extendedItems);
        dest.writeInt(this.pageCount);
        dest.writeInt(this.totalCount);
        dest.writeString(this.pageToken);
        // The boolean is stored as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.hasMore ? (byte) 1 : (byte) 0);
    }

    public DhLineUsageModel() {
    }

    protected DhLineUsageModel(Parcel in) {
        super(in);
        // Reads each field in exactly the order writeToParcel wrote it. Adding, removing or
        // reordering a field on only one side corrupts everything after it.
        this.primaryAction = in.readParcelable(Action.class.getClassLoader());
        this.accountNo = in.readString();
        this.mtn = in.readString();
        this.transType = in.readString();
        this.upgEligDate = in.readString();
        this.currentUrl = in.readString();
        this.records = in.createTypedArrayList(UsageRecord.CREATOR);
        this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
        this.usageStart = in.readString();
        this.usageEnd = in.readString();
        this.extraInfo = in.readString();
        this.details = in.createTypedArrayList(ChartDataItem.CREATOR);
        // Uses ExtendedUsageDetail.CREATOR rather than UsageDetail's, so the subclass fields
        // written after the base ones are read back too.
        this.extendedItems = in.createTypedArrayList(ExtendedUsageDetail.CREATOR);
        this.pageCount = in.readInt();
        this.totalCount = in.readInt();
        this.pageToken = in.readString();
        this.hasMore = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DhLineUsageModel> CREATOR = new Parcelable.Creator<DhLineUsageModel>() {
        @Override
        public DhLineUsageModel createFromParcel(Parcel source) {
            return new DhLineUsageModel(source);
        }

        @Override
        public DhLineUsageModel[] newArray(int size) {
            return new DhLineUsageModel[size];
        }
    };
}
