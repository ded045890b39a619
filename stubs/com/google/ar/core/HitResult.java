// Plain stand-in for the ARCore device, written for this project: no camera tracking, a tap lands on a plane.
package com.google.ar.core;

public class HitResult {
    public Anchor createAnchor() {
        return new Anchor();
    }
}
