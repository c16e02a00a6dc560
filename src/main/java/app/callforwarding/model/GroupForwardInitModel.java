/*
 * Parcelable screen state for the group call forward screen. Strings, a list of CallForwardLine
 * items and a select Action are set one at a time, and buildScreenSwitcherEvent passes the model
 * to its fragment. The parcel methods write and read every field after the superclass state, and
 * both must keep the same order because Parcel reads by position.
 */
package app.callforwarding.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.callforward.model.CallForwardLine;
import app.event.ScreenSwitcherEvent;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.callforwarding.FragmentCallForwardGroupForwardInit;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable screen model for the group call forward screen. {@link ScreenBaseModel} builds the
 * screen switcher event that loads the matching fragment.
 */

public class GroupForwardInitModel extends ScreenBaseModel {


    private String groupName;
    /**
     * Starts empty so addItem works at once; setItems swaps in the caller's list reference without
     * copying it.
     */
    private List<CallForwardLine> items = new ArrayList<>();
    private String extraInfo;
    private String destinationNumber;
    private String status;
    private String sourceNumber;
    private String mode;
    /**
     * Written with writeParcelable, so a null action is read back as null.
     */
    private Action selectAction;
    private String typeName;


    public GroupForwardInitModel(final String title) {
        super(title);
    }

    public void setTypeName(String s){
        typeName = s;
    }

    public void setSourceNumber(String number){
        sourceNumber =number;
    }

    /**
     * The parameter name number has nothing to do with the value; each one-line setter here simply
     * stores its argument.
     */
    public void setGroupName(String number){groupName =number;}

    public void setStatus(String number){status =number;}

    public void setDestinationNumber(String number){destinationNumber =number;}

    public void setExtraInfo(String number){extraInfo = number;}

    public void setMode(String number){mode = number;}

    public void setSelectAction(Action action){selectAction = action;}



    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {

        // The fragment is given this model instance, and the event carries both the fragment and
        // the model.
        FragmentCallForwardGroupForwardInit f = FragmentCallForwardGroupForwardInit.newInstance(this);
        return new ScreenSwitcherEvent(f, this, false);
    }


    /**
     * Adds to whatever list items currently points to, including one passed in through setItems.
     */
    public void addItem(CallForwardLine _model) {

        items.add(_model);
    }


    /**
     * Returns the live list, not a copy.
     */
    public List<CallForwardLine> getItems() {
        return items;
    }

    public String getTypeName(){return typeName;}
    public String getSourceNumber(){return sourceNumber;}

    public String getGroupName(){return groupName;}

    public String getStatus(){return status;}

    public String getDestinationNumber(){return destinationNumber;}

    public String getExtraInfo(){return extraInfo;}

    public String getMode(){return mode;}


    @Override
    public void writeToParcel(final Parcel dest, final int flags) {

        // After the superclass state the order is group name, items, destination, status, source,
        // mode, select action, type name and extra info. This is not the order the fields are
        // declared in, and the Parcel constructor follows the same sequence.
        super.writeToParcel(dest, flags);
        dest.writeString(this.groupName);
        dest.writeTypedList(this.items);
        dest.writeString(this.destinationNumber);
        dest.writeString(this.status);
        dest.writeString(this.sourceNumber);
        dest.writeString(this.mode);
        dest.writeParcelable(selectAction, flags);
        dest.writeString(typeName);
        dest.writeString(extraInfo);
    }

    public Action getSelectAction(){return selectAction;}


    public void setItems(final List<CallForwardLine> items) {
        this.items = items;

    }


    /**
     * Passes the title and subtitle on to the superclass constructor; the other fields stay unset
     * and items stays empty.
     */
    public GroupForwardInitModel(final String title, final String subtitle) {
        super(title, subtitle);
    }

    public GroupForwardInitModel() {
    }

    /**
     * Mirrors writeToParcel field by field; Action's class loader lets readParcelable find the
     * Action class when it unmarshals.
     */
    protected GroupForwardInitModel(final Parcel in) {
        super(in);
        this.groupName = in.readString();
        this.items = in.createTypedArrayList(CallForwardLine.CREATOR);
        this.destinationNumber = in.readString();
        this.status = in.readString();
        this.sourceNumber = in.readString();
        this.mode = in.readString();
        this.selectAction = (Action) in.readParcelable(Action.class.getClassLoader());
        this.typeName = in.readString();
        this.extraInfo = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static creator to rebuild the model from a Parcel through the protected
     * constructor.
     */
    public static final Parcelable.Creator<GroupForwardInitModel> CREATOR = new Parcelable.Creator<GroupForwardInitModel>() {
        @Override
        public GroupForwardInitModel createFromParcel(final Parcel source) {
            return new GroupForwardInitModel(source);
        }

        @Override
        public GroupForwardInitModel[] newArray(final int size) {
            return new GroupForwardInitModel[size];
        }
    };


}
