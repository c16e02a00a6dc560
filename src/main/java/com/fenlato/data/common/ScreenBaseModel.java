/*
 * Extends BaseModel with fields common to screen models: header texts, primary, secondary and
 * pagination actions, banners, a pop-up dialog, a session string, a system message, user and cart
 * details, a transaction type and an orientation flag. Subclasses add their own fields by calling
 * super.writeToParcel first and super(in) first, then appending theirs, so the base fields always
 * occupy the front of the parcel. Getters and setters only return and assign the references, with
 * no checks.
 */
package com.fenlato.data.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.net.tos.common.SystemMessage;

public class ScreenBaseModel extends BaseModel {

    protected String header;

    protected String subHeader;

    protected Action secondaryButton;

    protected Action primaryButton;

    protected Banner banner;

    protected PopUpDialog popUpDialog;

    /**
     * Unlike most fields here this one is private, so subclasses reach it only through getjSession
     * and setjSession.
     */
    private String jSession;

    protected SystemMessage responseInfo;

    /**
     * Private like jSession and transType, and parcelled as a single byte.
     */
    private boolean orientationFlag;

    protected String userId;

    protected String cartCount;

    protected String cartPageLink;

    protected Action paginationInfo;

    private String transType;

    protected OnScreenBanner onScreenBanner;


    public ScreenBaseModel() {
    }

    public Banner getBanner() {
        return banner;
    }

    public String getCartCount() {
        return cartCount;
    }

    public String getCartPageLink() {
        return cartPageLink;
    }

    public String getHeader() {
        return header;
    }

    public OnScreenBanner getOnScreenBanner() {
        return onScreenBanner;
    }

    public Action getPaginationInfo() {
        return paginationInfo;
    }

    public PopUpDialog getPopUpDialog() {
        return popUpDialog;
    }

    public Action getPrimaryButton() {
        return primaryButton;
    }

    public SystemMessage getResponseInfo() {
        return responseInfo;
    }

    public Action getSecondaryButton() {
        return secondaryButton;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public String getTransType() {
        return transType;
    }

    public String getUserId() {
        return userId;
    }

    public String getjSession() {
        return jSession;
    }

    public boolean isOrientationFlag() {
        return orientationFlag;
    }


    public void setBanner(Banner banner) {
        this.banner = banner;
    }

    public void setCartCount(String cartCount) {
        this.cartCount = cartCount;
    }

    public void setCartPageLink(String cartPageLink) {
        this.cartPageLink = cartPageLink;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setOnScreenBanner(OnScreenBanner onScreenBanner) {
        this.onScreenBanner = onScreenBanner;
    }

    public void setOrientationFlag(boolean orientationFlag) {
        this.orientationFlag = orientationFlag;
    }

    public void setPaginationInfo(Action paginationInfo) {
        this.paginationInfo = paginationInfo;
    }

    public void setPopUpDialog(PopUpDialog popUpDialog) {
        this.popUpDialog = popUpDialog;
    }

    public void setPrimaryButton(Action primaryButton) {
        this.primaryButton = primaryButton;
    }

    public void setResponseInfo(SystemMessage responseInfo) {
        this.responseInfo = responseInfo;
    }

    public void setSecondaryButton(Action secondaryButton) {
        this.secondaryButton = secondaryButton;
    }

    public void setSubHeader(String subHeader) {
        this.subHeader = subHeader;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setjSession(String jSession) {
        this.jSession = jSession;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base-class data is written first because the Parcel constructor reads super(in) first;
        // reordering either side would shift every later read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.header);
        dest.writeString(this.subHeader);
        // writeParcelable stores the object's class name along with its data, and a null field is
        // written as a null marker that readParcelable turns back into null.
        dest.writeParcelable(this.secondaryButton, flags);
        dest.writeParcelable(this.primaryButton, flags);
        dest.writeParcelable(this.banner, flags);
        dest.writeParcelable(this.popUpDialog, flags);
        dest.writeString(this.jSession);
        dest.writeParcelable(this.responseInfo, flags);
        // Stored as 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.orientationFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.userId);
        dest.writeString(this.cartCount);
        dest.writeString(this.cartPageLink);
        dest.writeParcelable(this.paginationInfo, flags);
        dest.writeString(this.transType);
        dest.writeParcelable(this.onScreenBanner, flags);
    }

    /**
     * Reads each field in exactly the order writeToParcel wrote it; adding a field means inserting
     * the write and the read at the same position in both methods.
     */
    protected ScreenBaseModel(Parcel in) {
        super(in);
        this.header = in.readString();
        this.subHeader = in.readString();
        // Each readParcelable passes the declared type's class loader so the concrete class named
        // in the parcel can be found.
        this.secondaryButton = in.readParcelable(Action.class.getClassLoader());
        this.primaryButton = in.readParcelable(Action.class.getClassLoader());
        this.banner = in.readParcelable(Banner.class.getClassLoader());
        this.popUpDialog = in.readParcelable(PopUpDialog.class.getClassLoader());
        this.jSession = in.readString();
        this.responseInfo = in.readParcelable(SystemMessage.class.getClassLoader());
        this.orientationFlag = in.readByte() != 0;
        this.userId = in.readString();
        this.cartCount = in.readString();
        this.cartPageLink = in.readString();
        this.paginationInfo = in.readParcelable(Action.class.getClassLoader());
        this.transType = in.readString();
        this.onScreenBanner = in.readParcelable(OnScreenBanner.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Delegates to BaseModel and leaves every screen field at its default, null for objects and
     * false for orientationFlag.
     */
    public ScreenBaseModel(String category) {
        super(category);
    }

    public ScreenBaseModel(String marketingInfo, String desc) {
        super(marketingInfo, desc);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances;
     * subclasses declare their own so their extra fields are read too.
     */
    public static final Parcelable.Creator<ScreenBaseModel> CREATOR = new Parcelable.Creator<ScreenBaseModel>() {
        @Override
        public ScreenBaseModel createFromParcel(Parcel source) {
            return new ScreenBaseModel(source);
        }

        @Override
        public ScreenBaseModel[] newArray(int size) {
            return new ScreenBaseModel[size];
        }
    };
}
