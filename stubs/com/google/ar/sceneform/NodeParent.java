// Stand-in for Sceneform's NodeParent (com.google.ar.sceneform): holds child nodes.
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class NodeParent {

    private final List<Node> children = new ArrayList<>();

    /**
     * No cycle check here, where the real parent throws if the child is itself or one of its
     * ancestors.
     */
    public void addChild(Node child) {
        child.setParent(this);
    }

    void attach(Node child) {
        if (!children.contains(child)) {
            children.add(child);
        }
    }

    void detach(Node child) {
        children.remove(child);
    }

    public List<Node> getChildren() {
        return Collections.unmodifiableList(children);
    }
}
