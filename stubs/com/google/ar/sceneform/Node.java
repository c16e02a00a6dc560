// Stand-in for Sceneform's Node (com.google.ar.sceneform): a scene-graph node; nothing is rendered.
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.ModelRenderable;

public class Node extends NodeParent {

    private NodeParent parent;
    private ModelRenderable renderable;
    private Vector3 localScale = new Vector3(1f, 1f, 1f);
    private Quaternion localRotation = Quaternion.identity();

    public void setParent(NodeParent newParent) {
        if (parent == newParent) {
            return;
        }
        if (parent != null) {
            parent.detach(this);
        }
        parent = newParent;
        if (newParent != null) {
            newParent.attach(this);
        }
    }

    public NodeParent getParent() {
        return parent;
    }

    public void setRenderable(ModelRenderable renderable) {
        this.renderable = renderable;
    }

    public ModelRenderable getRenderable() {
        return renderable;
    }

    /**
     * Keeps the given vector itself, so later changes to it show here, where the real node copies
     * it and rejects null.
     */
    public void setLocalScale(Vector3 scale) {
        localScale = scale;
    }

    public Vector3 getLocalScale() {
        return localScale;
    }

    public void setLocalRotation(Quaternion rotation) {
        localRotation = rotation;
    }

    public Quaternion getLocalRotation() {
        return localRotation;
    }
}
