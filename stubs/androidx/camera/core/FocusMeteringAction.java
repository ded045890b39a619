// Plain stand-in for the CameraX camera device, written for this project: there is no camera here.
package androidx.camera.core;

public class FocusMeteringAction {
    public static class Builder {
        public Builder(MeteringPoint point) {}
        public FocusMeteringAction build() { return new FocusMeteringAction(); }
    }
}
