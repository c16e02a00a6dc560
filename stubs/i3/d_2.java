// Stand-in for MPAndroidChart's BarLineScatterCandleBubbleData under its obfuscated name i3.d_2: the data
// sets of a chart. f() is getDataSetCount, r() notifyDataChanged, s(draw) setDrawValues.
package i3;

import java.util.ArrayList;
import java.util.List;

public abstract class d_2 extends chart.data.h_2 {

    protected final List<Object> dataSets = new ArrayList<>();
    private boolean drawValues = true;

    protected d_2(List<?> dataSets) {
        if (dataSets != null) {
            this.dataSets.addAll(dataSets);
        }
    }

    /** getDataSetCount. */
    public int f() {
        return dataSets.size();
    }

    /** notifyDataChanged: nothing is cached, so there is nothing to recompute. */
    public void r() {
    }

    /** setDrawValues. */
    public void s(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValues() {
        return drawValues;
    }
}
