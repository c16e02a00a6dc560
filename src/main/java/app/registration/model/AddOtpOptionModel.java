/*
 * Holds the data for a registration screen that shows info text, a list of options and a know-more
 * help screen, and it tracks which option is highlighted. buildScreenSwitcherEvent wraps the model
 * in a new RegSimplAddOTPOptionFragment and passes the same instance along in the event.
 * writeToParcel and the Parcel constructor must use the same field order: knowMoreScreen,
 * infoText, options, userId, selectedPosition. A Parcel is read back by position, so any
 * reordering on one side only would misread every later field.
 */
package app.registration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.selneno.mvb_redesign.ui.registration.RegSimplAddOTPOptionFragment;

import app.event.ScreenSwitcherEvent;

import payment.form.OptionItem;

import java.util.List;

public class AddOtpOptionModel extends ScreenBaseModel {


    private String infoText;


    private KnowMoreModel knowMoreScreen;
    private List<OptionItem> options;

    // highlighted option, -1 when none
    private int selectedPosition = -1;

    public AddOtpOptionModel() {
        super();
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The third argument is false here; among the models in this package only
        // SetSecretQuestionModel passes true.
        return new ScreenSwitcherEvent(RegSimplAddOTPOptionFragment.newInstance(this), this, false);
    }

    public String getInfoText() {
        return infoText;
    }

    public List<OptionItem> getOptions() {
        return options;
    }

    public KnowMoreModel getKnowMoreScreen() {
        return knowMoreScreen;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setInfoText(String infoText) {
        this.infoText = infoText;
    }

    /**
     * The list is kept by reference, so later changes to the caller's list show up in getOptions.
     */
    public void setOptions(List<OptionItem> options) {
        this.options = options;
    }

    public void setKnowMoreScreen(KnowMoreModel knowMoreScreen) {
        this.knowMoreScreen = knowMoreScreen;
    }

    /**
     * No bounds check against options.size(); any int is stored and later parceled as given.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.knowMoreScreen, flags);
        dest.writeString(this.infoText);
        // writeTypedList writes a count and then each item; a null list is written as -1 and read
        // back as null by createTypedArrayList.
        dest.writeTypedList(this.options);
        dest.writeString(this.userId);
        dest.writeInt(this.selectedPosition);
    }

    protected AddOtpOptionModel(Parcel in) {
        this.knowMoreScreen = in.readParcelable(KnowMoreModel.class.getClassLoader());
        this.infoText = in.readString();
        // OptionItem.CREATOR rebuilds each element and must match the element type that
        // writeTypedList wrote above.
        this.options = in.createTypedArrayList(OptionItem.CREATOR);
        this.userId = in.readString();
        this.selectedPosition = in.readInt();
    }

    public static final Parcelable.Creator<AddOtpOptionModel> CREATOR = new Parcelable.Creator<AddOtpOptionModel>() {
        @Override
        public AddOtpOptionModel createFromParcel(Parcel source) {
            return new AddOtpOptionModel(source);
        }

        @Override
        public AddOtpOptionModel[] newArray(int size) {
            return new AddOtpOptionModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
