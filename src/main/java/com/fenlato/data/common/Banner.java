/*
 * Holds the display data for one banner and lets it cross Android component boundaries as a
 * Parcelable. That data is icon and colour ints, message texts, learn-more and close settings,
 * display flags, a duration and an optional KnowMoreModel promo. Each public constructor fills a
 * different subset of fields and leaves the rest null, zero or at their field defaults; setters
 * then adjust the flags, duration, message, promo and skipAddressValidation. writeToParcel and the
 * protected Parcel constructor, reached through CREATOR, must handle the same fields in the same
 * order, because the parcel carries values without names.
 */
package com.fenlato.data.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.spoc.KnowMoreModel;

public class Banner implements Parcelable {

    private int icon;
    private String message;
    private String subTitle;
    private int bannerColor;
    private int textColor;
    private String errorCode;
    /**
     * active, learnMoreType, pageLink and showClose are plain Strings rather than booleans or
     * enums, and this class does not check their content.
     */
    private String active;
    private String learnMoreLbl;
    private String learnMoreType;
    private String pageLink;
    private String showClose;
    /**
     * Only the constructor taking the two flags sets defaultShow and oneTimeShown; with the others
     * a new banner has both true until a setter changes them.
     */
    private boolean defaultShow = true;
    /**
     * No constructor but the Parcel one sets onGoingBanner, bannerDuration or dismissOnClose, so a
     * new banner has false, 0 and false until their setters run.
     */
    private boolean onGoingBanner;
    private boolean oneTimeShown = true;
    private int bannerDuration;
    private boolean dismissOnClose = false;
    private KnowMoreModel knowMoreGuidedPromo;
    /**
     * Held as a String, not a boolean. Banners built by any public constructor start with
     * "false".
     */
    private String skipAddressValidation = "false";

    /**
     * Error-style banner: sets icon, texts, colours, errorCode and active; the learn-more fields,
     * showClose and the promo stay null.
     */
    public Banner(int icon, String message, String subTitle, int bannerColor, int textColor, String errorCode, String active) {
        this.icon = icon;
        this.message = message;
        this.bannerColor = bannerColor;
        this.subTitle = subTitle;
        this.textColor = textColor;
        this.errorCode = errorCode;
        this.active = active;
    }

    /**
     * Learn-more banner: like the first constructor, but it takes label, type, page link, close
     * flag and promo in place of active, which stays null.
     */
    public Banner(int icon, String message, String subTitle, int bannerColor, int textColor, String errorCode, String learnMoreLbl, String learnMoreType, String pageLink, String showClose, KnowMoreModel knowMoreGuidedPromo) {
        this.icon = icon;
        this.message = message;
        this.bannerColor = bannerColor;
        this.subTitle = subTitle;
        this.textColor = textColor;
        this.errorCode = errorCode;
        this.learnMoreLbl = learnMoreLbl;
        this.learnMoreType = learnMoreType;
        this.pageLink = pageLink;
        this.showClose = showClose;
        this.knowMoreGuidedPromo = knowMoreGuidedPromo;

    }

    /**
     * Built from a banner config: the action label becomes the learn-more label and the dismissable
     * flag the show-close flag. Leaves errorCode, active, learnMoreType and pageLink null; the
     * clickable flag is not kept.
     */
    public Banner(int icon, String message, String subTitle, int bannerColor, int textColor, String actionLabel, String dismissable, boolean oneTimeShown, boolean defaultShow, String clickable, KnowMoreModel knowMoreGuidedPromo) {
        this.icon = icon;
        this.message = message;
        this.subTitle = subTitle;
        this.bannerColor = bannerColor;
        this.textColor = textColor;
        this.learnMoreLbl = actionLabel;
        this.showClose = dismissable;
        this.oneTimeShown = oneTimeShown;
        this.defaultShow = defaultShow;
        this.knowMoreGuidedPromo = knowMoreGuidedPromo;
    }

    public int getIcon() {
        return icon;
    }

    public String getMessage() {
        return message;
    }

