// Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting.components); it is h3.h_2 under its
// readable name, and XAxisPosition maps onto h3.h_2.a_2.
package com.github.mikephil.charting.components;

import h3.h_2;

public class XAxis extends h_2 {

    public enum XAxisPosition {
        TOP,
        BOTTOM,
        BOTH_SIDED,
        TOP_INSIDE,
        BOTTOM_INSIDE
    }

    public void setPosition(XAxisPosition position) {
        Y(h_2.a_2.valueOf(position.name()));
    }
}
