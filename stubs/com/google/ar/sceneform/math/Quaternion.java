// Stand-in for Sceneform's Quaternion (com.google.ar.sceneform.math).
package com.google.ar.sceneform.math;

public class Quaternion {

    public float x;
    public float y;
    public float z;
    public float w;

    public Quaternion(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    public static Quaternion identity() {
        return new Quaternion(0f, 0f, 0f, 1f);
    }

    /** Rotation of the given degrees about the axis. */
    public static Quaternion axisAngle(Vector3 axis, float degrees) {
        float length = axis.length();
        if (length == 0f) {
            return identity();
        }
        double half = Math.toRadians(degrees) / 2.0;
        float s = (float) Math.sin(half) / length;
        return new Quaternion(axis.x * s, axis.y * s, axis.z * s, (float) Math.cos(half));
    }
}
