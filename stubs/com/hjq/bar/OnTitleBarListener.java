// Stand-in for the library's OnTitleBarListener, written for this project: clicks on a TitleBar's left, title and right parts.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {

    default void onLeftClick(View view) {}

    default void onTitleClick(View view) {}

    default void onRightClick(View view) {}
}
