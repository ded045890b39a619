// Plain stand-in for the CameraX camera device, written for this project: there is no camera here.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public class CameraControl {
    public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
        return new DoneFuture<>(new FocusMeteringResult());
    }
}
