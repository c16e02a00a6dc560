// Stand-in for Play services' Polyline (com.google.android.gms.maps.model): keeps its points and colour;
// nothing is drawn.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {

    private final List<LatLng> points = new ArrayList<>();
    private int color;
    private boolean removed;

    public Polyline(PolylineOptions options) {
    }

    /** A copy of the points, as the real polyline gives. */
    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points.clear();
        this.points.addAll(points);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void remove() {
        removed = true;
        points.clear();
    }

    public boolean isRemoved() {
        return removed;
    }
}
