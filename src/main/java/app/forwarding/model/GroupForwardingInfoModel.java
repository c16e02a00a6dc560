/*
 * Holds the text, flags, actions, line list, search rule and nested learn-more model of the group
 * forwarding info screen, filled through setters and read back through getters.
 * buildScreenSwitcherEvent passes this model to FragmentGroupForwardingInfo.newInstance and wraps
 * the result in a ScreenSwitcherEvent. writeToParcel and the Parcel constructor carry all
 * thirty-one fields in one fixed order, and CREATOR uses that constructor to rebuild the model
 * from a Parcel.
 */
package app.forwarding.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.callforward.SearchInfo;
import app.galderia.LineMember;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.mvb_redesign.ui.dradenix.groupforwarding.FragmentGroupForwardingInfo;

import app.event.ScreenSwitcherEvent;

import java.util.List;

public class GroupForwardingInfoModel extends ScreenBaseModel {

    private String header;
    private String subtitle;
    private String description;
    private String primaryLabel;
    private String phoneNumber;
    private String note;
    private String hint;
    private String errorMessage;
    private SearchInfo rule;
    private String routingTarget;
    private String forwardLabel;
    private boolean required;
    private String summary;
    private String destinationNumber;
    private boolean visible;
    private String actionLabel;
    private String secondaryLabel;
    private String footerLabel;
    private String prompt;
    private String confirmText;
    private String cancelText;
    private String[] options;
    private String[] choices;
    private List<LineMember> lineItems;
    private KnowMoreModel knowMoreScreen;
    /**
     * Starts at -1 and keeps that value until setForwardingType runs or a parcel restores it; the
     * int goes through the parcel as is, so -1 survives a round trip.
     */
    private int forwardingType = -1;
    private Action primaryAction;
    private Action secondaryAction;
    private Action tertiaryAction;
    /**
     * Like forwardingType, this is -1 until set, and getLineCount returns it unchanged, so callers
     * see -1 for a model whose count was never given.
     */
    private int lineCount = -1;
    private boolean autoForward = false;

    public GroupForwardingInfoModel() {
    }

