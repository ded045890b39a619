/*
 * Picks the CameraX aspect ratio that lies closest to the screen's own ratio.
 */
package com.bravarix.model.android.business.camera.util;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.camera.core.AspectRatio;

public final class Tools {

    /** The CameraX ratio (4:3 or 16:9) nearest to the screen's. */
    public static int aspectRatio(Context context) {
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        // Dividing the long side by the short side makes orientation irrelevant, and max(1, …)
        // avoids dividing by zero. Example: 1080x2400 gives 2.22, which is nearer 16:9 (1.78) than
        // 4:3 (1.33). A tie goes to 4:3.
        double ratio = (double) Math.max(m.widthPixels, m.heightPixels) / Math.max(1, Math.min(m.widthPixels, m.heightPixels));
        return Math.abs(ratio - 4.0 / 3) <= Math.abs(ratio - 16.0 / 9) ? AspectRatio.RATIO_4_3 : AspectRatio.RATIO_16_9;
    }
}
