// Stand-in for the library's BundleAction, written for this project: typed reads of a screen's extras.
package com.hjq.base.action;

import android.os.Bundle;

/**
 * Offers fewer reads than the library's BundleAction, which also has others, such as getDouble and
 * getParcelable.
 */
public interface BundleAction {

    Bundle getBundle();

    default int getInt(String name) {
        return getInt(name, 0);
    }

    default int getInt(String name, int defaultValue) {
        return getBundle() == null ? defaultValue : getBundle().getInt(name, defaultValue);
    }

    default long getLong(String name, long defaultValue) {
        return getBundle() == null ? defaultValue : getBundle().getLong(name, defaultValue);
    }

    default float getFloat(String name) {
        return getBundle() == null ? 0 : getBundle().getFloat(name);
    }

    default boolean getBoolean(String name) {
        return getBundle() != null && getBundle().getBoolean(name);
    }

    default String getString(String name) {
        return getBundle() == null ? null : getBundle().getString(name);
    }

    default java.util.ArrayList<String> getStringArrayList(String name) {
        return getBundle() == null ? null : getBundle().getStringArrayList(name);
    }

    default java.io.Serializable getSerializable(String name) {
        return getBundle() == null ? null : getBundle().getSerializable(name);
    }
}
