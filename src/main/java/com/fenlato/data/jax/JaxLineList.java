/*
 * Represents one row of a line list: an int view type, an optional header string and a
 * MtnListRowData payload, parcelled after BaseModel's fields. JaxBusinessLineListModel keeps these
 * rows in its list and parcels them through CREATOR.
 */
package com.fenlato.data.jax;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.BaseModel;

public class JaxLineList extends BaseModel {
    /**
     * A plain int set by whoever builds the row; this class defines no allowed values and checks
     * no range.
     */
    private int viewType;
    private String header;

    public String getHeader() {
        return header;
    }

    public MtnListRowData getMtnListRowData() {
        return mtnListRowData;
    }

    public int getViewType() {
        return viewType;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setMtnListRowData(MtnListRowData mtnListRowData) {
        this.mtnListRowData = mtnListRowData;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Declared after its accessors but parcelled last, after viewType and header, as a nested
     * Parcelable that may be null.
     */
    private MtnListRowData mtnListRowData;

    public JaxLineList() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data comes first, then viewType, header and the nested row data; the Parcel
        // constructor below reads the same sequence.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.viewType);
        dest.writeString(this.header);
        dest.writeParcelable(this.mtnListRowData, flags);
    }

    protected JaxLineList(Parcel in) {
        super(in);
        this.viewType = in.readInt();
        this.header = in.readString();
        // The MtnListRowData class loader lets readParcelable instantiate the nested row; a null
        // written above comes back as null.
        this.mtnListRowData = in.readParcelable(MtnListRowData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<JaxLineList> CREATOR = new Parcelable.Creator<JaxLineList>() {
        @Override
        public JaxLineList createFromParcel(Parcel source) {
            return new JaxLineList(source);
        }

        @Override
        public JaxLineList[] newArray(int size) {
            return new JaxLineList[size];
        }
    };
}
