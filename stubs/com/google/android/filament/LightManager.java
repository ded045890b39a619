// Plain stand-in for the Filament renderer, written for this project: the calls succeed, nothing is drawn.
package com.google.android.filament;

public class LightManager {
    public enum Type { SUN, DIRECTIONAL }

    public static class Builder {
        public Builder(Type type) {}
        public Builder color(float r, float g, float b) { return this; }
        public Builder intensity(float intensity) { return this; }
        public Builder direction(float x, float y, float z) { return this; }
        public Builder castShadows(boolean enable) { return this; }
        public void build(Engine engine, int entity) {}
    }
}
