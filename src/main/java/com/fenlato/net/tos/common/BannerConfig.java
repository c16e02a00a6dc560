/*
 * Holds one banner definition read from a JSON response and carries it between Android components
 * as a Parcelable. Gson fills the annotated fields by their serialized keys, and the getters
 * return them unchanged; nothing here checks or combines them. writeToParcel flattens every field
 * in a fixed sequence, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same sequence. Three GuidedPromoDetails values travel inside as nested Parcelables.
 */
package com.fenlato.net.tos.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Most switches arrive as strings (showClose, active, dismissable, clickable,
 * skipAddressValidation) and are returned as raw text. Only defaultShow, onGoingBanner,
 * oneTimeShown and dismissOnClose are real booleans.
 */
public class BannerConfig implements Parcelable {
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("iconInfo")
    private String iconInfo;

    @Expose
    @SerializedName("subTitle")
    private String subTitle;

    @Expose
    @SerializedName("bannerColorCode")
    private String bannerColorCode;

    @Expose
    @SerializedName("fontColorCode")
    private String fontColorCode;

    @Expose
    @SerializedName("walletStatus")
    private String walletStatus;

    @Expose
    @SerializedName("errorCode")
    private String errorCode;

    @Expose
    @SerializedName("active")
    private String active;

    @Expose
    @SerializedName("learnMoreLbl")
    private String learnMoreLabel;

    @Expose
    @SerializedName("learnMoreType")
    private String learnMoreType;

    @Expose
    @SerializedName("pageLink")
    private String pageLink;

    @Expose
    @SerializedName("showClose")
    private String showClose;

    /**
     * Starts true. Gson builds through the no-argument constructor, so this initial value stays
     * when the response has no "defaultShow" key.
     */
    @Expose
    @SerializedName("defaultShow")
    private boolean defaultShow = true;

    @Expose
    @SerializedName("onGoingBanner")
    private boolean onGoingBanner;

    /**
     * Also starts true and stays true unless the response sends false.
     */
    @Expose
    @SerializedName("oneTimeShown")
    private boolean oneTimeShown = true;

    /**
     * Defaults to 15000 when the response omits "bannerDuration". The Parcel carries it as a plain
     * int, so 0 or a negative value also round-trips unchanged.
     */
    @Expose
    @SerializedName("bannerDuration")
    private int bannerDuration = 15000;

    /**
     * Null when the key is absent; writeParcelable and readParcelable carry that null through the
     * Parcel.
     */
    @Expose
    @SerializedName("guidedPromoDetails")
    private GuidedPromoDetails guidedPromoDetails;

    public String getBannerColorCode() {
        return bannerColorCode;
    }

