// Plain stand-in for the CameraX camera device, written for this project: there is no camera here.
package androidx.camera.core;

public class AspectRatio {
    public static final int RATIO_4_3 = 0;
    public static final int RATIO_16_9 = 1;
}
