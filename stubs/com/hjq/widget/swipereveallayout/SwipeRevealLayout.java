// Stand-in for the library's SwipeRevealLayout, written for this project: the first child (hidden, at the right edge) is revealed by swiping the second (main) child left.
package com.hjq.widget.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {

    interface StateListener {
        void onStateChanged(boolean opened);
    }

    StateListener mStateListener;
    private final int mSlop;
    private boolean mOpened;
    private boolean mLocked;
    private boolean mDragging;
    private float mDownX;
    private float mDownY;
    private float mStartX;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View mainView() {
        return getChildAt(1);
    }

    private int range() {
        View secondary = getChildAt(0);
        return secondary == null ? 0 : secondary.getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View secondary = getChildAt(0);
        if (secondary != null) {
            int end = right - left - getPaddingRight();
            secondary.layout(end - secondary.getMeasuredWidth(), secondary.getTop(), end, secondary.getBottom());
        }
        View main = mainView();
        if (main != null && !mDragging) {
            main.animate().cancel();
            main.setTranslationX(mOpened ? -range() : 0);
        }
    }

    public void open(boolean animation) {
        setState(true, animation);
    }

    public void close(boolean animation) {
        setState(false, animation);
    }

    public boolean isOpened() {
        return mOpened;
    }

    public void setLockDrag(boolean lock) {
        mLocked = lock;
    }

    private void setState(boolean open, boolean animation) {
        View main = mainView();
        if (main != null) {
            main.animate().cancel();
            if (animation) main.animate().translationX(open ? -range() : 0).setDuration(200).start();
            else main.setTranslationX(open ? -range() : 0);
        }
        if (mOpened != open) {
            mOpened = open;
            if (mStateListener != null) mStateListener.onStateChanged(open);
        }
    }

    /** Starts a drag once the finger has moved sideways past the touch slop. */
    private boolean checkDrag(MotionEvent event) {
        float dx = event.getX() - mDownX;
        if (!mDragging && Math.abs(dx) > mSlop && Math.abs(dx) > Math.abs(event.getY() - mDownY)) {
            mDragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return mDragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mLocked || mainView() == null) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
            mStartX = mainView().getTranslationX();
            mDragging = false;
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && checkDrag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View main = mainView();
        if (mLocked || main == null) return super.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && checkDrag(event)) {
            main.animate().cancel();
            main.setTranslationX(Math.max(-range(), Math.min(0, mStartX + event.getX() - mDownX)));
            // A drag is no click on this layout.
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mDragging) {
            mDragging = false;
            // Whether the row opens or closes is decided only by whether the main view has passed
            // half the reveal width, and fling speed is not checked. The library's
            // SwipeRevealLayout also opens or closes on a fast enough fling.
            setState(main.getTranslationX() < -range() / 2f, true);
        } else {
            super.onTouchEvent(event);
        }
        return true;
    }
}
