// Stand-in for MPAndroidChart's BarDataSet under its obfuscated name i3.b_2: M is setValueTextSize, o0
// addColor, G(entry) getEntryIndex, F(index) getColor.
package i3;

import java.util.ArrayList;
import java.util.List;

public class b_2 {

    private final List<c_2> entries = new ArrayList<>();
    private final List<Integer> colors = new ArrayList<>();
    private final String label;
    private float valueTextSize = 17f;

    public b_2(List<c_2> entries, String label) {
        if (entries != null) {
            this.entries.addAll(entries);
        }
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public List<c_2> getEntries() {
        return entries;
    }

    /** setValueTextSize. */
    public void M(float size) {
        valueTextSize = size;
    }

    /** addColor. */
    public void o0(int color) {
        colors.add(color);
    }

    /** getEntryIndex. */
    public int G(c_2 entry) {
        return entries.indexOf(entry);
    }

    /** getColor(index): the colours given, repeated. */
    public int F(int index) {
        return colors.isEmpty() ? 0 : colors.get(index % colors.size());
    }
}
