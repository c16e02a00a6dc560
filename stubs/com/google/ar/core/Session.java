// Stand-in for ARCore's Session (com.google.ar.core).
package com.google.ar.core;

public class Session {

    public Anchor createAnchor(Pose pose) {
        return new Anchor(pose);
    }
}
