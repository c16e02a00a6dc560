/*
 * Holds one entry's display name, resource id string, ordering number, icon and colour ints, and a
 * selected flag, and carries them as a Parcelable. writeToParcel writes the six fields in a fixed
 * order, and the protected constructor, reached through CREATOR, reads them back in that order.
 */
package com.fenlato.data.feeds;

import android.os.Parcel;
import android.os.Parcelable;

public class DrawerItem implements Parcelable {
    //region Variable Declaration
    private String displayName;
    private String resourceId;
    private int menuOrder;
    private int iconId;
    private int colorCode;
    private boolean isSelected;
    //endregion

    //region Getter
    public int getColorCode() {
        return colorCode;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getIconId() {
        return iconId;
    }

    public int getMenuOrder() {
        return menuOrder;
    }

    public String getResourceId() {
        return resourceId;
    }

    public boolean isSelected() {
        return isSelected;
    }
    //endregion

    //region Setter
    public void setColorCode(int colorCode) {
        this.colorCode = colorCode;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setMenuOrder(int menuOrder) {
        this.menuOrder = menuOrder;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
    //endregion

    //region Constructor
    public DrawerItem() {
    }
    //endregion

    //region Parcelable Override Method
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.displayName);
        dest.writeString(this.resourceId);
        // The three ints go out as menuOrder, iconId, colorCode and are read back by position.
        // Reordering either side swaps values without any error, for example putting an icon id
        // into colorCode.
        dest.writeInt(this.menuOrder);
        dest.writeInt(this.iconId);
        dest.writeInt(this.colorCode);
        // The flag is written as one byte, 1 or 0, and read back as true for any nonzero byte.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    protected DrawerItem(Parcel in) {
        this.displayName = in.readString();
        this.resourceId = in.readString();
        this.menuOrder = in.readInt();
        this.iconId = in.readInt();
        this.colorCode = in.readInt();
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild DrawerItem objects, and arrays of them, from a Parcel.
     */
    public static final Creator<DrawerItem> CREATOR = new Creator<DrawerItem>() {
        @Override
        public DrawerItem createFromParcel(Parcel source) {
            return new DrawerItem(source);
        }

        @Override
        public DrawerItem[] newArray(int size) {
            return new DrawerItem[size];
        }
    };
    //endregion
}
