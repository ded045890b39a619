// Stand-in for com.xq.android.utils.AppUtils, written for this project.
package com.xq.android.utils;

import android.content.Context;

public class AppUtils {

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
