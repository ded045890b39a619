// Plain stand-in for the Sceneform renderer, written for this project: nodes are kept, nothing is drawn.
package com.google.ar.sceneform;

import android.content.Context;

public class Sceneform {
    /** The stand-in renderer runs anywhere. */
    public static boolean isSupported(Context context) {
        return true;
    }
}
