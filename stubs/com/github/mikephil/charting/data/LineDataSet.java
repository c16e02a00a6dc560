// Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting.data). Charts draw nothing, so
// only the entries are kept; each obfuscated setter names the real one in its comment.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {

    private final List<Entry> entries = new ArrayList<>();
    private final String label;

    public LineDataSet(List<Entry> entries, String label) {
        if (entries != null) {
            this.entries.addAll(entries);
        }
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    public List<Entry> getEntries() {
        return entries;
    }

    /** setValues. */
    public void x0(List<Entry> values) {
        entries.clear();
        if (values != null) {
            entries.addAll(values);
        }
    }

    /** setDrawFilled. */
    public void H0(boolean enabled) {
    }

    /** enableDashedLine. */
    public void C0(float lineLength, float spaceLength, float phase) {
    }

    /** enableDashedHighlightLine. */
    public void z0(float lineLength, float spaceLength, float phase) {
    }

    /** setColor. */
    public void r0(int color) {
    }

    /** setCircleColor. */
    public void E0(int color) {
    }

    /** setLineWidth. */
    public void B0(float width) {
    }

    /** setCircleRadius. */
    public void F0(float radius) {
    }

    /** setDrawCircleHole. */
    public void G0(boolean enabled) {
    }

    /** setCircleHoleColor. */
    public void A0(int color) {
    }

    /** setDrawValues. */
    public void s0(boolean enabled) {
    }
}
