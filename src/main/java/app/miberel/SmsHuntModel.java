/*
 * Holds the data for the screen built by GaldeRiaSMSHuntScreenFragment, which receives the model
 * through buildScreenSwitcherEvent. Setters fill many strings, two string arrays, a SearchInfo,
 * two lists and three Actions. addLine appends to whatever list setLines or the parcel supplied.
 * writeToParcel writes the superclass's data and then the parcelled fields in one fixed order. The
 * protected Parcel constructor reads them back in exactly that order, with CREATOR as Android's
 * entry point for rebuilding a model.
 */
package app.miberel;

import android.os.Parcel;
import android.os.Parcelable;

import app.callforward.SearchInfo;
import app.event.ScreenSwitcherEvent;
import app.galderia.LineMember;
import app.galderia.NameValuePair;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaSMSHuntScreenFragment;

import java.util.List;

public class SmsHuntModel extends ScreenBaseModel {

    /**
     * numbers and messageNumbers are separate arrays. In the parcel, messageNumbers comes first.
     */
    private String[] numbers;
    private String greeting;
    private String signature;
    private String footer;
    private String senderName;
    private String replyTo;
    private String confirmation;
    private String timestamp;
    private String fallbackNumber;
    private String[] messageNumbers;
    private String reminder;

    /**
     * Set only through setRingGroup and from a parcel. No getter in this class returns it.
     */
    private String routing;
    private String ivrPrompt;
    private SearchInfo callRouting;
    /**
     * Parcelled with LineMember.CREATOR. It is the same list object that addLine appends to.
     */
    private List<LineMember> lines;
    /**
     * Hunt members are NameValuePair items, parcelled with that type's CREATOR.
     */
    private List<NameValuePair> huntMembers;

    private String subject;
    private String summary;
    private String draftText;
    private String draftBody;
    private String phoneNumber;
    private String status;
    private String instructions;
    private String remark;

    private String callerId;
    /**
     * The three Action fields are package-private, so classes in app.miberel can use them
     * directly. They are parcelled last, in primary, secondary, tertiary order.
     */
    Action primaryAction;

    Action secondaryAction;

    Action tertiaryAction;

    /**
     * The name goes to ScreenBaseModel. Every field here is null until set or read from a parcel,
     * and that includes the lines list used by addLine.
     */
    public SmsHuntModel(String name) {
        super(name);
    }

    public String getGreeting() {
        return greeting;
    }

    public String getIvrPrompt() {
        return ivrPrompt;
    }

    public SearchInfo getCallRouting() {
        return callRouting;
    }

    public String getCallerId() {
        return callerId;
    }

    public List<LineMember> getLines() {
        return lines;
    }

