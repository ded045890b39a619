// Plain stand-in for the Filament renderer, written for this project: the calls succeed, nothing is drawn.
package com.google.android.filament;

public class Skybox {
    public static class Builder {
        public Builder color(float r, float g, float b, float a) { return this; }
        public Skybox build(Engine engine) { return new Skybox(); }
    }
}
