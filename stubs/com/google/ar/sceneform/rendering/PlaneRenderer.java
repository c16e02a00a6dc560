// Stand-in for Sceneform's PlaneRenderer (com.google.ar.sceneform.rendering): draws nothing.
package com.google.ar.sceneform.rendering;

public class PlaneRenderer {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
