package chart.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the data sets: the entries and the label of the set.
 */
public abstract class ChartDataSet<T extends ChartEntry> {

    protected final List<T> entries;

    private final String label;

    public ChartDataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getEntryCount() {
        return entries.size();
    }
}
