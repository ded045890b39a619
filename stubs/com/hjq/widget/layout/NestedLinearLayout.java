// Stand-in for the library's NestedLinearLayout, written for this project: a LinearLayout, used only as a layout view type.
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class NestedLinearLayout extends LinearLayout {

    public NestedLinearLayout(Context context) {
        super(context);
    }

    public NestedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