    public GroupForwardingInfoModel(String screenName) {
        super(screenName);
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public void setTertiaryAction(Action tertiaryAction) {
        this.tertiaryAction = tertiaryAction;
    }

    public void setRule(SearchInfo rule) {
        this.rule = rule;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getDescription() {
        return description;
    }

    public void setDestinationNumber(String destinationNumber) {
        this.destinationNumber = destinationNumber;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public String getFooterLabel() {
        return footerLabel;
    }

    public void setLineItems(List<LineMember> lineItems) {
        this.lineItems = lineItems;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public String[] getChoices() {
        return choices;
    }

    public void setRoutingTarget(String routingTarget) {
        this.routingTarget = routingTarget;
    }

    public int getLineCount() {
        return lineCount;
    }

    /**
     * Returns the header field, the same one setHeader7 writes and the parcel carries first.
     */
    public String getHeader6() {
        return header;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public Action getTertiaryAction() {
        return tertiaryAction;
    }

    public SearchInfo getRule() {
        return rule;
    }

    public String getDestinationNumber() {
        return destinationNumber;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public List<LineMember> getLineItems() {
        return lineItems;
    }

    public String getRoutingTarget() {
        return routingTarget;
    }

    public boolean isRequired() {
        return required;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Passes this model into FragmentGroupForwardingInfo.newInstance and into the event, with
        // false as the event's third argument.
        return new ScreenSwitcherEvent(FragmentGroupForwardingInfo.newInstance(this), this, false);
    }

    /**
     * Adds to the list held in lineItems, which is null on a new model, so setLineItems or a
     * parcel restore must provide a list first, otherwise add throws NullPointerException. The
     * list given to setLineItems is stored, not copied, so it must also accept add, which a list
     * from Arrays.asList or Collections.emptyList would not.
     */
    public void addLineItem(LineMember lineItem) {
        lineItems.add(lineItem);
    }

    public boolean isAutoForward() {
        return autoForward;
    }

    public String getForwardLabel() {
        return forwardLabel;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setForwardLabel(String forwardLabel) {
        this.forwardLabel = forwardLabel;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public String getSecondaryLabel() {
        return secondaryLabel;
    }

    public void setSecondaryLabel(String secondaryLabel) {
        this.secondaryLabel = secondaryLabel;
    }

    public String getActionLabel() {
        return actionLabel;
    }

    public void setActionLabel(String actionLabel) {
        this.actionLabel = actionLabel;
    }

    public String[] getOptions() {
        return options;
    }

    public void setOptions(String[] options) {
        this.options = options;
    }

    public void setForwardingType(int forwardingType) {
        this.forwardingType = forwardingType;
    }

    public void setAutoForward(boolean autoForward) {
        this.autoForward = autoForward;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int getForwardingType() {
        return forwardingType;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPrimaryLabel(String primaryLabel) {
        this.primaryLabel = primaryLabel;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setFooterLabel(String footerLabel) {
        this.footerLabel = footerLabel;
    }

    public String getSummary() {
        return summary;
    }

    public String getNote() {
        return note;
    }

    public void setChoices(String[] choices) {
        this.choices = choices;
    }

    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setHeader7(String header) {
        this.header = header;
    }

    public String getHint() {
        return hint;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public KnowMoreModel getKnowMoreScreen() {
        return knowMoreScreen;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setKnowMoreScreen(KnowMoreModel knowMoreScreen) {
        this.knowMoreScreen = knowMoreScreen;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed sequence that the Parcel constructor mirrors line for
        // line; inserting a field in one method and not the other, or at a different position,
        // makes every later read pick up the wrong value or fail.
        dest.writeString(this.header);
        dest.writeString(this.subtitle);
        dest.writeString(this.description);
        dest.writeString(this.primaryLabel);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.note);
        dest.writeString(this.hint);
        dest.writeString(this.errorMessage);
        // rule, knowMoreScreen and the three actions go through writeParcelable, which records the
        // class name and allows null; the reader needs a class loader that can load that class.
        dest.writeParcelable(this.rule, flags);
        dest.writeString(this.routingTarget);
        dest.writeString(this.forwardLabel);
        // required, visible and autoForward are each stored as one byte, 1 for true and 0 for
        // false.
        dest.writeByte(this.required ? (byte) 1 : (byte) 0);
        dest.writeString(this.summary);
        dest.writeString(this.destinationNumber);
        dest.writeByte(this.visible ? (byte) 1 : (byte) 0);
        dest.writeString(this.actionLabel);
        dest.writeString(this.secondaryLabel);
        dest.writeString(this.footerLabel);
        dest.writeString(this.prompt);
        dest.writeString(this.confirmText);
        dest.writeString(this.cancelText);
        // writeStringArray accepts null and createStringArray gives null back for it, so options
        // and choices keep null apart from an empty array.
        dest.writeStringArray(this.options);
        dest.writeStringArray(this.choices);
        dest.writeTypedList(this.lineItems);
        dest.writeParcelable(this.knowMoreScreen, flags);
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeParcelable(this.secondaryAction, flags);
        dest.writeParcelable(tertiaryAction, flags);
        // forwardingType and lineCount go out as plain ints, so a -1 default comes back as -1.
        dest.writeInt(forwardingType);
        dest.writeInt(lineCount);
        dest.writeByte(autoForward ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote; the field initializers for
     * forwardingType, lineCount and autoForward run first and are then overwritten by the parcel
     * values.
     */
    protected GroupForwardingInfoModel(Parcel in) {
        this.header = in.readString();
        this.subtitle = in.readString();
        this.description = in.readString();
        this.primaryLabel = in.readString();
        this.phoneNumber = in.readString();
        this.note = in.readString();
        this.hint = in.readString();
        this.errorMessage = in.readString();
        // Each readParcelable uses the class loader of the expected type so the stored class name
        // can be resolved.
        this.rule = in.readParcelable(SearchInfo.class.getClassLoader());
        this.routingTarget = in.readString();
        this.forwardLabel = in.readString();
        this.required = in.readByte() != 0;
        this.summary = in.readString();
        this.destinationNumber = in.readString();
        this.visible = in.readByte() != 0;
        this.actionLabel = in.readString();
        this.secondaryLabel = in.readString();
        this.footerLabel = in.readString();
        this.prompt = in.readString();
        this.confirmText = in.readString();
        this.cancelText = in.readString();
        this.options = in.createStringArray();
        this.choices = in.createStringArray();
        // Yields a new ArrayList built by LineMember.CREATOR, or null when a null list was
        // written, in which case addLineItem still needs setLineItems first.
        this.lineItems = in.createTypedArrayList(LineMember.CREATOR);
        this.knowMoreScreen = in.readParcelable(KnowMoreModel.class.getClassLoader());
        this.primaryAction = in.readParcelable(Action.class.getClassLoader());
        this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
        this.tertiaryAction = in.readParcelable(Action.class.getClassLoader());
        this.forwardingType = in.readInt();
        this.lineCount = in.readInt();
        this.autoForward = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR to rebuild the model; newArray only sizes an
     * array, with every slot null.
     */
    public static final Parcelable.Creator<GroupForwardingInfoModel> CREATOR = new Parcelable.Creator<GroupForwardingInfoModel>() {
        @Override
        public GroupForwardingInfoModel createFromParcel(Parcel source) {
            return new GroupForwardingInfoModel(source);
        }

        @Override
        public GroupForwardingInfoModel[] newArray(int size) {
            return new GroupForwardingInfoModel[size];
        }
    };
}
