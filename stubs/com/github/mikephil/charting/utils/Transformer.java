// Stand-in for MPAndroidChart's Transformer (com.github.mikephil.charting.utils), the value-to-pixel matrix;
// the stand-in charts draw nothing, so it holds no matrix.
package com.github.mikephil.charting.utils;

public class Transformer {
}
