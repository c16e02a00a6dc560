/*
 * Base Parcelable for screen models, carrying resourceId, screenTitle, showCartIcon, pageName and
 * chatType. The subclasses shown call super.writeToParcel and super(in) before handling their own
 * fields, so these five base values lead their parcels. equals and hashCode look only at the
 * runtime class, screenTitle and pageName. buildScreenSwitcherEvent returns null here and is
 * overridden by models that open a screen, such as CommonErrorModel.
 */
package com.fenlato.data.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.event.ScreenSwitcherEvent;

public class BaseModel implements Parcelable {
    protected String resourceId;
    protected String screenTitle;

    /**
     * true for a new model of any constructor; only the Parcel constructor replaces it, with the
     * value read back.
     */
    protected boolean showCartIcon = true;

    private String pageName;

    private String chatType;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.resourceId);
        dest.writeByte(this.showCartIcon ? (byte) 1 : (byte) 0);
        dest.writeString(this.screenTitle);
        dest.writeString(this.pageName);
        dest.writeString(this.chatType);
    }

    protected BaseModel() {
    }

    protected BaseModel(String screenTitle) {
        this.screenTitle = screenTitle;
    }

    protected BaseModel(String screenTitle, String resourceId) {
        this.screenTitle = screenTitle;
        this.resourceId = resourceId;
    }

    protected BaseModel(Parcel in) {
        this.resourceId = in.readString();
        this.showCartIcon = in.readByte() != 0;
        this.screenTitle = in.readString();
        this.pageName = in.readString();
        this.chatType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BaseModel> CREATOR = new Parcelable.Creator<BaseModel>() {
        @Override
        public BaseModel createFromParcel(Parcel source) {
            return new BaseModel(source);
        }

        @Override
        public BaseModel[] newArray(int size) {
            return new BaseModel[size];
        }
    };

    public boolean isShowCartIcon() {
        return showCartIcon;
    }

    public void setShowCartIcon(boolean showCartIcon) {
        this.showCartIcon = showCartIcon;
    }

    public String getScreenTitle() {
        return screenTitle;
    }

    public void setScreenTitle(String screenTitle) {
        this.screenTitle = screenTitle;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        BaseModel baseModel = (BaseModel) o;

        if (screenTitle != null ? !screenTitle.equals(baseModel.screenTitle) : baseModel.screenTitle != null)
            return false;
        return pageName != null ? pageName.equals(baseModel.pageName) : baseModel.pageName == null;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: 31 times the screenTitle hash plus the pageName hash, with null
        // counting as 0, so a model with both null hashes to 0.
        int result = screenTitle != null ? screenTitle.hashCode() : 0;
        result = 31 * result + (pageName != null ? pageName.hashCode() : 0);
        return result;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    /**
     * Returns null unless a subclass overrides it, so a plain model yields no event.
     */
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return null;
    }
}
