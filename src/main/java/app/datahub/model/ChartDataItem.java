/*
 * Holds one chart entry (value, label, unit and an integer type) and carries it through a Parcel.
 * The fields are written and read in the order value, label, unit, type, and both sides must keep
 * that order. The type decides which fragment UnlimitedChartViewPagerModel builds for the entry.
 */
package app.datahub.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ChartDataItem implements Parcelable {

    private String value;
    private String label;
    private String unit;
    /**
     * UnlimitedChartViewPagerModel makes a percentage fragment for type 2 and a value fragment for
     * type 3. An entry with any other type, including the default 0, gets no fragment.
     */
    private int type;

    public ChartDataItem() {
    }

    public String getValue() {
        return label;
    }

    public String getLabel() {
        return value;
    }

    public int getType() {
        return type;
    }

    public void setValue(String label) {
        this.label = label;
    }

    public void setLabel(String value) {
        this.value = value;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
        dest.writeString(this.label);
        dest.writeString(this.unit);
        dest.writeInt(this.type);
    }

    /**
     * Three strings are read in a row. Swapping any two of them here but not in writeToParcel
     * would exchange their contents without any error.
     */
    protected ChartDataItem(Parcel in) {
        this.value = in.readString();
        this.label = in.readString();
        this.unit = in.readString();
        this.type = in.readInt();
    }

    public static final Creator<ChartDataItem> CREATOR = new Creator<ChartDataItem>() {
        @Override
        public ChartDataItem createFromParcel(Parcel source) {
            return new ChartDataItem(source);
        }

        @Override
        public ChartDataItem[] newArray(int size) {
            return new ChartDataItem[size];
        }
    };
}
