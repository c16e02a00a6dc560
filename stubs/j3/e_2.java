// Stand-in for MPAndroidChart's ValueFormatter under its obfuscated name j3.e_2: d(value) is
// getFormattedValue and a(value, axis) getAxisLabel.
package j3;

import h3.a_2;

public abstract class e_2 {

    /** getFormattedValue. */
    public String d(float value) {
        return String.valueOf(value);
    }

    /** getAxisLabel. */
    public String a(float value, a_2 axis) {
        return d(value);
    }
}
