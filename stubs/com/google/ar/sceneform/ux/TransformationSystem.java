// Stand-in for Sceneform UX's TransformationSystem (com.google.ar.sceneform.ux): tracks the selected node.
package com.google.ar.sceneform.ux;

public class TransformationSystem {

    private TransformableNode selectedNode;

    public TransformableNode getSelectedNode() {
        return selectedNode;
    }

    void select(TransformableNode node) {
        selectedNode = node;
    }
}
