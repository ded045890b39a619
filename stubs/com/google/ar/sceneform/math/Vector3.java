// Plain stand-in for the Sceneform renderer, written for this project: nodes are kept, nothing is drawn.
package com.google.ar.sceneform.math;

public class Vector3 {
    public Vector3(float x, float y, float z) {}
}
