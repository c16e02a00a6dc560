/*
 * Carries the data for one screen: banner items, a back-button flag, a search-nearby Action, and
 * the texts, two Actions and shown flag of a pop-up. buildScreenSwitcherEvent hands this model to
 * BravaNoLandingFragment, and the Parcelable code lets it travel in a Bundle or Intent.
 * writeToParcel and the Parcel constructor handle the base class's part first, then this class's
 * fields in one shared order.
 */
package com.fenlato.data.bravano;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.bravano.BravaNoLandingFragment;

import app.event.ScreenSwitcherEvent;

import java.util.List;

import app.store.BannerItem;

public class BravaNoLandingModel extends ScreenBaseModel {

    private List<BannerItem> dataList;
    private boolean showBackButton;

    private Action searchNearByButton;

    public BravaNoLandingModel(String screenName) {
        super(screenName);
    }

    private boolean isRationalPopupShown;

    /**
     * The pop-up fields are protected, so subclasses can use them without going through the
     * accessors.
     */
    protected String popUpHeader;

    protected String popUpSubHeader;

    protected Action popUpSecondaryButton;

    protected Action popUpPrimaryButton;

    public BravaNoLandingModel(String screenName, String transtionType) {
        super(screenName, transtionType);
    }

    public BravaNoLandingModel() {
        super();
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(BravaNoLandingFragment.newInstance(this), this, false);
    }

    public List<BannerItem> getDataList() {
        return dataList;
    }

    public void setDataList(List<BannerItem> dataList) {
        this.dataList = dataList;
    }


    public boolean getIsShowBackButton() {
        return showBackButton;
    }

    public void setShowBackButton(boolean showBackButton) {
        this.showBackButton = showBackButton;
    }

    public Action getSearchNearByButton() {
        return searchNearByButton;
    }

    public void setSearchNearByButton(Action searchNearByButton) {
        this.searchNearByButton = searchNearByButton;
    }

    public boolean isRationalPopupShown() {
        return isRationalPopupShown;
    }

    public void setRationalPopupShown(boolean rationalPopupShown) {
        isRationalPopupShown = rationalPopupShown;
    }

    public String getPopUpHeader() {
        return popUpHeader;
    }

    public void setPopUpHeader(String popUpHeader) {
        this.popUpHeader = popUpHeader;
    }

    public String getPopUpSubHeader() {
        return popUpSubHeader;
    }

    public void setPopUpSubHeader(String popUpSubHeader) {
        this.popUpSubHeader = popUpSubHeader;
    }

    public Action getPopUpSecondaryButton() {
        return popUpSecondaryButton;
    }

    public void setPopUpSecondaryButton(Action popUpSecondaryButton) {
        this.popUpSecondaryButton = popUpSecondaryButton;
    }

    public Action getPopUpPrimaryButton() {
        return popUpPrimaryButton;
    }

    public void setPopUpPrimaryButton(Action popUpPrimaryButton) {
        this.popUpPrimaryButton = popUpPrimaryButton;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.dataList);
        // Booleans travel as one byte, 1 for true and 0 for false.
        dest.writeByte(this.showBackButton ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.searchNearByButton, flags);
        dest.writeByte(this.isRationalPopupShown ? (byte) 1 : (byte) 0);
        dest.writeString(this.popUpHeader);
        dest.writeString(this.popUpSubHeader);
        dest.writeParcelable(this.popUpSecondaryButton, flags);
        dest.writeParcelable(this.popUpPrimaryButton, flags);
    }

    protected BravaNoLandingModel(Parcel in) {
        // Mirrors writeToParcel; any byte other than 0 reads as true, and Action's class loader
        // lets readParcelable resolve the parcelled Action class.
        super(in);
        this.dataList = in.createTypedArrayList(BannerItem.CREATOR);
        this.showBackButton = in.readByte() != 0;
        this.searchNearByButton = in.readParcelable(Action.class.getClassLoader());
        this.isRationalPopupShown = in.readByte() != 0;
        this.popUpHeader = in.readString();
        this.popUpSubHeader = in.readString();
        this.popUpSecondaryButton = in.readParcelable(Action.class.getClassLoader());
        this.popUpPrimaryButton = in.readParcelable(Action.class.getClassLoader());
    }

    /**
     * Android calls createFromParcel to rebuild a model; newArray only allocates, leaving each
     * slot null.
     */
    public static final Parcelable.Creator<BravaNoLandingModel> CREATOR = new Parcelable.Creator<BravaNoLandingModel>() {
        @Override
        public BravaNoLandingModel createFromParcel(Parcel in) {
            return new BravaNoLandingModel(in);
        }

        @Override
        public BravaNoLandingModel[] newArray(int size) {
            return new BravaNoLandingModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
