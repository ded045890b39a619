// Plain stand-in for the CameraX camera device, written for this project: there is no camera here.
package androidx.camera.core;

public class Preview {
    public interface SurfaceProvider {}

    public void setSurfaceProvider(SurfaceProvider provider) {}

    public static class Builder {
        public Builder setTargetAspectRatio(int aspectRatio) { return this; }
        public Builder setTargetRotation(int rotation) { return this; }
        public Preview build() { return new Preview(); }
    }
}
