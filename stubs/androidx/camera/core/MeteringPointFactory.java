// Plain stand-in for the CameraX camera device, written for this project: there is no camera here.
package androidx.camera.core;

public abstract class MeteringPointFactory {
    public final MeteringPoint createPoint(float x, float y) { return new MeteringPoint(); }
    public final MeteringPoint createPoint(float x, float y, float size) { return new MeteringPoint(); }
}
