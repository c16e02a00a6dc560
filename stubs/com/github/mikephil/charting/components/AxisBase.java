// Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting.components); the settings live in
// h3.a_2, the same class under its obfuscated name.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends h3.a_2 {
}
