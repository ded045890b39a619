// Plain stand-in for the CameraX camera device, written for this project: there is no camera here.
package androidx.camera.core;

public class Camera {
    private final CameraControl control = new CameraControl();

    public CameraControl getCameraControl() {
        return control;
    }
}
