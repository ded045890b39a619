// Plain stand-in for the Sceneform renderer, written for this project: nodes are kept, nothing is drawn.
package com.google.ar.sceneform.rendering;

import android.animation.ValueAnimator;

import com.google.android.filament.gltfio.FilamentAsset;

public class RenderableInstance {
    private final FilamentAsset asset;

    public RenderableInstance(Renderable renderable) {
        asset = renderable.asset;
    }

    public FilamentAsset getFilamentAsset() {
        return asset;
    }

    /** An animator that moves nothing. */
    public ValueAnimator animate(boolean repeat) {
        return ValueAnimator.ofFloat(0f, 1f);
    }
}
