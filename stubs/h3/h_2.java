// Stand-in for MPAndroidChart's XAxis under its obfuscated name h3.h_2: a_2 is XAxisPosition, Y(position)
// setPosition.
package h3;

import com.github.mikephil.charting.components.AxisBase;

public class h_2 extends AxisBase {

    public enum a_2 {
        TOP,
        BOTTOM,
        BOTH_SIDED,
        TOP_INSIDE,
        BOTTOM_INSIDE
    }

    private a_2 position = a_2.TOP;
    private float labelRotationAngle;

    /** setPosition. */
    public void Y(a_2 position) {
        this.position = position;
    }

    public a_2 getPositionValue() {
        return position;
    }

    /** setLabelRotationAngle. */
    public void X(float angle) {
        labelRotationAngle = angle;
    }
}
