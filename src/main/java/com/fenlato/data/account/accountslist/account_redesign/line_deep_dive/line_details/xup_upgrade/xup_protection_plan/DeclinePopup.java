/*
 * Holds the texts, two Action buttons and identifying strings for one popup, and carries them
 * across Android component boundaries as a Parcelable. Values arrive through the setters or
 * through the Parcel constructor, which CREATOR calls. writeToParcel and that constructor must
 * handle the seven fields in the same order, since a Parcel is read by position and not by name.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;

public class DeclinePopup implements Parcelable {

    private String uiTitle;
    private String uiSubTitle;
    private Action primaryButton;
    private Action secondaryButton;
    private String protectionCode;
    private String userId;
    private String selectButtonResourceUrl;

    /**
     * Leaves every field null until the setters fill it.
     */
    public DeclinePopup() {
    }

    public Action getPrimaryButton() {
        return primaryButton;
    }

    public String getProtectionCode() {
        return protectionCode;
    }

    public Action getSecondaryButton() {
        return secondaryButton;
    }

    public String getSelectButtonResourceUrl() {
        return selectButtonResourceUrl;
    }

    public String getUiSubTitle() {
        return uiSubTitle;
    }

    public String getUiTitle() {
        return uiTitle;
    }

    public String getUserId() {
        return userId;
    }

    public void setPrimaryButton(Action primaryButton) {
        this.primaryButton = primaryButton;
    }

    public void setProtectionCode(String protectionCode) {
        this.protectionCode = protectionCode;
    }

    public void setSecondaryButton(Action secondaryButton) {
        this.secondaryButton = secondaryButton;
    }

    public void setSelectButtonResourceUrl(String selectButtonResourceUrl) {
        this.selectButtonResourceUrl = selectButtonResourceUrl;
    }

    public void setUiSubTitle(String uiSubTitle) {
        this.uiSubTitle = uiSubTitle;
    }

    public void setUiTitle(String uiTitle) {
        this.uiTitle = uiTitle;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uiTitle);
        dest.writeString(this.uiSubTitle);
        dest.writeParcelable(this.primaryButton, flags);
        dest.writeParcelable(this.secondaryButton, flags);
        dest.writeString(this.protectionCode);
        dest.writeString(this.userId);
        dest.writeString(this.selectButtonResourceUrl);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote, and swapping any two reads would shift
     * every later value into the wrong field. The Action class loader lets the parcel resolve the
     * button classes it recorded.
     */
    protected DeclinePopup(Parcel in) {
        this.uiTitle = in.readString();
        this.uiSubTitle = in.readString();
        this.primaryButton = in.readParcelable(Action.class.getClassLoader());
        this.secondaryButton = in.readParcelable(Action.class.getClassLoader());
        this.protectionCode = in.readString();
        this.userId = in.readString();
        this.selectButtonResourceUrl = in.readString();
    }

    /**
     * The Parcelable framework looks this up to rebuild instances from a Parcel; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<DeclinePopup> CREATOR = new Creator<DeclinePopup>() {
        @Override
        public DeclinePopup createFromParcel(Parcel source) {
            return new DeclinePopup(source);
        }

        @Override
        public DeclinePopup[] newArray(int size) {
            return new DeclinePopup[size];
        }
    };
}
