/*
 * Holds a single process-wide flag for whether AR is available, set and read through static
 * accessors; it starts false.
 */
package com.bravarix.model.android.utils;

public class ArAvailabilityUtil {
    private static boolean arAvailability;

    public static boolean isArAvailability() {
        return arAvailability;
    }

    public static void setArAvailability(boolean arAvailability) {
        ArAvailabilityUtil.arAvailability = arAvailability;
    }
}
