/*
 * Screen model that adds a link string, a header string and two Action values to the fields held
 * by ScreenBaseModel. It is Parcelable: it writes the base fields first and then its own four in a
 * fixed order, which the protected Parcel constructor reads back in the same order.
 */
package com.fenlato.data.chatbot;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;

public class CommerceSalesChatUrlModel extends ScreenBaseModel {
    private String salesChatTagPageLink;
    private String salesChatHeader;
    private Action returnToAppButton;
    private Action closeChatButton;

    /**
     * Passes name to ScreenBaseModel; the four fields of this class stay null until they are set.
     */
    public CommerceSalesChatUrlModel(String name) {
        super(name);
    }

    public String getSalesChatTagPageLink() {
        return salesChatTagPageLink;
    }

    public void setSalesChatTagPageLink(String salesChatTagPageLink) {
        this.salesChatTagPageLink = salesChatTagPageLink;
    }

    public String getSalesChatHeader() {
        return salesChatHeader;
    }

    public void setSalesChatHeader(String salesChatHeader) {
        this.salesChatHeader = salesChatHeader;
    }

    public Action getReturnToAppButton() {
        return this.returnToAppButton;
    }

    public void setReturnToAppButton(Action subModel) {
        this.returnToAppButton = subModel;
    }

    public Action getCloseChatButton() {
        return this.closeChatButton;
    }

    public void setCloseChatButton(Action subModel) {
        this.closeChatButton = subModel;
    }

    //Parcelling part

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must go first, because the Parcel constructor calls super(in) before it
        // reads this class's fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.salesChatTagPageLink);
        dest.writeString(this.salesChatHeader);
        // writeParcelable records the object's class along with its data and accepts null, so an
        // unset button comes back as null.
        dest.writeParcelable(this.returnToAppButton, flags);
        dest.writeParcelable(this.closeChatButton, flags);
    }

    protected CommerceSalesChatUrlModel(Parcel in) {
        super(in);
        this.salesChatTagPageLink = in.readString();
        this.salesChatHeader = in.readString();
        // Action's class loader is passed so that the recorded class can be resolved when the
        // parcel is read.
        this.returnToAppButton = in.readParcelable(Action.class.getClassLoader());
        this.closeChatButton = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Parcelable.Creator<CommerceSalesChatUrlModel> CREATOR = new Parcelable.Creator<CommerceSalesChatUrlModel>() {
        @Override
        public CommerceSalesChatUrlModel createFromParcel(Parcel source) {
            return new CommerceSalesChatUrlModel(source);
        }

        @Override
        public CommerceSalesChatUrlModel[] newArray(int size) {
            return new CommerceSalesChatUrlModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
