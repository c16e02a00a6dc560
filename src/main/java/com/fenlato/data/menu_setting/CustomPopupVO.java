/*
 * Describes a popup with an icon id, a title, a message and primary and secondary Action buttons,
 * all filled in through setters after the empty constructor. It is Parcelable, so writeToParcel
 * and the Parcel constructor must keep the same five-field order.
 */
package com.fenlato.data.menu_setting;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;

public class CustomPopupVO implements Parcelable {


    private String iconId;
    private String title;
    private String message;
    private Action primaryButton;
    private Action secondaryButton;

    public CustomPopupVO() {
    }

    public String getIconId() {
        return iconId;
    }

    public String getMessage() {
        return message;
    }

    public Action getPrimaryButton() {
        return primaryButton;
    }

    public Action getSecondaryButton() {
        return secondaryButton;
    }

    public String getTitle() {
        return title;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPrimaryButton(Action primaryButton) {
        this.primaryButton = primaryButton;
    }

    public void setSecondaryButton(Action secondaryButton) {
        this.secondaryButton = secondaryButton;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the three strings first, then the two Actions, and the constructor reads them in
        // the same sequence.
        dest.writeString(this.iconId);
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeParcelable(this.primaryButton, flags);
        dest.writeParcelable(this.secondaryButton, flags);
    }

    protected CustomPopupVO(Parcel in) {
        this.iconId = in.readString();
        this.title = in.readString();
        this.message = in.readString();
        // Action's class loader lets readParcelable find the Action class named in the stream.
        this.primaryButton = in.readParcelable(Action.class.getClassLoader());
        this.secondaryButton = in.readParcelable(Action.class.getClassLoader());
    }

    /**
     * Used by the platform and also by MenuSettingAuthModel, whose readParcelable rebuilds a
     * nested popup through this creator.
     */
    public static final Parcelable.Creator<CustomPopupVO> CREATOR = new Parcelable.Creator<CustomPopupVO>() {
        @Override
        public CustomPopupVO createFromParcel(Parcel source) {
            return new CustomPopupVO(source);
        }

        @Override
        public CustomPopupVO[] newArray(int size) {
            return new CustomPopupVO[size];
        }
    };
}
