// Stand-in for Sceneform UX's PlaneDiscoveryController (com.google.ar.sceneform.ux): the "move your phone" hint.
package com.google.ar.sceneform.ux;

import android.view.View;

public class PlaneDiscoveryController {

    private View instructionView;

    public void hide() {
        if (instructionView != null) {
            instructionView.setVisibility(View.GONE);
        }
    }

    public void setInstructionView(View view) {
        instructionView = view;
    }
}
