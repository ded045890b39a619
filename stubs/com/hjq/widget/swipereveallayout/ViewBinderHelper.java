// Stand-in for the library's ViewBinderHelper, written for this project: keeps each row's open or closed state by key across recycling.
package com.hjq.widget.swipereveallayout;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class ViewBinderHelper {

    private static final String KEY_OPENED = "view_binder_helper_opened";
    private final Set<String> mOpened = new HashSet<>();

    public void bind(SwipeRevealLayout layout, String id) {
        layout.mStateListener = null;
        if (mOpened.contains(id)) layout.open(false); else layout.close(false);
        layout.mStateListener = opened -> {
            if (opened) mOpened.add(id); else mOpened.remove(id);
        };
    }

    public void saveStates(Bundle outState) {
        outState.putStringArrayList(KEY_OPENED, new ArrayList<>(mOpened));
    }

    public void restoreStates(Bundle inState) {
        if (inState == null || !inState.containsKey(KEY_OPENED)) return;
        mOpened.clear();
        mOpened.addAll(inState.getStringArrayList(KEY_OPENED));
    }
}
