// Plain stand-in for the CameraX camera device, written for this project: there is no camera here.
package androidx.camera.core;

public class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    public static class Builder {
        public Builder requireLensFacing(int lensFacing) { return this; }
        public CameraSelector build() { return new CameraSelector(); }
    }
}
