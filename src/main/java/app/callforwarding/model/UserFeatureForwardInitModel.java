/*
 * Parcelable screen state for the user feature call forward screen. It holds a destination number,
 * a list of LinkItemModel links and a KnowMoreModel. buildScreenSwitcherEvent hands it to its
 * fragment, and the parcel methods write these three values after the superclass state in a fixed
 * order.
 */
package app.callforwarding.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.event.ScreenSwitcherEvent;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.mvb_redesign.ui.dradenix.callforwarding.FragmentUserFeatureCallForwardInit;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable screen model for the user feature call forward screen, holding its feature links and
 * know more screen. {@link ScreenBaseModel} builds the screen switcher event that loads the matching fragment.
 */

public class UserFeatureForwardInitModel extends ScreenBaseModel {

    private KnowMoreModel knowMore;
    private String destinationNumber;
    /**
     * Starts empty for addItem; the elements are LinkItemModel, whose CREATOR lets the list go
     * through writeTypedList and createTypedArrayList.
     */
    private List<LinkItemModel> items = new ArrayList<>();


    public UserFeatureForwardInitModel(final String title) {
        super(title);
    }


    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {

        FragmentUserFeatureCallForwardInit f = FragmentUserFeatureCallForwardInit.newInstance(this);
        return new ScreenSwitcherEvent(f, this, false);
    }


    /**
     * Appends without checks, and there is no setter that replaces the list.
     */
    public void addItem(LinkItemModel _model) {

        items.add(_model);
    }


    public List<LinkItemModel> getItems() {
        return items;
    }


    /**
     * The getter and setter are named for the know-more screen but read and write the knowMore
     * field.
     */
    public KnowMoreModel getKnowMoreScreen() {
        return knowMore;
    }

    public String getDestinationNumber(){return destinationNumber;}

    public void setDestinationNumber(String destinationNumber){
        this.destinationNumber = destinationNumber;
    }

    public void setKnowMoreScreen(final KnowMoreModel scrn) {
        this.knowMore = scrn;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The order is destination, then links, then know-more model, and the Parcel constructor
        // reads them in that order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.destinationNumber);
        dest.writeTypedList(this.items);
        // writeParcelable records the class, so readParcelable with KnowMoreModel's loader can
        // rebuild it; a null model stays null.
        dest.writeParcelable(this.knowMore, flags);
    }

    public UserFeatureForwardInitModel() {
    }

    /**
     * Mirrors writeToParcel; the item list is rebuilt through LinkItemModel.CREATOR.
     */
    protected UserFeatureForwardInitModel(final Parcel in) {
        super(in);
        this.destinationNumber = in.readString();
        this.items = in.createTypedArrayList(LinkItemModel.CREATOR);
        this.knowMore = in.readParcelable(KnowMoreModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * The static creator Android needs to rebuild this model from a Parcel.
     */
    public static final Parcelable.Creator<UserFeatureForwardInitModel> CREATOR = new Parcelable.Creator<UserFeatureForwardInitModel>() {
        @Override
        public UserFeatureForwardInitModel createFromParcel(final Parcel source) {
            return new UserFeatureForwardInitModel(source);
        }

        @Override
        public UserFeatureForwardInitModel[] newArray(final int size) {
            return new UserFeatureForwardInitModel[size];
        }
    };


}
