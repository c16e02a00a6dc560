/*
 * Screen model for the group info page. Mappers fill its texts, action, spinner options and list
 * rows through setters and addOption/addItem, and buildScreenSwitcherEvent hands the whole model
 * to FragmentGroupInfo. It parcels the ScreenBaseModel state first and then its own fields, so the
 * Parcel constructor must read super first and then the same fields in the same order.
 * spinnerTitle, accountNumber, serviceType and lineNumber are held only in memory and are not
 * written to the parcel.
 */
package app.model.selection;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.enrollment.FragmentGroupInfo;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class GroupSpinnerModel extends ScreenBaseModel {
    public final static Parcelable.Creator<GroupSpinnerModel> CREATOR = new Parcelable.Creator<GroupSpinnerModel>() {
        @Override
        public GroupSpinnerModel createFromParcel(Parcel source) {
            return new GroupSpinnerModel(source);
        }

        @Override
        public GroupSpinnerModel[] newArray(int size) {
            return new GroupSpinnerModel[size];
        }
    };
    private String headerText;
    private String subtitle;
    private String helpText;
    private String footnote;
    private Action action;
    private String groupId;
    private String groupLabel;
    /**
     * Index into groupSpinnerList; it defaults to 0 and is not checked against the list size here.
     */
    private int spinnerIndex;
    /**
     * Both lists start empty, so addItem and addOption work on a fresh instance from
     * either constructor.
     */
    private List<GroupOption> groupSpinnerList = new ArrayList<>();
    private List<SelectableItem> items = new ArrayList<>();
    /**
     * Dialog content kept with the screen and parcelled with it; null when none was set.
     */
    private CustomDialogModel aalErrorPopup;
    // Set by the VelraTra mapper from the group details; not parcelled.
    private String spinnerTitle;
    /**
     * Like spinnerTitle, these three are never parcelled, so a copy rebuilt from a Parcel has them
     * null.
     */
    private String accountNumber;
    private String serviceType;
    private String lineNumber;


    public GroupSpinnerModel() {
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    /**
     * The group service link is the model's action.
     */
    public void setServiceAction(Action action) {
        this.action = action;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Pairs a FragmentGroupInfo built from this model with the model itself; the third argument is
     * always false here.
     */
    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(FragmentGroupInfo.newInstance(this), this,
                false);
    }


    /**
     * Appends to the live list that getItems returns, so rows keep insertion order and duplicates
     * are kept.
     */
    public void addItem(SelectableItem item) {
        items.add(item);
    }

    public void addOption(GroupOption selectableItem) {
        groupSpinnerList.add(selectableItem);
    }

    public CustomDialogModel getAalErrorPopup() {
        return aalErrorPopup;
    }

    public String getGroupLabel() {
        return groupLabel;
    }

    /**
     * Returns the backing list, not a copy; changes made by callers show up in the model and in
     * what gets parcelled.
     */
    public List<GroupOption> getGroupSpinnerList() {
        return groupSpinnerList;
    }

    public int getSpinnerIndex() {
        return spinnerIndex;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getGroupId() {
        return groupId;
    }

    public List<SelectableItem> getItems() {
        return items;
    }

    public String getHelpText() {
        return helpText;
    }

    public Action getAction() {
        return action;
    }

    public String getFootnote() {
        return footnote;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setAalErrorPopup(CustomDialogModel aalErrorPopup) {
        this.aalErrorPopup = aalErrorPopup;
    }

    public void setGroupLabel(String groupLabel) {
        this.groupLabel = groupLabel;
    }

    public void setSpinnerIndex(int spinnerIndex) {
        this.spinnerIndex = spinnerIndex;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public void setSpinnerTitle(String spinnerTitle) {
        this.spinnerTitle = spinnerTitle;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setLineNumber(String lineNumber) {
        this.lineNumber = lineNumber;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }


    /**
     * Passes the app bar title and description to ScreenBaseModel; the two lists still start empty
     * from their initializers.
     */
    public GroupSpinnerModel(String appBartitle, String appBarDesc) {
        super(appBartitle, appBarDesc);
    }

    /**
     * Write order: base fields, groupId, groupLabel, spinnerIndex, action, the option list, the
     * item list, headerText, subtitle, helpText, aalErrorPopup, footnote. Any new field must be
     * added at the same point here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.groupId);
        dest.writeString(this.groupLabel);
        dest.writeInt(this.spinnerIndex);
        dest.writeParcelable(this.action, flags);
        dest.writeTypedList(this.groupSpinnerList);
        dest.writeTypedList(this.items);
        dest.writeString(this.headerText);
        dest.writeString(this.subtitle);
        dest.writeString(this.helpText);
        dest.writeParcelable(this.aalErrorPopup, flags);
        dest.writeString(this.footnote);
    }

    /**
     * Both lists come back as new ArrayLists built with the GroupOption and SelectableItem
     * creators, and the nested parcelables are loaded with their own class loaders so their
     * classes resolve.
     */
    protected GroupSpinnerModel(Parcel in) {
        super(in);
        this.groupId = in.readString();
        this.groupLabel = in.readString();
        this.spinnerIndex = in.readInt();
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.groupSpinnerList = in.createTypedArrayList(GroupOption.CREATOR);
        this.items = in.createTypedArrayList(SelectableItem.CREATOR);
        this.headerText = in.readString();
        this.subtitle = in.readString();
        this.helpText = in.readString();
        this.aalErrorPopup = in.readParcelable(CustomDialogModel.class.getClassLoader());
        this.footnote = in.readString();
    }

    /**
     * Zero, with no file descriptor flag set.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
