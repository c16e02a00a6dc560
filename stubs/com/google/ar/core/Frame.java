// Stand-in for ARCore's Frame (com.google.ar.core).
package com.google.ar.core;

public class Frame {

    private final Camera camera = new Camera();

    public Camera getCamera() {
        return camera;
    }
}
