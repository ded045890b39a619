// Plain stand-in for the ARCore device, written for this project: no camera tracking, a tap lands on a plane.
package com.google.ar.core;

public class Session {
    /** No depth sensing here. */
    public boolean isDepthModeSupported(Config.DepthMode mode) {
        return false;
    }
}
