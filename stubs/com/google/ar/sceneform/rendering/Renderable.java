// Plain stand-in for the Sceneform renderer, written for this project: nodes are kept, nothing is drawn.
package com.google.ar.sceneform.rendering;

import com.google.android.filament.gltfio.FilamentAsset;

public class Renderable {
    final FilamentAsset asset;

    Renderable(FilamentAsset asset) {
        this.asset = asset;
    }
}