    public int getBannerColor() {
        return bannerColor;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getTextColor() {
        return textColor;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getActive() {
        return active;
    }

    public boolean isDefaultShow() {
        return defaultShow;
    }

    public void setDefaultShow(boolean defaultShow) {
        this.defaultShow = defaultShow;
    }

    public String getLearnMoreLbl() {
        return learnMoreLbl;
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

    public KnowMoreModel getKnowMoreGuidedPromo() {
        return knowMoreGuidedPromo;
    }

    public void setKnowMoreGuidedPromo(KnowMoreModel knowMoreGuidedPromo) {
        this.knowMoreGuidedPromo = knowMoreGuidedPromo;
    }

    public boolean isOneTimeShown() {
        return oneTimeShown;
    }

    public void setOneTimeShown(boolean oneTimeShown) {
        this.oneTimeShown = oneTimeShown;
    }

    public int getBannerDuration() {
        return bannerDuration;
    }

    public void setBannerDuration(int bannerDuration) {
        this.bannerDuration = bannerDuration;
    }

    public void setOnGoingBanner(boolean onGoingBanner) {
        this.onGoingBanner = onGoingBanner;
    }

    public boolean isOnGoingBanner() {
        return onGoingBanner;
    }

    public void setDismissOnClose(boolean dismissOnClose) {
        this.dismissOnClose = dismissOnClose;
    }

    public boolean isDismissOnClose() {
        return dismissOnClose;
    }

    /**
     * Any String is stored as given, null included, and it replaces the initial "false".
     */
    public void setSkipAddressValidation(String skipAddressValidation) {
        this.skipAddressValidation = skipAddressValidation;
    }

    public String getSkipAddressValidation() {
        return skipAddressValidation;
    }

    /**
     * message is the only text field with a setter; the other texts change after construction only
     * through a parcel round trip.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here fixes the read order in Banner(Parcel). It runs: ints and
        // strings, then defaultShow, onGoingBanner and oneTimeShown as bytes, then bannerDuration,
        // dismissOnClose, the promo and skipAddressValidation. A new field must go in at the same
        // spot in both methods.
        dest.writeInt(this.icon);
        dest.writeString(this.message);
        dest.writeString(this.subTitle);
        dest.writeInt(this.bannerColor);
        dest.writeInt(this.textColor);
        dest.writeString(this.errorCode);
        dest.writeString(this.active);
        dest.writeString(this.learnMoreLbl);
        dest.writeString(this.learnMoreType);
        dest.writeString(this.pageLink);
        dest.writeString(this.showClose);
        // Each boolean goes in as one byte, 1 for true and 0 for false; reading treats any
        // non-zero byte as true.
        dest.writeByte(defaultShow ? (byte) 1 : (byte) 0);
        dest.writeByte(onGoingBanner ? (byte) 1 : (byte) 0);
        dest.writeByte(oneTimeShown ? (byte) 1 : (byte) 0);
        dest.writeInt(bannerDuration);
        dest.writeByte(dismissOnClose ? (byte) 1 : (byte) 0);
        // writeParcelable stores the promo's class name before its contents, so a null promo reads
        // back as null.
        dest.writeParcelable(this.knowMoreGuidedPromo, flags);
        dest.writeString(this.skipAddressValidation);
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild Banner objects and arrays
     * from a parcel.
     */
    public static final Parcelable.Creator<Banner> CREATOR = new Parcelable.Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel source) {
            return new Banner(source);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };

    /**
     * Reads fields back in exactly the order writeToParcel wrote them; one mismatch would shift
     * every later value.
     */
    protected Banner(Parcel in) {
        this.icon = in.readInt();
        this.message = in.readString();
        this.subTitle = in.readString();
        this.bannerColor = in.readInt();
        this.textColor = in.readInt();
        this.errorCode = in.readString();
        this.active = in.readString();
        this.learnMoreLbl = in.readString();
        this.learnMoreType = in.readString();
        this.pageLink = in.readString();
        this.showClose = in.readString();
        this.defaultShow = in.readByte() != 0;
        this.onGoingBanner = in.readByte() != 0;
        this.oneTimeShown = in.readByte() != 0;
        this.bannerDuration = in.readInt();
        this.dismissOnClose = in.readByte() != 0;
        // KnowMoreModel's class loader is passed so the nested Parcelable class can be found while
        // unparcelling.
        this.knowMoreGuidedPromo = in.readParcelable(KnowMoreModel.class.getClassLoader());
        // Overwrites the initial "false" with whatever was written, which is null if a setter
        // stored null.
        this.skipAddressValidation = in.readString();
    }
}
