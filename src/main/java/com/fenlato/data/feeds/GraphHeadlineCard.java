package com.fenlato.data.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.datahub.UsageInfoModel;

import java.util.Objects;

/**
 * A card with a headline and its color, a graph value with its unit, a meter color, usage data for
 * the graph and a header background color.
 */
public class GraphHeadlineCard extends BaseCard {

    private String headLine;
    private String headLineColor;
    private String graphValue;
    private String unit;
    /**
     * This is a plain int, so it defaults to 0 and is never null, unlike the String colors beside
     * it.
     */
    private int graphMeterColor;
    private UsageInfoModel graphData;
    private String headerBgColor;

    public GraphHeadlineCard() {
    }

    public String getHeaderBgColor() {
        return headerBgColor;
    }

    public void setHeaderBgColor(String headerBgColor) {
        this.headerBgColor = headerBgColor;
    }

    public String getHeadLine() {
        return headLine;
    }

    public void setHeadLine(String headLine) {
        this.headLine = headLine;
    }

    public String getHeadLineColor() {
        return headLineColor;
    }

    public void setHeadLineColor(String headLineColor) {
        this.headLineColor = headLineColor;
    }

    public String getGraphValue() {
        return graphValue;
    }

    public void setGraphValue(String graphValue) {
        this.graphValue = graphValue;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getGraphMeterColor() {
        return graphMeterColor;
    }

    public void setGraphMeterColor(int graphMeterColor) {
        this.graphMeterColor = graphMeterColor;
    }

    public UsageInfoModel getGraphData() {
        return graphData;
    }

    public void setGraphData(UsageInfoModel graphData) {
        this.graphData = graphData;
    }

    /**
     * Implemented equals
     *
     * @param o The object being compared
     * @return True if the objects are the same, false if they are different
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        GraphHeadlineCard that = (GraphHeadlineCard) o;
        // The int color is compared with ==. The rest use Objects.equals, so a null field matches
        // only null.
        return graphMeterColor == that.graphMeterColor &&
                Objects.equals(headLine, that.headLine) &&
                Objects.equals(headLineColor, that.headLineColor) &&
                Objects.equals(graphValue, that.graphValue) &&
                Objects.equals(unit, that.unit) &&
                Objects.equals(graphData, that.graphData) &&
                Objects.equals(headerBgColor, that.headerBgColor);
    }

    /**
     * Implemented hashCode
     *
     * @return the hashcode of the card
     */
    @Override public int hashCode() {
        // Objects.hash boxes graphMeterColor. The field set matches equals.
        return Objects.hash(super.hashCode(), headLine, headLineColor, graphValue, unit, graphMeterColor, graphData, headerBgColor);
    }

    /**
     * Implemented the describeContents abstract method
     *
     * @return 0, no special objects are contained
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * Write a parcelable object to a parcel
     */
    @Override public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(headLine);
        parcel.writeString(headLineColor);
        parcel.writeString(graphValue);
        parcel.writeString(unit);
        // The int sits between the strings and the Parcelable. The constructor must read it at the
        // same position.
        parcel.writeInt(graphMeterColor);
        // writeParcelable records the object's class name, so graphData may be null and still
        // round-trips.
        parcel.writeParcelable(graphData, flags);
        parcel.writeString(headerBgColor);
    }

    /**
     * Constructor which takes a Parcel
     */
    protected GraphHeadlineCard(Parcel parcel) {
        super(parcel);
        headLine = parcel.readString();
        headLineColor = parcel.readString();
        graphValue = parcel.readString();
        unit = parcel.readString();
        graphMeterColor = parcel.readInt();
        // The UsageInfoModel class loader resolves the class name written by writeParcelable. A
        // null graphData reads back as null.
        graphData = parcel.readParcelable(UsageInfoModel.class.getClassLoader());
        // Read last because it was written last, after graphData.
        headerBgColor = parcel.readString();
    }

    /**
     * The Parcelable CREATOR
     */
    public static final Parcelable.Creator<GraphHeadlineCard> CREATOR = new Parcelable.Creator<GraphHeadlineCard>() {
        /**
         * Returns an instance of a GraphHeadlineCard Model when given and passed a Parcel
         *
         * @return GraphHeadlineCard
         */
        @Override public GraphHeadlineCard createFromParcel(Parcel parcel) {
            return new GraphHeadlineCard(parcel);
        }

        /**
         * Returns an instance of an array of a GraphHeadlineCard Model when given an integer size
         *
         * @param size The size of the array to be returned
         * @return Array of GraphHeadlineCard Models
         */
        @Override public GraphHeadlineCard[] newArray(int size) {
            return new GraphHeadlineCard[size];
        }
    };
}
