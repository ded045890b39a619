// Plain stand-in for the Sceneform renderer, written for this project: nodes are kept, nothing is drawn.
package com.google.ar.sceneform.ux;

public class ScaleController {
    public void setMaxScale(float maxScale) {}
    public void setMinScale(float minScale) {}
}
