// Plain stand-in for the Filament renderer, written for this project: the calls succeed, nothing is drawn.
package com.google.android.filament;

public class IndirectLight {
    public void setIntensity(float intensity) {}
}
