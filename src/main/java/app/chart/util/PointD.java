package app.chart.util;

import java.util.ArrayDeque;

/**
 * A point with double coordinates. Instances come from a small pool: take one with
 * {@link #getInstance(double, double)} and give it back with {@link #recycleInstance(PointD)}.
 */
public class PointD {

    private static final ArrayDeque<PointD> POOL = new ArrayDeque<>();

    public double x;
    public double y;

    private PointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static synchronized PointD getInstance(double x, double y) {
        PointD p = POOL.poll();
        if (p == null) {
            return new PointD(x, y);
        }
        p.x = x;
        p.y = y;
        return p;
    }

    public static synchronized void recycleInstance(PointD instance) {
        if (instance != null) {
            POOL.push(instance);
        }
    }
}
