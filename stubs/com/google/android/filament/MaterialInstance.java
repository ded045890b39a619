// Plain stand-in for the Filament renderer, written for this project: the calls succeed, nothing is drawn.
package com.google.android.filament;

public class MaterialInstance {
    private final String name;

    public MaterialInstance(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setParameter(String name, float x) {}
    public void setParameter(String name, float x, float y, float z, float w) {}
    public void setParameter(String name, Colors.RgbaType type, float r, float g, float b, float a) {}
}
