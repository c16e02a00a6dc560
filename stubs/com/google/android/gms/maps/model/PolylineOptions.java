// Stand-in for Play services' PolylineOptions (com.google.android.gms.maps.model).
package com.google.android.gms.maps.model;

/**
 * Holds only the width, where the real options also take the points and colour.
 */
public final class PolylineOptions {

    private float width = 10f;

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public float getWidth() {
        return width;
    }
}
