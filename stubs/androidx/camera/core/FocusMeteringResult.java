// Plain stand-in for the CameraX camera device, written for this project: there is no camera here.
package androidx.camera.core;

public class FocusMeteringResult {
    public boolean isFocusSuccessful() {
        return true;
    }
}
