/*
 * Holds one shared string constant that is used as a value rather than as a key.
 */
package com.bravarix.model.android.constants;

public class IntentValue {
    public final static String KEY_FROM_CAMERA_X_FRAGMENT = "key_from_camera_x_fragment";
}
