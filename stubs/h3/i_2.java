// Stand-in for MPAndroidChart's YAxis under its obfuscated name h3.i_2: a_2 is AxisDependency.
package h3;

import com.github.mikephil.charting.components.AxisBase;

public class i_2 extends AxisBase {

    public enum a_2 {
        LEFT,
        RIGHT
    }

    private final a_2 dependency;
    private boolean drawZeroLine;

    public i_2(a_2 dependency) {
        this.dependency = dependency;
    }

    public a_2 getAxisDependency() {
        return dependency;
    }

    /** setDrawZeroLine. */
    public void j0(boolean enabled) {
        drawZeroLine = enabled;
    }
}
