// Stand-in for the library's ClickAction, written for this project: one click listener for several views.
package com.hjq.base.action;

import android.view.View;

public interface ClickAction extends View.OnClickListener {

    <V extends View> V findViewById(int id);

    @Override
    default void onClick(View view) {
    }

    default void setOnClickListener(int... ids) {
        for (int id : ids) {
            setOnClickListener(findViewById(id));
        }
    }

    default void setOnClickListener(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }
}
