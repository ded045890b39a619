// Stand-in for EasyFloat, written for this project: a tagged view laid over the activity's content (android.R.id.content), at a gravity plus offset; not draggable.
package com.lzf.easyfloat;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.SidePattern;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class EasyFloat {

    private static final Map<String, WeakReference<View>> FLOATS = new HashMap<>();

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static View getFloatView(String tag) {
        WeakReference<View> ref = FLOATS.get(tag);
        return ref == null ? null : ref.get();
    }

    public static void updateFloat(String tag) {
        View view = getFloatView(tag);
        if (view != null) view.requestLayout();
    }

    public static void dismiss(String tag) {
        View view = getFloatView(tag);
        FLOATS.remove(tag);
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static class Builder {
        private final Activity activity;
        private String tag;
        private View layout;
        private int gravity = Gravity.TOP | Gravity.START;
        private int offsetX;
        private int offsetY;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setLayout(View layout) {
            this.layout = layout;
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        /**
         * The side pattern is ignored, so the float never snaps to a screen edge. In the library,
         * the pattern decides where a dragged float settles.
         */
        public Builder setSidePattern(SidePattern sidePattern) {
            return this;
        }

        public Builder setDragEnable(boolean dragEnable) {
            return this;
        }

        /** Replaces an earlier float of the same tag. */
        public void show() {
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null || layout == null) return;
            dismiss(tag);
            if (layout.getParent() instanceof ViewGroup) ((ViewGroup) layout.getParent()).removeView(layout);
            layout.setTranslationX(offsetX);
            layout.setTranslationY(offsetY);
            content.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
            FLOATS.put(tag, new WeakReference<>(layout));
        }
    }
}
