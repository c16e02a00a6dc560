// Stand-in for MPAndroidChart's LineData (com.github.mikephil.charting.data).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData extends BarLineScatterCandleBubbleData {

    public LineData(List<ILineDataSet> dataSets) {
        super(dataSets);
    }

    /**
     * An index out of range throws IndexOutOfBoundsException in this stub, where MPAndroidChart
     * returns null.
     */
    public ILineDataSet getDataSetByIndex(int index) {
        return (ILineDataSet) dataSets.get(index);
    }
}
