// Plain stand-in for the Sceneform renderer, written for this project: nodes are kept, nothing is drawn.
package com.google.ar.sceneform;

import android.content.Context;
import android.widget.FrameLayout;

/** A plain FrameLayout that shows nothing. */
public class SceneView extends FrameLayout {
    public enum FrameRate { FULL }

    private final Scene scene = new Scene();

    public SceneView(Context context) {
        super(context);
    }

    public Scene getScene() {
        return scene;
    }

    public void setFrameRateFactor(FrameRate frameRate) {}
}
