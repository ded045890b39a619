// Plain stand-in for the Filament renderer, written for this project: the calls succeed, nothing is drawn.
package com.google.android.filament.utils;

public class Utils {
    public static final Utils INSTANCE = new Utils();

    /** No native library to load. */
    public void init() {}
}
