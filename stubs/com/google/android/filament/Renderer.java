// Plain stand-in for the Filament renderer, written for this project: the calls succeed, nothing is drawn.
package com.google.android.filament;

public class Renderer {
    private ClearOptions clearOptions = new ClearOptions();

    public ClearOptions getClearOptions() {
        return clearOptions;
    }

    public void setClearOptions(ClearOptions options) {
        clearOptions = options;
    }

    public static class ClearOptions {
        public boolean clear;
    }
}
