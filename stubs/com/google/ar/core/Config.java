// Plain stand-in for the ARCore device, written for this project: no camera tracking, a tap lands on a plane.
package com.google.ar.core;

public class Config {
    public enum DepthMode { AUTOMATIC }
    public enum PlaneFindingMode { DISABLED }

    public void setDepthMode(DepthMode mode) {}
    public void setPlaneFindingMode(PlaneFindingMode mode) {}
}
