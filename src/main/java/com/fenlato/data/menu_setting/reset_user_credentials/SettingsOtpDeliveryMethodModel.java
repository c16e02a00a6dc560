/*
 * Carries the labels, a list of DeliveryModel entries, a chosen index and two linked objects for
 * the FragmentOtpDeliveryMethod screen, and moves them between Android components as a Parcelable.
 * Callers fill the fields through the setters. buildScreenSwitcherEvent then wraps a new
 * FragmentOtpDeliveryMethod, made from this same object, in a ScreenSwitcherEvent. writeToParcel
 * and the Parcel constructor handle the fields in one shared order after the base class's own
 * data, so each value lands back in its own field.
 */
package com.fenlato.data.menu_setting.reset_user_credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.DeliveryModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.ui.menu_setting.reset_user_credentials.FragmentOtpDeliveryMethod;
import com.fenlato.ui.util.Logger;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class SettingsOtpDeliveryMethodModel extends ScreenBaseModel {
    private static final String TAG = SettingsOtpDeliveryMethodModel.class.getSimpleName();

    private String uiTitle;
    private String deliveryMethodsLbl;
    /**
     * Starts as an empty list, so a freshly built model never hands out null here.
     * setDeliverySpinnerList or unparceling a null list can still make it null.
     */
    private List<DeliveryModel> deliverySpinnerList = new ArrayList<>();
    private Action sendPasscodeButton;
    private KnowMoreModel knowMoreModel;
    /**
     * Starts at -1, an index no list entry has, so 0 or more means a position was set. Nothing
     * here checks the value against the list size.
     */
    private int selectedPosition = -1;
    private String verifyMtnInfoText;
    private String wirelessNbrLbl;

    /**
     * Passes the screen id to the base class; the no-argument constructor further down does not.
     */
    public SettingsOtpDeliveryMethodModel(String screenId) {
        super(screenId);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        Logger.d(TAG, "Settings - OTP delivery method screen.. ");
        return new ScreenSwitcherEvent(FragmentOtpDeliveryMethod.newInstance(this), this, false);
    }

    public String getDeliveryMethodsLbl() {
        return deliveryMethodsLbl;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this model.
     */
    public List<DeliveryModel> getDeliverySpinnerList() {
        return deliverySpinnerList;
    }

    public KnowMoreModel getKnowMoreModel() {
        return knowMoreModel;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public Action getSendPasscodeButton() {
        return sendPasscodeButton;
    }

    public String getUiTitle() {
        return uiTitle;
    }

    public String getVerifyMtnInfoText() {
        return verifyMtnInfoText;
    }

    public String getWirelessNbrLbl() {
        return wirelessNbrLbl;
    }

    public void setDeliveryMethodsLbl(String deliveryMethodsLbl) {
        this.deliveryMethodsLbl = deliveryMethodsLbl;
    }

    public void setDeliverySpinnerList(List<DeliveryModel> deliverySpinnerList) {
        this.deliverySpinnerList = deliverySpinnerList;
    }

    public void setKnowMoreModel(KnowMoreModel knowMoreModel) {
        this.knowMoreModel = knowMoreModel;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setSendPasscodeButton(Action sendPasscodeButton) {
        this.sendPasscodeButton = sendPasscodeButton;
    }

    public void setUiTitle(String uiTitle) {
        this.uiTitle = uiTitle;
    }

    public void setVerifyMtnInfoText(String verifyMtnInfoText) {
        this.verifyMtnInfoText = verifyMtnInfoText;
    }

    public void setWirelessNbrLbl(String wirelessNbrLbl) {
        this.wirelessNbrLbl = wirelessNbrLbl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.uiTitle);
        dest.writeString(this.deliveryMethodsLbl);
        // writeTypedList stores a count and then each element; a null list is written as a marker
        // that createTypedArrayList turns back into null.
        dest.writeTypedList(this.deliverySpinnerList);
        // A null action or know-more model is written as null and read back as null.
        dest.writeParcelable(this.sendPasscodeButton, flags);
        dest.writeParcelable(this.knowMoreModel, flags);
        dest.writeInt(this.selectedPosition);
        dest.writeString(this.verifyMtnInfoText);
        dest.writeString(this.wirelessNbrLbl);
    }

    /**
     * Calls the base class's no-argument constructor and leaves every field at its default: an
     * empty delivery list, selected position -1, and null everywhere else.
     */
    public SettingsOtpDeliveryMethodModel() {
    }

    protected SettingsOtpDeliveryMethodModel(Parcel in) {
        super(in);
        this.uiTitle = in.readString();
        this.deliveryMethodsLbl = in.readString();
        // Rebuilds the list with DeliveryModel.CREATOR, so the elements must be DeliveryModel
        // instances written by writeTypedList above.
        this.deliverySpinnerList = in.createTypedArrayList(DeliveryModel.CREATOR);
        // Passing Action's class loader lets the class name stored in the parcel be resolved when
        // the object is read back.
        this.sendPasscodeButton = in.readParcelable(Action.class.getClassLoader());
        this.knowMoreModel = in.readParcelable(KnowMoreModel.class.getClassLoader());
        this.selectedPosition = in.readInt();
        this.verifyMtnInfoText = in.readString();
        this.wirelessNbrLbl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this creator to rebuild single instances and arrays from a Parcel; it hands the
     * work to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<SettingsOtpDeliveryMethodModel> CREATOR = new Parcelable.Creator<SettingsOtpDeliveryMethodModel>() {
        @Override
        public SettingsOtpDeliveryMethodModel createFromParcel(Parcel source) {
            return new SettingsOtpDeliveryMethodModel(source);
        }

        @Override
        public SettingsOtpDeliveryMethodModel[] newArray(int size) {
            return new SettingsOtpDeliveryMethodModel[size];
        }
    };
}
