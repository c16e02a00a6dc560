// Stand-in for MPAndroidChart's BarDataSet (com.github.mikephil.charting.data): the bars with their colours.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet {

    private final List<BarEntry> entries = new ArrayList<>();
    /**
     * Starts empty here; the library's list starts with one default colour that added colours
     * follow.
     */
    private final List<Integer> colors = new ArrayList<>();
    private final String label;
    private float valueTextSize = 17f;

    public BarDataSet(List<BarEntry> entries, String label) {
        if (entries != null) {
            this.entries.addAll(entries);
        }
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public List<BarEntry> getEntries() {
        return entries;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void addColor(int color) {
        colors.add(color);
    }

    public int getEntryIndex(BarEntry entry) {
        return entries.indexOf(entry);
    }

    /** The colours given, repeated. */
    public int getColor(int index) {
        return colors.isEmpty() ? 0 : colors.get(index % colors.size());
    }
}
