// Stand-in for MPAndroidChart's BarEntry under its obfuscated name i3.c_2.
package i3;

import com.github.mikephil.charting.data.Entry;

public class c_2 extends Entry {

    public c_2(float x, float y) {
        super(x, y);
    }
}
