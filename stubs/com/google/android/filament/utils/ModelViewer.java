// Plain stand-in for the Filament renderer, written for this project: the calls succeed, nothing is drawn.
package com.google.android.filament.utils;

import android.view.SurfaceView;

import com.google.android.filament.Engine;
import com.google.android.filament.Renderer;
import com.google.android.filament.Scene;
import com.google.android.filament.View;
import com.google.android.filament.android.UiHelper;
import com.google.android.filament.gltfio.FilamentAsset;

import java.nio.Buffer;

public class ModelViewer {
    private final Engine engine;
    private final Scene scene = new Scene();
    private final View view = new View();
    private final Renderer renderer = new Renderer();
    private FilamentAsset asset;

    public ModelViewer(SurfaceView surfaceView, Engine engine, UiHelper uiHelper, Manipulator manipulator) {
        this.engine = engine;
    }

    public Engine getEngine() { return engine; }
    public Scene getScene() { return scene; }
    public View getView() { return view; }
    public Renderer getRenderer() { return renderer; }
    public FilamentAsset getAsset() { return asset; }

    /** Keeps the asset with its entities and materials; a buffer that is no GLB leaves no asset. */
    public void loadModelGlb(Buffer buffer) {
        try {
            asset = new FilamentAsset(buffer, engine.getRenderableManager());
        } catch (RuntimeException e) {
            asset = null;
        }
    }

    public void transformToUnitCube(Float3 centerPoint) {}
    public void setCameraFocalLength(float focalLength) {}
    public void render(long frameTimeNanos) {}

    public void destroyModel() {
        asset = null;
    }
}
