/*
 * Parcelable description of an on-screen banner. It holds an icon and three colors as ints, title
 * and subtitle text, a link label, link type and page link, and a show-close value kept as a
 * String. It can be built in one step through the ten-argument constructor, or built empty and
 * filled with setters. writeToParcel and the Parcel constructor walk the fields in declaration
 * order, with ints and strings interleaved, and CREATOR calls that constructor.
 */
package com.fenlato.data.common;

import android.os.Parcel;
import android.os.Parcelable;

public class OnScreenBanner implements Parcelable {

    private int icon;
    private String title;
    private int titleColor;
    private String subTitle;
    private int subTitleColor;
    private int backGroundColor;
    private String linkLbl;
    private String linkType;
    private String pageLink;
    /**
     * Held as a String, not a boolean, and parceled with writeString; a null value reads back as
     * null.
     */
    private String showClose;

    /**
     * Arguments follow field declaration order, the same order writeToParcel uses. Because several
     * arguments share a type, swapping two adjacent ones such as subTitleColor and backGroundColor
     * still compiles.
     */
    public OnScreenBanner(int icon, String title, int titleColor, String subTitle, int subTitleColor, int backGroundColor, String linkLbl, String linkType, String pageLink, String showClose) {
        this.icon = icon;
        this.title = title;
        this.titleColor = titleColor;
        this.subTitle = subTitle;
        this.subTitleColor = subTitleColor;
        this.backGroundColor = backGroundColor;
        this.linkLbl = linkLbl;
        this.linkType = linkType;
        this.pageLink = pageLink;
        this.showClose = showClose;
    }

    public int getBackGroundColor() {
        return backGroundColor;
    }

    public int getIcon() {
        return icon;
    }

    public String getLinkLbl() {
        return linkLbl;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getPageLink() {
        return pageLink;
    }

    public String getShowClose() {
        return showClose;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getSubTitleColor() {
        return subTitleColor;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setBackGroundColor(int backGroundColor) {
        this.backGroundColor = backGroundColor;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setLinkLbl(String linkLbl) {
        this.linkLbl = linkLbl;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public void setShowClose(String showClose) {
        this.showClose = showClose;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSubTitleColor(int subTitleColor) {
        this.subTitleColor = subTitleColor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write must match the read at the same position: int, String, int, String, int, int,
        // then four Strings. Reading an int where a String was written would misalign every later
        // field.
        dest.writeInt(this.icon);
        dest.writeString(this.title);
        dest.writeInt(this.titleColor);
        dest.writeString(this.subTitle);
        dest.writeInt(this.subTitleColor);
        dest.writeInt(this.backGroundColor);
        dest.writeString(this.linkLbl);
        dest.writeString(this.linkType);
        dest.writeString(this.pageLink);
        dest.writeString(this.showClose);
    }

    /**
     * Leaves the ints at 0 and the Strings null, ready to be filled with setters.
     */
    public OnScreenBanner() {
    }

    protected OnScreenBanner(Parcel in) {
        this.icon = in.readInt();
        this.title = in.readString();
        this.titleColor = in.readInt();
        this.subTitle = in.readString();
        this.subTitleColor = in.readInt();
        this.backGroundColor = in.readInt();
        this.linkLbl = in.readString();
        this.linkType = in.readString();
        this.pageLink = in.readString();
        this.showClose = in.readString();
    }

    public static final Parcelable.Creator<OnScreenBanner> CREATOR = new Parcelable.Creator<OnScreenBanner>() {
        @Override
        public OnScreenBanner createFromParcel(Parcel source) {
            return new OnScreenBanner(source);
        }

        @Override
        public OnScreenBanner[] newArray(int size) {
            return new OnScreenBanner[size];
        }
    };
}
