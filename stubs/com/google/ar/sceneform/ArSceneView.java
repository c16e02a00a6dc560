// Stand-in for Sceneform's ArSceneView (com.google.ar.sceneform): the scene, session and plane renderer of an
// AR view. There is no camera, so there is no current frame.
package com.google.ar.sceneform;

import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.google.ar.sceneform.rendering.PlaneRenderer;

public class ArSceneView {

    private final Scene scene = new Scene();
    private final Session session = new Session();
    private final PlaneRenderer planeRenderer = new PlaneRenderer();

    public Scene getScene() {
        return scene;
    }

    public Session getSession() {
        return session;
    }

    public Frame getArFrame() {
        return null;
    }

    public PlaneRenderer getPlaneRenderer() {
        return planeRenderer;
    }
}
