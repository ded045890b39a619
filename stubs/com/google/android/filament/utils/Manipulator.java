// Plain stand-in for the Filament renderer, written for this project: the calls succeed, nothing is drawn.
package com.google.android.filament.utils;

public class Manipulator {
    public enum Mode { ORBIT }

    public void grabBegin(int x, int y, boolean strafe) {}
    public void grabUpdate(int x, int y) {}
    public void grabEnd() {}
    public void scroll(int x, int y, float scrolldelta) {}

    public static class Builder {
        public Builder targetPosition(float x, float y, float z) { return this; }
        public Builder viewport(int width, int height) { return this; }
        public Manipulator build(Mode mode) { return new Manipulator(); }
    }
}
