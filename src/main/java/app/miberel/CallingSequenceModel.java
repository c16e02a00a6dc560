/*
 * Holds the data for the screen built by GaldeRiaCallingSequenceFragment, which receives the model
 * through buildScreenSwitcherEvent. Values arrive through setters, including a string array of
 * numbers, a list of AvailableLine agents and two nested Parcelables, KnowMoreModel and Action.
 * writeToParcel writes the superclass's data and then every field in one fixed order. The
 * protected Parcel constructor reads them back in that same order. CREATOR ties the Parcel
 * constructor to Android's unmarshalling.
 */
package app.miberel;

import android.os.Parcel;

import app.event.ScreenSwitcherEvent;
import app.galderia.AvailableLine;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaCallingSequenceFragment;

import java.util.List;

public class CallingSequenceModel extends ScreenBaseModel {
    /**
     * Kept apart from the name given to the constructor, which goes to ScreenBaseModel. This field
     * is set and read only through setSequenceName and getSequenceName, and it is parcelled first.
     */
    private String name;
    private String prompt;
    /**
     * Written with writeStringArray, which stores the length and then each entry, so a null array
     * reads back as null.
     */
    private String[] numbers;
    private String ringTime;
    private String holdMusic;
    private String greeting;
    private String voicemail;
    private String announcement;
    /**
     * Package-private, so classes in app.miberel can read or replace it directly as well as
     * through the accessors.
     */
    Action action;

    private String fallback;
    private String strategy;
    private String schedule;

    /**
     * Both are filled only by setters or from a parcel. A model built with a name alone has them
     * null.
     */
    private KnowMoreModel knowMoreScreen;
    private List<AvailableLine> agents;

    private String phoneNumber;
    private String status;

    /**
     * Only the superclass gets the name. The sequence name must be set separately with
     * setSequenceName.
     */
    public CallingSequenceModel(String name) {
        super(name);
    }

    public String getStrategy() {
        return strategy;
    }

    public String getSchedule() {
        return schedule;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setSequenceName(String name) {
        this.name = name;
    }

    public void setNumbers(String[] numbers) {
        this.numbers = numbers;
    }

    public void setGreeting(String greeting) {
        this.greeting = greeting;
    }

    public void setRingTime(String ringTime) {
        this.ringTime = ringTime;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setVoicemail(String voicemail) {
        this.voicemail = voicemail;
    }

    public void setHoldMusic(String holdMusic) {
        this.holdMusic = holdMusic;
    }

    public void setAgents(List<AvailableLine> agents) {
        this.agents = agents;
    }

    public void setFallback(String fallback) {
        this.fallback = fallback;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Creates a new fragment from this model on each call and pairs it with the same model in
        // the event.
        return new ScreenSwitcherEvent(GaldeRiaCallingSequenceFragment.newInstance(this), this, false);
    }

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getSequenceName() {
        return name;
    }

    public KnowMoreModel getKnowMoreScreen() {
        return knowMoreScreen;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getStatus() {
        return status;
    }

    public String[] getNumbers() {
        return numbers;
    }

    public String getGreeting() {
        return greeting;
    }

    public String getRingTime() {
        return ringTime;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public Action getAction() {
        return action;
    }

    public void setKnowMoreScreen(KnowMoreModel knowMoreScreen) {
        this.knowMoreScreen = knowMoreScreen;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVoicemail() {
        return voicemail;
    }

    public String getHoldMusic() {
        return holdMusic;
    }

    public List<AvailableLine> getAgents() {
        return agents;
    }

    public String getFallback() {
        return fallback;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass's data must lead because the Parcel constructor calls super(in) before
        // its own reads.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.prompt);
        dest.writeStringArray(this.numbers);
        dest.writeString(this.ringTime);
        dest.writeString(this.holdMusic);
        dest.writeString(this.voicemail);
        dest.writeString(this.fallback);
        dest.writeString(this.strategy);
        dest.writeTypedList(this.agents);
        // writeParcelable records the object's class ahead of its data, which is why the reader
        // passes a class loader that can find KnowMoreModel. A null value is written as a marker
        // and reads back as null.
        dest.writeParcelable(this.knowMoreScreen, flags);
        dest.writeParcelable(this.action, flags);
        // greeting, announcement and schedule come after the nested objects even though they are
        // declared earlier. Only matching the constructor's read order matters.
        dest.writeString(this.greeting);
        dest.writeString(this.announcement);
        dest.writeString(this.schedule);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.status);
    }

    /**
     * Relies on the superclass's no-argument constructor and leaves every field unset.
     */
    public CallingSequenceModel() {
    }

    protected CallingSequenceModel(Parcel in) {
        super(in);
        // Each read must mirror writeToParcel. Example: swapping the reads of prompt and name
        // would put the prompt text into the sequence name.
        this.name = in.readString();
        this.prompt = in.readString();
        this.numbers = in.createStringArray();
        this.ringTime = in.readString();
        this.holdMusic = in.readString();
        this.voicemail = in.readString();
        this.fallback = in.readString();
        this.strategy = in.readString();
        // Rebuilds the agents with AvailableLine.CREATOR into a new list, or null if a null list
        // was written.
        this.agents = in.createTypedArrayList(AvailableLine.CREATOR);
        this.knowMoreScreen = in.readParcelable(KnowMoreModel.class.getClassLoader());
        // The Action class loader lets readParcelable resolve the class name that writeParcelable
        // stored.
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.greeting = in.readString();
        this.announcement = in.readString();
        this.schedule = in.readString();
        this.phoneNumber = in.readString();
        this.status = in.readString();
    }

    /**
     * Android uses this static field to rebuild instances. createFromParcel calls the protected
     * constructor, and newArray makes typed arrays.
     */
    public static final Creator<CallingSequenceModel> CREATOR = new Creator<CallingSequenceModel>() {
        @Override
        public CallingSequenceModel createFromParcel(Parcel source) {
            return new CallingSequenceModel(source);
        }

        @Override
        public CallingSequenceModel[] newArray(int size) {
            return new CallingSequenceModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero tells Android the contents carry no file descriptors.
        return 0;
    }
}
