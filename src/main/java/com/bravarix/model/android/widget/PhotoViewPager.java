/*
 * Extends NestedViewPager so that those two exceptions from its intercept logic do not crash the
 * app. Returning false for that event leaves it with the child view, and the pager resumes normal
 * interception on the next event.
 */
package com.bravarix.model.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.widget.layout.NestedViewPager;

public final class PhotoViewPager extends NestedViewPager {

    public PhotoViewPager(@NonNull Context context) {
        super(context);
    }

    public PhotoViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            // 多点触控时可能抛出异常，忽略本次拦截
            return false;
        }
    }
}
