/*
 * Holds one banner's text, colors and link settings from a JSON response, filled by Gson through
 * the annotated keys and passed between components as a Parcelable. writeToParcel emits the ten
 * strings in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back
 * in the same order. Every field is a string, including the close-icon flag.
 */
package com.fenlato.net.tos.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerContent implements Parcelable {
    @Expose
    @SerializedName("iconInfo")
    private String iconInfo;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("titleColor")
    private String titleColor;

    @Expose
    @SerializedName("subTitle")
    private String subTitle;

    @Expose
    @SerializedName("subTitleColor")
    private String subTitleColor;

    @Expose
    @SerializedName("backGroundColor")
    private String backGroundColor;

    @Expose
    @SerializedName("pageLink")
    private String pageLink;

    @Expose
    @SerializedName("linkLbl")
    private String linkLbl;

    @Expose
    @SerializedName("linkType")
    private String linkType;

    @Expose
    @SerializedName("showCloseIcon")
    private String showCloseIcon;


    /**
     * Reads backGroundColor, whose JSON key keeps the capital G. Gson matches keys exactly, so a
     * response sending "backgroundColor" leaves this null.
     */
    public String getBackgroundColor() {
        return backGroundColor;
    }

    public String getIconInfo() {
        return iconInfo;
    }

    /**
     * Exposes linkLbl under the longer name.
     */
    public String getLinkLabel() {
        return linkLbl;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getPageLink() {
        return pageLink;
    }

    public String getTitle() {
        return title;
    }

    public String getShowCloseIcon() {
        return showCloseIcon;
    }


    public String getSubTitle() {
        return subTitle;
    }

    public String getSubTitleColor() {
        return subTitleColor;
    }

    public String getTitleColor() {
        return titleColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes showCloseIcon before linkType, which differs from the declaration order. The Parcel
     * constructor reads those two in the same swapped order, and the two sides must stay matched.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.iconInfo);
        dest.writeString(this.title);
        dest.writeString(this.titleColor);
        dest.writeString(this.subTitle);
        dest.writeString(this.subTitleColor);
        dest.writeString(this.backGroundColor);
        dest.writeString(this.pageLink);
        dest.writeString(this.linkLbl);
        dest.writeString(this.showCloseIcon);
        dest.writeString(this.linkType);
    }

    public BannerContent() {
    }

    /**
     * The Parcel stores the strings back to back with no field names, so a missing or reordered
     * read here moves every later string into the wrong field.
     */
    protected BannerContent(Parcel in) {
        this.iconInfo = in.readString();
        this.title = in.readString();
        this.titleColor = in.readString();
        this.subTitle = in.readString();
        this.subTitleColor = in.readString();
        this.backGroundColor = in.readString();
        this.pageLink = in.readString();
        this.linkLbl = in.readString();
        this.showCloseIcon = in.readString();
        this.linkType = in.readString();
    }

    /**
     * Android finds this CREATOR by name when it unparcels a BannerContent.
     */
    public static final Creator<BannerContent> CREATOR = new Creator<BannerContent>() {
        @Override
        public BannerContent createFromParcel(Parcel source) {
            return new BannerContent(source);
        }

        @Override
        public BannerContent[] newArray(int size) {
            return new BannerContent[size];
        }
    };
}
