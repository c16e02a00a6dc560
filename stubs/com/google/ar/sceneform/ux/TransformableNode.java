// Stand-in for Sceneform UX's TransformableNode (com.google.ar.sceneform.ux): a node the user could move;
// there are no gestures here.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;

public class TransformableNode extends Node {

    private final TransformationSystem transformationSystem;

    public TransformableNode(TransformationSystem transformationSystem) {
        this.transformationSystem = transformationSystem;
    }

    public boolean select() {
        transformationSystem.select(this);
        return true;
    }
}
