// Plain stand-in for the Filament renderer, written for this project: the calls succeed, nothing is drawn.
package com.google.android.filament;

public class Scene {
    public void addEntity(int entity) {}
    public void setIndirectLight(IndirectLight light) {}
    public void setSkybox(Skybox skybox) {}
}
