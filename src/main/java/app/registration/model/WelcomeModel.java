/*
 * Holds the welcome step's title, a list of option items, a know-more screen and the selected
 * position. getPassCodeHelpScreen is a second accessor for the same know-more object. The list
 * starts empty, but setDataList accepts any value, null included. Parceling covers dataList,
 * title, knowMoreScreen and selectedPosition in that order, without the ScreenBaseModel parcel
 * methods. OptionItem here comes from app.option, not from payment.form as in AddOtpOptionModel.
 */
package app.registration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.selneno.mvb_redesign.ui.registration.RegWelcomeFragment;

import app.event.ScreenSwitcherEvent;

import app.option.OptionItem;

import java.util.ArrayList;
import java.util.List;

public class WelcomeModel extends ScreenBaseModel {

    private List<OptionItem> dataList;
    private String title;
    /**
     * Protected, so subclasses can assign it directly without going through setKnowMoreScreen.
     */
    protected KnowMoreModel knowMoreScreen;

    /**
     * -1 means no item is selected; setSelectedPosition stores any int without checking it against
     * dataList's size.
     */
    private int selectedPosition = -1;

    public WelcomeModel() {
        // Starts with an empty list, so getDataList returns a list rather than null until
        // setDataList replaces it.
        dataList = new ArrayList<>();
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(RegWelcomeFragment.newInstance(this), this, false);
    }

    public String getTitle() {
        return title;
    }

    public KnowMoreModel getKnowMoreScreen() {
        return knowMoreScreen;
    }

    /** The "unable to receive a passcode" help screen, as the welcome screen calls it. */
    public KnowMoreModel getPassCodeHelpScreen() {
        return getKnowMoreScreen();
    }

    public List<OptionItem> getDataList() {
        return dataList;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setKnowMoreScreen(KnowMoreModel knowMoreScreen) {
        this.knowMoreScreen = knowMoreScreen;
    }

    public void setDataList(List<OptionItem> dataList) {
        // Stored by reference. Passing null makes getDataList return null; writeTypedList then
        // writes -1, and the list is read back as null.
        this.dataList = dataList;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The item list goes first, and the Parcel constructor must also read it first, via
        // OptionItem.CREATOR.
        dest.writeTypedList(dataList);
        dest.writeString(this.title);
        dest.writeParcelable(this.knowMoreScreen, flags);
        // Written last, so the constructor reads it last with readInt.
        dest.writeInt(this.selectedPosition);
    }


    protected WelcomeModel(Parcel in) {
        this.dataList = in.createTypedArrayList(OptionItem.CREATOR);
        this.title = in.readString();
        this.knowMoreScreen = in.readParcelable(KnowMoreModel.class.getClassLoader());
        this.selectedPosition = in.readInt();
    }

    public static final Parcelable.Creator<WelcomeModel> CREATOR = new Parcelable.Creator<WelcomeModel>() {
        @Override
        public WelcomeModel createFromParcel(Parcel source) {
            return new WelcomeModel(source);
        }

        @Override
        public WelcomeModel[] newArray(int size) {
            return new WelcomeModel[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
}
