// Stand-in for ARCore's Camera (com.google.ar.core): without a device camera it is never tracking.
package com.google.ar.core;

public class Camera {

    public TrackingState getTrackingState() {
        return TrackingState.STOPPED;
    }

    public Pose getPose() {
        return Pose.IDENTITY;
    }
}
