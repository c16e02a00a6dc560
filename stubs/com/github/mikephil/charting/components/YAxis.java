// Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting.components); it is h3.i_2 under its
// readable name.
package com.github.mikephil.charting.components;

import h3.i_2;

public class YAxis extends i_2 {

    public YAxis(i_2.a_2 dependency) {
        super(dependency);
    }
}
