// Stand-in for Sceneform's FrameTime (com.google.ar.sceneform).
package com.google.ar.sceneform;

public class FrameTime {

    private final float deltaSeconds;

    public FrameTime(float deltaSeconds) {
        this.deltaSeconds = deltaSeconds;
    }

    public float getDeltaSeconds() {
        return deltaSeconds;
    }
}
