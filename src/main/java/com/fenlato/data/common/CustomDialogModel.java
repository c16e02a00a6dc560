/*
 * Holds the content of a custom dialog: header and title texts, two messages, up to three Action
 * buttons, display flags and an optional KnowMoreModel. A model is built with the no-argument
 * constructor and filled through setters, or rebuilt from a parcel through CREATOR. writeToParcel
 * and the Parcel constructor must keep the same field order, which is not the declaration order,
 * since the parcel holds no field names. The texts, buttons and first four flags are protected, so
 * subclasses and classes in this package can set them directly.
 */
package com.fenlato.data.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.spoc.KnowMoreModel;

public class CustomDialogModel implements Parcelable {
    /**
     * customDialogHeaderTitle is a string separate from header, and both are parcelled; message2
     * is a second message kept beside message.
     */
    protected String header, message, message2, customDialogHeaderTitle;
    /**
     * isCancellable and showCloseIcon take Java's default false, so all four flags start false.
     */
    protected boolean isCancellable, showCloseIcon, isHtml = false, isOneBelowAnotherButton = false;
    /**
     * Any of the three buttons may stay null; writeParcelable carries a null through the parcel.
     */
    protected Action secondaryButton, primaryButton, cancelButton;
    private KnowMoreModel knowMoreModel;

    /**
     * These three flags start false and are parcelled last, after knowMoreModel.
     */
    private boolean checkBoxEnable = false;
    private boolean isConditionTextSizeHuge = false;
    private boolean isMarketingPopUpEnabled =false;


    public boolean isConditionTextSizeHuge() {
        return isConditionTextSizeHuge;
    }

    public void setConditionTextSizeHuge(boolean conditionTextSizeHuge) {
        isConditionTextSizeHuge = conditionTextSizeHuge;
    }

    public boolean isCheckBoxEnable() {
        return checkBoxEnable;
    }

    public void setCheckBoxEnable(boolean checkBoxEnable) {
        this.checkBoxEnable = checkBoxEnable;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.header);
        dest.writeString(this.customDialogHeaderTitle);
        dest.writeString(this.message);
        dest.writeString(this.message2);
        dest.writeParcelable(this.secondaryButton, flags);
        dest.writeParcelable(this.primaryButton, flags);
        dest.writeParcelable(this.cancelButton, flags);
        dest.writeByte(this.isCancellable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showCloseIcon ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isHtml ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOneBelowAnotherButton ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.knowMoreModel, flags);
        dest.writeByte(this.checkBoxEnable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isConditionTextSizeHuge ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMarketingPopUpEnabled ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves every text, button and model null and every flag false.
     */
    public CustomDialogModel() {
    }

    /**
     * Reads in writeToParcel's order, so a field added to one method must be added at the same
     * point in the other.
     */
    protected CustomDialogModel(Parcel in) {
        this.header = in.readString();
        this.customDialogHeaderTitle = in.readString();
        this.message = in.readString();
        this.message2 = in.readString();
        // Each Action is read with Action's class loader, in the written order: secondary,
        // primary, cancel.
        this.secondaryButton = in.readParcelable(Action.class.getClassLoader());
        this.primaryButton = in.readParcelable(Action.class.getClassLoader());
        this.cancelButton = in.readParcelable(Action.class.getClassLoader());
        this.isCancellable = in.readByte() != 0;
        this.showCloseIcon = in.readByte() != 0;
        this.isHtml = in.readByte() != 0;
        this.isOneBelowAnotherButton = in.readByte() != 0;
        // Read between the two groups of flags, where writeToParcel placed it.
        this.knowMoreModel = in.readParcelable(KnowMoreModel.class.getClassLoader());
        this.checkBoxEnable = in.readByte() != 0;
        this.isConditionTextSizeHuge = in.readByte() != 0;
        this.isMarketingPopUpEnabled = in.readByte() != 0;
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild models and arrays from a
     * parcel.
     */
    public static final Creator<CustomDialogModel> CREATOR = new Creator<CustomDialogModel>() {
        @Override
        public CustomDialogModel createFromParcel(Parcel source) {
            return new CustomDialogModel(source);
        }

        @Override
        public CustomDialogModel[] newArray(int size) {
            return new CustomDialogModel[size];
        }
    };

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage2() {
        return message2;
    }

    public void setMessage2(String message2) {
        this.message2 = message2;
    }

    public boolean isCancellable() {
        return isCancellable;
    }

    public void setCancellable(boolean cancellable) {
        isCancellable = cancellable;
    }

    public Action getSecondaryButton() {
        return secondaryButton;
    }

    public void setSecondaryButton(Action secondaryButton) {
        this.secondaryButton = secondaryButton;
    }

    public Action getPrimaryButton() {
        return primaryButton;
    }

    public void setPrimaryButton(Action primaryButton) {
        this.primaryButton = primaryButton;
    }

    public Action getCancelButton() {
        return cancelButton;
    }

    public void setCancelButton(Action cancelButton) {
        this.cancelButton = cancelButton;
    }

    public boolean isShowCloseIcon() {
        return showCloseIcon;
    }

    public void setShowCloseIcon(boolean showCloseIcon) {
        this.showCloseIcon = showCloseIcon;
    }

    public String getCustomDialogHeaderTitle() {
        return customDialogHeaderTitle;
    }

    public void setCustomDialogHeaderTitle(String customDialogHeaderTitle) {
        this.customDialogHeaderTitle = customDialogHeaderTitle;
    }

    public boolean isHtml() {
        return isHtml;
    }

    public void setHtml(boolean html) {
        isHtml = html;
    }

    public boolean isOneBelowAnotherButton() {
        return isOneBelowAnotherButton;
    }

    public void setOneBelowAnotherButton(boolean oneBelowAnotherButton) {
        isOneBelowAnotherButton = oneBelowAnotherButton;
    }

    public KnowMoreModel getKnowMoreModel() {
        return knowMoreModel;
    }

    public void setKnowMoreModel(KnowMoreModel knowMoreModel) {
        this.knowMoreModel = knowMoreModel;
    }

    /**
     * A new model returns false here until setMarketingPopUpEnabled is called; the value travels
     * as the final byte of the parcel.
     */
    public boolean isMarketingPopUpEnabled() {
        return isMarketingPopUpEnabled;
    }

    public void setMarketingPopUpEnabled(boolean marketingPopUpEnabled) {
        isMarketingPopUpEnabled = marketingPopUpEnabled;
    }


}
