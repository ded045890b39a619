// Stand-in for the library's RatioFrameLayout, written for this project: a FrameLayout, used only as a layout view type.
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class RatioFrameLayout extends FrameLayout {

    public RatioFrameLayout(Context context) {
        super(context);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
