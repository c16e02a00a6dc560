/*
 * Holds one alert section's texts, its shown and collapsed flags and an untyped list of rows, and
 * moves it between components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the fields in the same order: four strings, two flag bytes, then a presence byte and, if
 * it is set, the list.
 */
package app.datahub.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of the data-hub alerts tab (data alerts, hotspot alert, who to alert): its header
 * texts, whether it is shown and collapsed, and the rows it holds.
 */
public class AlertGroup implements Parcelable {
    private String key;
    private String title;
    private String subTitle;
    private String knowMoreLabel;
    private boolean visible;
    private boolean collapsed;
    /**
     * Untyped rows. Parcel.writeList writes each one through writeValue, so every element must be
     * a type Parcel can write, or writeToParcel throws.
     */
    private List<Object> items;

    public AlertGroup() {
    }

    protected AlertGroup(Parcel in) {
        key = in.readString();
        title = in.readString();
        subTitle = in.readString();
        knowMoreLabel = in.readString();
        visible = in.readByte() != 0;
        collapsed = in.readByte() != 0;
        // The presence byte keeps null and empty apart: a null list comes back null, and an empty
        // one comes back as an empty ArrayList.
        if (in.readByte() != 0) {
            items = new ArrayList<>();
            // Elements are rebuilt with AlertGroup's class loader, which must be able to load any
            // Parcelable row class.
            in.readList(items, AlertGroup.class.getClassLoader());
        }
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getKnowMoreLabel() {
        return knowMoreLabel;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public List<Object> getItems() {
        return items;
    }

    public void setItems(List<Object> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(knowMoreLabel);
        // Booleans go out as bytes 1 or 0; the constructor treats any non-zero byte as true.
        dest.writeByte((byte) (visible ? 1 : 0));
        dest.writeByte((byte) (collapsed ? 1 : 0));
        dest.writeByte((byte) (items != null ? 1 : 0));
        if (items != null) {
            dest.writeList(items);
        }
    }

    public static final Creator<AlertGroup> CREATOR = new Creator<AlertGroup>() {
        @Override
        public AlertGroup createFromParcel(Parcel in) {
            return new AlertGroup(in);
        }

        @Override
        public AlertGroup[] newArray(int size) {
            return new AlertGroup[size];
        }
    };
}
