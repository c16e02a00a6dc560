/*
 * Holds the state of the push-notification settings screen: a uuid, two registration flags, the
 * list of SettingItem rows, a ShopPopUpScreenModel, and a popup header, sub-header and two Action
 * buttons. buildScreenSwitcherEvent passes the model to
 * PushNotificationSettingFragment.newInstance and wraps the fragment in a ScreenSwitcherEvent. The
 * model moves between components as a Parcelable. writeToParcel and the Parcel constructor must
 * keep the same field sequence after the ScreenBaseModel part, and the two flags travel as single
 * bytes.
 */
package com.fenlato.data.menu_setting.push_notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.accessories.checkout.ShopPopUpScreenModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.menu_setting.push_notification.PushNotificationSettingFragment;

import app.event.ScreenSwitcherEvent;

import settings.model.SettingItem;

import java.util.ArrayList;
import java.util.List;

public class PushNotificationSettingModel extends ScreenBaseModel {

    private String uuid;
    private boolean toBeRegistered;
    private boolean requestEngageRegistration;
    private ShopPopUpScreenModel pushNotificationPopup;
    // Popup
    protected String popUpHeader;
    protected String popUpSubHeader;
    protected Action popUpSecondaryButton;
    protected Action popUpPrimaryButton;
    /**
     * Starts as an empty ArrayList, so a model built by either public constructor returns a
     * non-null list. setNotificationsList stores the caller's list as is, without copying it.
     */
    private List<SettingItem> notificationsList = new ArrayList<SettingItem>();


    /**
     * The String goes only to ScreenBaseModel's constructor. No field of this class is set from
     * it.
     */
    public PushNotificationSettingModel(String model) {
        super(model);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(PushNotificationSettingFragment.newInstance(this), this, false);
    }

    public List<SettingItem> getNotificationsList() {
        return notificationsList;
    }

    public String getPopUpHeader() {
        return popUpHeader;
    }

    public Action getPopUpPrimaryButton() {
        return popUpPrimaryButton;
    }

    public Action getPopUpSecondaryButton() {
        return popUpSecondaryButton;
    }

    public String getPopUpSubHeader() {
        return popUpSubHeader;
    }

    public ShopPopUpScreenModel getPushNotificationPopup() {
        return pushNotificationPopup;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isRequestEngageRegistration() {
        return requestEngageRegistration;
    }

    public boolean isToBeRegistered() {
        return toBeRegistered;
    }

    public void setNotificationsList(List<SettingItem> notificationsList) {
        this.notificationsList = notificationsList;
    }

    public void setPopUpHeader(String popUpHeader) {
        this.popUpHeader = popUpHeader;
    }

    public void setPopUpPrimaryButton(Action popUpPrimaryButton) {
        this.popUpPrimaryButton = popUpPrimaryButton;
    }

    public void setPopUpSecondaryButton(Action popUpSecondaryButton) {
        this.popUpSecondaryButton = popUpSecondaryButton;
    }

    public void setPopUpSubHeader(String popUpSubHeader) {
        this.popUpSubHeader = popUpSubHeader;
    }

    public void setPushNotificationPopup(ShopPopUpScreenModel pushNotificationPopup) {
        this.pushNotificationPopup = pushNotificationPopup;
    }

    public void setRequestEngageRegistration(boolean requestEngageRegistration) {
        this.requestEngageRegistration = requestEngageRegistration;
    }

    public void setToBeRegistered(boolean toBeRegistered) {
        this.toBeRegistered = toBeRegistered;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.uuid);
        // Each boolean is written as one byte, 1 for true and 0 for false. The reader maps any
        // non-zero byte back to true.
        dest.writeByte(this.toBeRegistered ? (byte) 1 : (byte) 0);
        dest.writeByte(this.requestEngageRegistration ? (byte) 1 : (byte) 0);
        // writeTypedList writes the element count and then each SettingItem's own data. A null
        // list is written as a count of -1.
        dest.writeTypedList(this.notificationsList);
        dest.writeParcelable(this.pushNotificationPopup, flags);
        dest.writeString(this.popUpHeader);
        dest.writeString(this.popUpSubHeader);
        // The secondary button is written before the primary one. The constructor reads them in
        // this same order, so both sides must change together.
        dest.writeParcelable(this.popUpSecondaryButton, flags);
        dest.writeParcelable(this.popUpPrimaryButton, flags);
    }

    /**
     * Leaves the flags false and the other fields null, apart from the empty list, until the
     * setters fill them.
     */
    public PushNotificationSettingModel() {
    }

    protected PushNotificationSettingModel(Parcel in) {
        // super(in) reads the base class's part first, so the reads below start exactly where this
        // class's writes began.
        super(in);
        this.uuid = in.readString();
        this.toBeRegistered = in.readByte() != 0;
        this.requestEngageRegistration = in.readByte() != 0;
        // SettingItem.CREATOR rebuilds each row into a new ArrayList. If a count of -1 was
        // written, the field becomes null here rather than the empty default list.
        this.notificationsList = in.createTypedArrayList(SettingItem.CREATOR);
        this.pushNotificationPopup = in.readParcelable(ShopPopUpScreenModel.class.getClassLoader());
        this.popUpHeader = in.readString();
        this.popUpSubHeader = in.readString();
        this.popUpSecondaryButton = in.readParcelable(Action.class.getClassLoader());
        this.popUpPrimaryButton = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Parcelable.Creator<PushNotificationSettingModel> CREATOR = new Parcelable.Creator<PushNotificationSettingModel>() {
        @Override
        public PushNotificationSettingModel createFromParcel(Parcel source) {
            return new PushNotificationSettingModel(source);
        }

        @Override
        public PushNotificationSettingModel[] newArray(int size) {
            return new PushNotificationSettingModel[size];
        }
    };
}