    public int getBannerDuration() {
        return bannerDuration;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getFontColorCode() {
        return fontColorCode;
    }

    public GuidedPromoDetails getGuidedPromoDetails() {
        return guidedPromoDetails;
    }

    public String getTitle() {
        return title;
    }

    public String getIconInfo() {
        return iconInfo;
    }

    public String getLearnMoreLabel() {
        return learnMoreLabel;
    }

    public String getLearnMoreType() {
        return learnMoreType;
    }

    public String getPageLink() {
        return pageLink;
    }

    public String getShowClose() {
        return showClose;
    }

    /**
     * Returns a string rather than a boolean; the backing field is declared further down with the
     * second group of fields.
     */
    public String getSkipAddressValidation() {
        return skipAddressValidation;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public boolean isDefaultShow() {
        return defaultShow;
    }

    /**
     * Backed by dismissOnClose, declared below; false when the response omits it.
     */
    public boolean isDismissOnClose() {
        return dismissOnClose;
    }

    public boolean isOnGoingBanner() {
        return onGoingBanner;
    }

    public boolean isOneTimeShown() {
        return oneTimeShown;
    }

    /**
     * Declared after the first getters. It is written to the Parcel right after guidedPromoDetails
     * and ahead of skipAddressValidation; the order in writeToParcel, not the declaration order,
     * sets the wire position.
     */
    @Expose
    @SerializedName("dismissOnClose")
    private boolean dismissOnClose;

    @Expose
    @SerializedName("skipAddressValidation")
    private String skipAddressValidation;

    /**
     * First of the second group of banner text and styling strings. In the Parcel these follow
     * skipAddressValidation, from status through resourceUrl.
     */
    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("iconName")
    private String iconName;

    @Expose
    @SerializedName("icon")
    private String icon;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("backgroundColor")
    private String backgroundColor;

    @Expose
    @SerializedName("textColor")
    private String textColor;

    @Expose
    @SerializedName("fontColor")
    private String fontColor;

    @Expose
    @SerializedName("actionLabel")
    private String actionLabel;

    @Expose
    @SerializedName("dismissable")
    private String dismissable;

    @Expose
    @SerializedName("clickable")
    private String clickable;

    @Expose
    @SerializedName("linkText")
    private String linkText;

    @Expose
    @SerializedName("actionType")
    private String actionType;

    @Expose
    @SerializedName("pageType")
    private String pageType;

    @Expose
    @SerializedName("appUrl")
    private String appUrl;

    @Expose
    @SerializedName("resourceUrl")
    private String resourceUrl;

    /**
     * knowMore and linkedUi reuse GuidedPromoDetails and are the last two items in the Parcel,
     * knowMore first.
     */
    @Expose
    @SerializedName("knowMore")
    private GuidedPromoDetails knowMore;

    @Expose
    @SerializedName("linkedUi")
    private GuidedPromoDetails linkedUi;

    public String getStatus() {
        return status;
    }

    public String getIconName() {
        return iconName;
    }

    public String getIcon() {
        return icon;
    }

    public String getMessage() {
        return message;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getActionLabel() {
        return actionLabel;
    }

    public String getDismissable() {
        return dismissable;
    }

    public String getClickable() {
        return clickable;
    }

    public String getLinkText() {
        return linkText;
    }

    public String getActionType() {
        return actionType;
    }

    public String getPageType() {
        return pageType;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public GuidedPromoDetails getKnowMore() {
        return knowMore;
    }

    public GuidedPromoDetails getLinkedUi() {
        return linkedUi;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is fixed: twelve strings, three flag bytes, the duration int, the nested promo,
     * the dismiss flag, skipAddressValidation, the banner strings, then knowMore and linkedUi. Reordering either side misreads every later
     * field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.iconInfo);
        dest.writeString(this.subTitle);
        dest.writeString(this.bannerColorCode);
        dest.writeString(this.fontColorCode);
        dest.writeString(this.walletStatus);
        dest.writeString(this.errorCode);
        dest.writeString(this.active);
        dest.writeString(this.learnMoreLabel);
        dest.writeString(this.learnMoreType);
        dest.writeString(this.pageLink);
        dest.writeString(this.showClose);
        // Each boolean goes out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.defaultShow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.onGoingBanner ? (byte) 1 : (byte) 0);
        dest.writeByte(this.oneTimeShown ? (byte) 1 : (byte) 0);
        dest.writeInt(this.bannerDuration);
        // Writes the class name and then the nested object, or a null marker, so the reader must
        // pass a class loader that can resolve that name.
        dest.writeParcelable(this.guidedPromoDetails, flags);
        dest.writeByte(this.dismissOnClose ? (byte) 1 : (byte) 0);
        dest.writeString(this.skipAddressValidation);
        dest.writeString(this.status);
        dest.writeString(this.iconName);
        dest.writeString(this.icon);
        dest.writeString(this.message);
        dest.writeString(this.backgroundColor);
        dest.writeString(this.textColor);
        dest.writeString(this.fontColor);
        dest.writeString(this.actionLabel);
        dest.writeString(this.dismissable);
        dest.writeString(this.clickable);
        dest.writeString(this.linkText);
        dest.writeString(this.actionType);
        dest.writeString(this.pageType);
        dest.writeString(this.appUrl);
        dest.writeString(this.resourceUrl);
        dest.writeParcelable(this.knowMore, flags);
        dest.writeParcelable(this.linkedUi, flags);
    }

    /**
     * Gson uses this constructor, so the field initializers above take effect for missing keys.
     */
    public BannerConfig() {
    }

    /**
     * Must mirror writeToParcel read for read: twelve readString, three readByte, one readInt,
     * then the rest. One extra or missing read shifts every later field.
     */
    protected BannerConfig(Parcel in) {
        this.title = in.readString();
        this.iconInfo = in.readString();
        this.subTitle = in.readString();
        this.bannerColorCode = in.readString();
        this.fontColorCode = in.readString();
        this.walletStatus = in.readString();
        this.errorCode = in.readString();
        this.active = in.readString();
        this.learnMoreLabel = in.readString();
        this.learnMoreType = in.readString();
        this.pageLink = in.readString();
        this.showClose = in.readString();
        // Any nonzero byte reads as true; the writer only ever produces 0 or 1.
        this.defaultShow = in.readByte() != 0;
        this.onGoingBanner = in.readByte() != 0;
        this.oneTimeShown = in.readByte() != 0;
        this.bannerDuration = in.readInt();
        // The GuidedPromoDetails class loader resolves the written class name. The call returns
        // null when null was written.
        this.guidedPromoDetails = in.readParcelable(GuidedPromoDetails.class.getClassLoader());
        this.dismissOnClose = in.readByte() != 0;
        this.skipAddressValidation = in.readString();
        this.status = in.readString();
        this.iconName = in.readString();
        this.icon = in.readString();
        this.message = in.readString();
        this.backgroundColor = in.readString();
        this.textColor = in.readString();
        this.fontColor = in.readString();
        this.actionLabel = in.readString();
        this.dismissable = in.readString();
        this.clickable = in.readString();
        this.linkText = in.readString();
        this.actionType = in.readString();
        this.pageType = in.readString();
        this.appUrl = in.readString();
        this.resourceUrl = in.readString();
        this.knowMore = in.readParcelable(GuidedPromoDetails.class.getClassLoader());
        this.linkedUi = in.readParcelable(GuidedPromoDetails.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild a BannerConfig; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<BannerConfig> CREATOR = new Creator<BannerConfig>() {
        @Override
        public BannerConfig createFromParcel(Parcel source) {
            return new BannerConfig(source);
        }

        @Override
        public BannerConfig[] newArray(int size) {
            return new BannerConfig[size];
        }
    };
}
