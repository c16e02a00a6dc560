/*
 * Holds the values for one animated graph bar or slice: end value, maximum, color, index, and
 * animation delay and duration. Values are set through setters after the no-argument constructor,
 * or restored together by CREATOR, which reads them in the order writeToParcel wrote them. equals
 * and hashCode cover all six fields.
 */
package com.fenlato.data.datahub;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class GraphData implements Parcelable {

    /**
     * Endpoint for slice data
     */
    private float endPoint;

    /**
     * Graph color
     */
    private int graphColor;

    /**
     * Animation delay
     */
    private int delay;

    /**
     * Animation Duration
     */
    private long duration;

    /**
     * Graph Maximum
     */
    private float max;

    /**
     * Index of bar
     */
    private int index;

    public GraphData() {
    }

    /**
     * Floats are compared with Float.compare rather than ==, so two NaN values count as equal
     * while 0.0f and -0.0f do not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GraphData graphData = (GraphData) o;

        if (Float.compare(graphData.endPoint, endPoint) != 0) return false;
        if (graphColor != graphData.graphColor) return false;
        if (delay != graphData.delay) return false;
        if (duration != graphData.duration) return false;
        if (Float.compare(graphData.max, max) != 0) return false;
        return index == graphData.index;

    }

    public int getDelay() {
        return delay;
    }

    public long getDuration() {
        return duration;
    }

    public float getEndPoint() {
        return endPoint;
    }

    public int getGraphColor() {
        return graphColor;
    }

    public int getIndex() {
        return index;
    }

    public float getMax() {
        return max;
    }

    /**
     * Folds the fields in the same order equals checks them, multiplying the running value by 31
     * before adding each one.
     */
    @Override
    public int hashCode() {
        int result = (BigDecimal.valueOf(endPoint) != BigDecimal.valueOf(0.0) ? Float.floatToIntBits(endPoint) : 0);
        result = 31 * result + graphColor;
        result = 31 * result + delay;
        // The long is folded to an int by XOR-ing its high 32 bits onto its low 32 bits. A
        // duration of 5000 has no high bits and contributes 5000, while 2^32 + 1 gives 1 ^ 1 = 0.
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        result = 31 * result + (BigDecimal.valueOf(max) != BigDecimal.valueOf(0.0) ? Float.floatToIntBits(max) : 0);
        result = 31 * result + index;
        return result;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEndPoint(float endPoint) {
        this.endPoint = endPoint;
    }

    public void setGraphColor(int graphColor) {
        this.graphColor = graphColor;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMax(float max) {
        this.max = max;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the wire format. The Parcel constructor must read the same types in
     * the same order, or every later field is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.endPoint);
        dest.writeInt(this.graphColor);
        dest.writeInt(this.delay);
        dest.writeLong(this.duration);
        dest.writeFloat(this.max);
        dest.writeInt(this.index);
    }

    protected GraphData(Parcel in) {
        this.endPoint = in.readFloat();
        this.graphColor = in.readInt();
        this.delay = in.readInt();
        this.duration = in.readLong();
        this.max = in.readFloat();
        this.index = in.readInt();
    }

    /**
     * Android looks up this static field by name when rebuilding a GraphData from a Parcel.
     * newArray only allocates an array of nulls for typed array reads.
     */
    public static final Parcelable.Creator<GraphData> CREATOR = new Parcelable.Creator<GraphData>() {
        @Override
        public GraphData createFromParcel(Parcel source) {
            return new GraphData(source);
        }

        @Override
        public GraphData[] newArray(int size) {
            return new GraphData[size];
        }
    };
}
