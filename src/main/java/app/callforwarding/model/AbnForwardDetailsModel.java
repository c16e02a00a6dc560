/*
 * Parcelable screen state for the ABN call forward details screen. Setters fill the string fields
 * and addEntry appends options. buildScreenSwitcherEvent hands this model to the details fragment,
 * and writeToParcel together with the Parcel constructor carry the state through a Parcel. Parcel
 * values are read back by position, so the write and read sequences must stay in the same order.
 */
package app.callforwarding.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.callforward.model.CallForwardOption;
import app.event.ScreenSwitcherEvent;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.callforwarding.FragmentCallForwardABNForwardDetailsScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable screen model for the ABN call forward details screen. {@link ScreenBaseModel} builds the
 * screen switcher event that loads the matching fragment.
 */

public class AbnForwardDetailsModel extends ScreenBaseModel {

    /**
     * Starts as an empty list so addEntry can append without a null check; the Parcel constructor
     * replaces it with the list it reads.
     */
    private List<CallForwardOption> entries = new ArrayList<>();

    private String destinationNumber;
    private String sourceNumber;
    private String phoneNumber;
    private String forwardStatus;
    private String alternateStatus;
    private String forwardType;
    private String forwardMode;

    public AbnForwardDetailsModel(final String title) {
        super(title);
    }

    public void setForwardStatus(String s){
        forwardStatus = s;
    }

    public void setDestinationNumber(String number){
        destinationNumber =number;
    }
    public void setSourceNumber(String number){
        sourceNumber =number;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {

        // The fragment receives this same instance, not a copy; the meaning of the false flag is
        // set by ScreenSwitcherEvent.
        FragmentCallForwardABNForwardDetailsScreen f = FragmentCallForwardABNForwardDetailsScreen.newInstance(this);
        return new ScreenSwitcherEvent(f, this, false);
    }

    /**
     * Appends whatever is given, with no check for null or duplicate entries.
     */
    public void addEntry(CallForwardOption _model) {

        entries.add(_model);
    }


    public String getForwardType() {
        return forwardType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getAlternateStatus() {
        return alternateStatus;
    }

    public String getForwardMode(){
        return forwardMode;
    }

    public String getForwardStatus(){
        return forwardStatus;
    }

    public String getDestinationNumber(){
        return destinationNumber;
    }

    public String getSourceNumber(){
        return sourceNumber;
    }

    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Returns the live list, so a caller that changes it changes this model.
     */
    public List<CallForwardOption> getEntries() {
        return entries;
    }

    public void setForwardType(final String forwardType) {
        this.forwardType = forwardType;
    }


    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The superclass state goes first and is read first by super(in). After it come
        // destination, source, phone, status, alternate status, entries, forward type and forward
        // mode.
        super.writeToParcel(dest, flags);
        dest.writeString(this.destinationNumber);
        dest.writeString(this.sourceNumber);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.forwardStatus);
        dest.writeString(this.alternateStatus);
        // writeTypedList writes a count and then each element, which createTypedArrayList reads
        // back on the other side.
        dest.writeTypedList(this.entries);
        dest.writeString(this.forwardType);
        dest.writeString(this.forwardMode);
    }

    public void setAlternateStatus(final String status) {
        alternateStatus = status;
    }

    public void setForwardMode(final String alternateMode) {
        forwardMode = alternateMode;
    }





    /**
     * Leaves the title and every string unset; entries is still the empty list from its
     * initializer.
     */
    public AbnForwardDetailsModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a new field must be added at the same
     * position in both methods.
     */
    protected AbnForwardDetailsModel(final Parcel in) {
        super(in);
        this.destinationNumber = in.readString();
        this.sourceNumber = in.readString();
        this.phoneNumber = in.readString();
        this.forwardStatus = in.readString();
        this.alternateStatus = in.readString();
        // Replaces the initial empty list with the list rebuilt by CallForwardOption.CREATOR.
        this.entries = in.createTypedArrayList(CallForwardOption.CREATOR);
        this.forwardType = in.readString();

        this.forwardMode = in.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds instances from a Parcel through this static field; each call goes to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<AbnForwardDetailsModel> CREATOR = new Parcelable.Creator<AbnForwardDetailsModel>() {
        @Override
        public AbnForwardDetailsModel createFromParcel(final Parcel source) {
            return new AbnForwardDetailsModel(source);
        }

        @Override
        public AbnForwardDetailsModel[] newArray(final int size) {
            return new AbnForwardDetailsModel[size];
        }
    };


}
