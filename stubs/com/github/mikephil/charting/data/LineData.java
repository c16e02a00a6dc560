// Stand-in for MPAndroidChart's LineData (com.github.mikephil.charting.data); e(index) is getDataSetByIndex.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData extends i3.d_2 {

    public LineData(List<ILineDataSet> dataSets) {
        super(dataSets);
    }

    /** getDataSetByIndex. */
    public ILineDataSet e(int index) {
        return (ILineDataSet) dataSets.get(index);
    }
}
