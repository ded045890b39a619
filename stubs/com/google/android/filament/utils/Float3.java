// Plain stand-in for the Filament renderer, written for this project: the calls succeed, nothing is drawn.
package com.google.android.filament.utils;

public class Float3 {
    public Float3(float x, float y, float z) {}
}
