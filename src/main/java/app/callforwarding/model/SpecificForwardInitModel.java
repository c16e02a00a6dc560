/*
 * Parcelable screen state for the specific call forward screen. It holds strings for names,
 * numbers, status, mode and extra info, plus a list of CallForwardLine items.
 * buildScreenSwitcherEvent passes the model to its fragment, and writeToParcel and the Parcel
 * constructor must keep their field order in step.
 */
package app.callforwarding.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.callforward.model.CallForwardLine;
import app.event.ScreenSwitcherEvent;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.callforwarding.FragmentCallForwardSpecificForwardInit;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable screen model for the specific call forward screen. {@link ScreenBaseModel} builds the
 * screen switcher event that loads the matching fragment.
 */

public class SpecificForwardInitModel extends ScreenBaseModel {


      private String sourceNumber;
    private String destinationNumber;
    private String forwardName;
    /**
     * Starts empty for addItem; setItems replaces the reference with the caller's list.
     */
    private List<CallForwardLine> items = new ArrayList<>();
    private String status;
    private String mode;
    private String extraInfo;


    public SpecificForwardInitModel(final String title) {
        super(title);
    }

    public void setForwardName(String s){
        forwardName = s;
    }

    public void setDestinationNumber(String number){
        destinationNumber =number;
    }

    public void setSourceNumber(String number){ sourceNumber = number;}

    public void setExtraInfo(String s) {extraInfo = s;}

    public void setStatus(String s){status = s;}

    public void setMode(String s){mode = s;}

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {

        // The fragment gets this instance, and the event pairs it with the model.
        FragmentCallForwardSpecificForwardInit f = FragmentCallForwardSpecificForwardInit.newInstance(this);
        return new ScreenSwitcherEvent(f, this, false);
    }


    /**
     * Appends to the current list reference with no null or duplicate check.
     */
    public void addItem(CallForwardLine _model) {

        items.add(_model);
    }


    /**
     * Exposes the live list; changes made by the caller show up in the model.
     */
    public List<CallForwardLine> getItems() {
        return items;
    }

    public String getStatus() { return status;}

    public String getMode() { return mode;}

    public String getForwardName(){return forwardName;}

    public String getDestinationNumber(){return destinationNumber;}

    public String getSourceNumber(){return sourceNumber;}

    public String getExtraInfo(){return extraInfo;}

    public void setItems(final List<CallForwardLine> items) {
        this.items = items;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {

        // After the superclass state the order is name, items, source, destination, status, mode
        // and extra info. This differs from the declaration order, and only the match with the
        // constructor below matters.
        super.writeToParcel(dest, flags);
        dest.writeString(this.forwardName);
        dest.writeTypedList(this.items);
        dest.writeString(this.sourceNumber);
        dest.writeString(this.destinationNumber);
        dest.writeString(this.status);
        dest.writeString(this.mode);
        dest.writeString(this.extraInfo);
    }


    /**
     * The title and subtitle go to the superclass, and everything else keeps its default.
     */
    public SpecificForwardInitModel(final String title, final String subtitle) {
        super(title, subtitle);
    }

    public SpecificForwardInitModel() {
    }

    /**
     * Reads the same sequence writeToParcel writes; a mismatch would shift every later value into
     * the wrong field.
     */
    protected SpecificForwardInitModel(final Parcel in) {
        super(in);
        this.forwardName = in.readString();
        this.items = in.createTypedArrayList(CallForwardLine.CREATOR);
        this.sourceNumber = in.readString();
        this.destinationNumber = in.readString();
        this.status = in.readString();
        this.mode = in.readString();
        this.extraInfo = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static creator Android uses to rebuild the model from a Parcel.
     */
    public static final Parcelable.Creator<SpecificForwardInitModel> CREATOR = new Parcelable.Creator<SpecificForwardInitModel>() {
        @Override
        public SpecificForwardInitModel createFromParcel(final Parcel source) {
            return new SpecificForwardInitModel(source);
        }

        @Override
        public SpecificForwardInitModel[] newArray(final int size) {
            return new SpecificForwardInitModel[size];
        }
    };


}