    public Action getTertiaryAction() {
        return tertiaryAction;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public void setDraftBody(String draftBody) {
        this.draftBody = draftBody;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    /**
     * The value is stored in routing. From there it reaches only the parcel, written after
     * callerId.
     */
    public void setRingGroup(String ringGroup) {
        this.routing = ringGroup;
    }

    public void setHuntMembers(List<NameValuePair> huntMembers) {
        this.huntMembers = huntMembers;
    }

    public void setConfirmation(String confirmation) {
        this.confirmation = confirmation;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Appends to the stored list itself, not a copy. A list handed to setLines therefore gains the
     * member too.
     */
    public void addLine(LineMember member) {
        lines.add(member);
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setMessageNumbers(String[] messageNumbers) {
        this.messageNumbers = messageNumbers;
    }

    public void setReplyTo(String replyTo) {
        this.replyTo = replyTo;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setNumbers(String[] numbers) {
        this.numbers = numbers;
    }

    public List<NameValuePair> getHuntMembers() {
        return huntMembers;
    }

    public void setGreeting(String greeting) {
        this.greeting = greeting;
    }

    public String getConfirmation() {
        return confirmation;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSubject() {
        return subject;
    }

    public void setIvrPrompt(String ivrPrompt) {
        this.ivrPrompt = ivrPrompt;
    }

    public void setCallRouting(SearchInfo callRouting) {
        this.callRouting = callRouting;
    }

    public void setFallbackNumber(String fallbackNumber) {
        this.fallbackNumber = fallbackNumber;
    }

    public void setDraftText(String draftText) {
        this.draftText = draftText;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCallerId(String callerId) {
        this.callerId = callerId;
    }


    public String getSummary() {
        return summary;
    }

    /**
     * Stores the caller's list as given. Later addLine calls change that same list.
     */
    public void setLines(List<LineMember> lines) {
        this.lines = lines;
    }

    public void setTertiaryAction(Action tertiaryAction) {
        this.tertiaryAction = tertiaryAction;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getSenderName() {
        return senderName;
    }

    public String[] getMessageNumbers() {
        return messageNumbers;
    }

    public String getReplyTo() {
        return replyTo;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Each call creates a new fragment from this model and sends the same model in the event.
        return new ScreenSwitcherEvent(GaldeRiaSMSHuntScreenFragment.newInstance(this), this, false);
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data leads because the Parcel constructor calls super(in) first.
        super.writeToParcel(dest, flags);
        // messageNumbers is written before numbers, the reverse of the declaration order. The
        // constructor reads in this same order.
        dest.writeStringArray(this.messageNumbers);
        dest.writeStringArray(this.numbers);
        dest.writeString(this.greeting);
        // A null list is written as a marker and reads back as null.
        dest.writeTypedList(this.lines);

        dest.writeString(this.senderName);
        dest.writeString(this.replyTo);

        dest.writeString(this.confirmation);
        dest.writeString(this.timestamp);

        dest.writeString(this.footer);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.signature);
        dest.writeString(this.reminder);
        dest.writeString(this.subject);
        dest.writeString(this.summary);
        dest.writeString(this.instructions);
        dest.writeString(this.ivrPrompt);
        dest.writeString(this.remark);
        dest.writeString(this.callerId);
        dest.writeString(this.routing);
        dest.writeString(this.fallbackNumber);
        dest.writeString(this.status);
        // writeParcelable stores SearchInfo's class with its data, so the reader supplies that
        // class loader. A null value round-trips as null.
        dest.writeParcelable(this.callRouting, flags);
        dest.writeTypedList(this.huntMembers);

        // The three actions are written one after another. Reading them in a different order would
        // swap their values.
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeParcelable(this.secondaryAction, flags);
        dest.writeParcelable(this.tertiaryAction, flags);
    }

    /**
     * Uses the superclass's no-argument constructor, so every field is left unset and lines is
     * null.
     */
    public SmsHuntModel() {
    }

    protected SmsHuntModel(Parcel in) {
        super(in);
        // Every read mirrors writeToParcel. Example: reading numbers before messageNumbers would
        // swap the two arrays.
        this.messageNumbers = in.createStringArray();
        this.numbers = in.createStringArray();
        this.greeting = in.readString();
        this.lines = in.createTypedArrayList(LineMember.CREATOR);
        this.senderName = in.readString();
        this.replyTo = in.readString();
        this.confirmation = in.readString();
        this.timestamp = in.readString();
        this.footer = in.readString();
        this.phoneNumber = in.readString();
        this.signature = in.readString();
        this.reminder = in.readString();
        this.subject = in.readString();
        this.summary = in.readString();
        this.instructions = in.readString();
        this.ivrPrompt = in.readString();
        this.remark = in.readString();
        this.callerId = in.readString();
        this.routing = in.readString();
        this.fallbackNumber = in.readString();
        this.status = in.readString();
        // The SearchInfo class loader resolves the class name that writeParcelable recorded.
        this.callRouting = in.readParcelable(SearchInfo.class.getClassLoader());
        this.huntMembers = in.createTypedArrayList(NameValuePair.CREATOR);

        // Each Action is resolved with Action's class loader and may come back null.
        this.primaryAction = in.readParcelable(Action.class.getClassLoader());
        this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
        this.tertiaryAction = in.readParcelable(Action.class.getClassLoader());
    }

    /**
     * Android reads this static field to unmarshal the class. createFromParcel calls the protected
     * constructor, and newArray makes typed arrays.
     */
    public static final Parcelable.Creator<SmsHuntModel> CREATOR = new Parcelable.Creator<SmsHuntModel>() {
        @Override
        public SmsHuntModel createFromParcel(Parcel source) {
            return new SmsHuntModel(source);
        }

        @Override
        public SmsHuntModel[] newArray(int size) {
            return new SmsHuntModel[size];
        }
    };
}
