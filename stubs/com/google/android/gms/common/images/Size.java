// Stand-in for Play services' Size (com.google.android.gms.common.images): a width and a height.
package com.google.android.gms.common.images;

/**
 * Unlike the real Size, equals and hashCode are not overridden, so equal sizes compare unequal.
 */
public class Size {

    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Parses "WxH" (or "W*H"); throws NumberFormatException for anything else. */
    public static Size parseSize(String s) throws NumberFormatException {
        if (s == null) {
            throw new IllegalArgumentException("string must not be null");
        }
        int sep = s.indexOf('x');
        if (sep < 0) {
            sep = s.indexOf('*');
        }
        if (sep < 0) {
            throw new NumberFormatException("Invalid Size: \"" + s + "\"");
        }
        return new Size(Integer.parseInt(s.substring(0, sep)), Integer.parseInt(s.substring(sep + 1)));
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
