// Plain stand-in for the Filament renderer, written for this project: the calls succeed, nothing is drawn.
package com.google.android.filament;

public class Colors {
    public enum RgbaType { SRGB }
}
