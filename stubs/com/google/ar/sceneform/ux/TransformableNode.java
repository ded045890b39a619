// Plain stand-in for the Sceneform renderer, written for this project: nodes are kept, nothing is drawn.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;

public class TransformableNode extends Node {
    private final ScaleController scaleController = new ScaleController();

    public TransformableNode(TransformationSystem transformationSystem) {}

    public ScaleController getScaleController() {
        return scaleController;
    }

    public boolean select() {
        return true;
    }
}
