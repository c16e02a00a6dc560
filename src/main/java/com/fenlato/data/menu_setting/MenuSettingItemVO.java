/*
 * Holds one menu-setting row, made of a title, subtitle, page link, menu id and load type, all
 * plain strings. MenuSettingModel keeps a list of these and parcels it with writeTypedList, which
 * calls writeToParcel here for each row.
 */
package com.fenlato.data.menu_setting;

import android.os.Parcel;
import android.os.Parcelable;

public class MenuSettingItemVO implements Parcelable {

    private String title;
    private String subTitle;
    private String pageLink;
    private String menuId;
    private String loadType;

    /**
     * Every field stays null until the setters run.
     */
    public MenuSettingItemVO() {
    }

    public String getLoadType() {
        return loadType;
    }

    public String getMenuId() {
        return menuId;
    }

    public String getPageLink() {
        return pageLink;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setLoadType(String loadType) {
        this.loadType = loadType;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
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
        // Writes five strings in declaration order, and the Parcel constructor reads them back in
        // that same order.
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.pageLink);
        dest.writeString(this.menuId);
        dest.writeString(this.loadType);
    }

    protected MenuSettingItemVO(Parcel in) {
        this.title = in.readString();
        this.subTitle = in.readString();
        this.pageLink = in.readString();
        this.menuId = in.readString();
        this.loadType = in.readString();
    }

    /**
     * createTypedArrayList in MenuSettingModel uses this CREATOR to rebuild each row; newArray
     * returns arrays filled with nulls.
     */
    public static final Parcelable.Creator<MenuSettingItemVO> CREATOR = new Parcelable.Creator<MenuSettingItemVO>() {
        @Override
        public MenuSettingItemVO createFromParcel(Parcel source) {
            return new MenuSettingItemVO(source);
        }

        @Override
        public MenuSettingItemVO[] newArray(int size) {
            return new MenuSettingItemVO[size];
        }
    };
}
