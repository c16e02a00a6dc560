// Stand-in for ARCore's Pose (com.google.ar.core): a translation (rotation is not kept by the stand-in).
package com.google.ar.core;

public final class Pose {

    public static final Pose IDENTITY = new Pose(0f, 0f, 0f);

    private final float tx;
    private final float ty;
    private final float tz;

    private Pose(float tx, float ty, float tz) {
        this.tx = tx;
        this.ty = ty;
        this.tz = tz;
    }

    public static Pose makeTranslation(float tx, float ty, float tz) {
        return new Pose(tx, ty, tz);
    }

    /**
     * Adds translations only, which matches real composition only because rotation is not kept.
     */
    public Pose compose(Pose rhs) {
        return new Pose(tx + rhs.tx, ty + rhs.ty, tz + rhs.tz);
    }

    public float tx() {
        return tx;
    }

    public float ty() {
        return ty;
    }

    public float tz() {
        return tz;
    }
}
