// Stand-in for the library's PlayButton, written for this project: a plain view, used only as a layout view type.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

public class PlayButton extends View {

    public PlayButton(Context context) {
        super(context);
    }

    public PlayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
