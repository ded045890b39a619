// Plain stand-in for the Filament renderer, written for this project: the calls succeed, nothing is drawn.
package com.google.android.filament;

public class Engine {
    private final RenderableManager renderableManager = new RenderableManager();

    public static Engine create() {
        return new Engine();
    }

    public RenderableManager getRenderableManager() {
        return renderableManager;
    }
}
