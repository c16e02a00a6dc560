// Stand-in for ARCore's Anchor (com.google.ar.core): a fixed pose.
package com.google.ar.core;

public class Anchor {

    private final Pose pose;

    public Anchor(Pose pose) {
        this.pose = pose;
    }

    public Pose getPose() {
        return pose;
    }
}
