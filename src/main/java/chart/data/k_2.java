package chart.data;

import java.util.List;

/**
 * The line data a line chart hands to its fill formatter.
 */
public class k_2 extends LineData {

    public k_2(List<? extends ChartEntry> entries) {
        super(entries);
    }
}
