// Plain stand-in for the Filament renderer, written for this project: the calls succeed, nothing is drawn.
package com.google.android.filament.android;

public class UiHelper {
    public enum ContextErrorPolicy { DONT_CHECK }

    public UiHelper(ContextErrorPolicy policy) {}

    public void setOpaque(boolean opaque) {}
}
