/*
 * NestedScrollView that reports through one listener when a scroll starts and when it fully ends,
 * including any fling after the finger lifts. It counts nested-scroll start calls and tracks
 * whether a non-touch scroll began. The first start after a reset fires onStartScroll.
 * onStopScroll fires either when the non-touch scroll stops or when a touch scroll stops with no
 * non-touch scroll running.
 */
package com.bravarix.model.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

public class MyNestEdScrollView extends NestedScrollView {
    /**
     * Start calls since the last reset; 0 means the next start begins a new scroll and is
     * reported.
     */
    private int startNestedScrollInvokeNo=0;
    private int stopNestedScrollInvokeNo=0;
    private ScrollStateListener scrollStateListener;
    /**
     * True from a non-touch start until its stop, so the touch stop that comes before the fling
     * ends does not report the end.
     */
    private boolean nonTouchScrollStarted=false;

    public MyNestEdScrollView(@NonNull Context context) {
        super(context);
    }

    public MyNestEdScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestEdScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void stopNestedScroll(int type) {
        super.stopNestedScroll(type);
        ++stopNestedScrollInvokeNo;
        // A non-touch stop always reports and resets. E.g. touch start, non-touch start, touch
        // stop, non-touch stop gives one start report at the first call and one stop report at the
        // last.
        if(type==ViewCompat.TYPE_NON_TOUCH){
            nonTouchScrollStarted=false;
            startNestedScrollInvokeNo=0;
            if (scrollStateListener!=null){
                scrollStateListener.onStopScroll();
            }
        }else if(type==ViewCompat.TYPE_TOUCH&&!nonTouchScrollStarted&&startNestedScrollInvokeNo!=0){
            // A touch stop with no fling running ends the gesture, so the counter resets and a
            // later start counts as a new scroll.
            startNestedScrollInvokeNo=0;
            if (scrollStateListener!=null){
                scrollStateListener.onStopScroll();
            }
        }
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        // ret is what super returned, and it is passed on unchanged to the listener and the
        // caller.
        boolean ret = super.startNestedScroll(axes, type);
        if(type==ViewCompat.TYPE_NON_TOUCH){
            nonTouchScrollStarted=true;
        }
        // Only the first start in a scroll reports; later ones, such as the fling's start, just
        // raise the counter.
        if(startNestedScrollInvokeNo==0){
            stopNestedScrollInvokeNo=0;
            if (scrollStateListener!=null){
                scrollStateListener.onStartScroll(ret);
            }
        }
        ++startNestedScrollInvokeNo;
        return ret;

    }

    public interface ScrollStateListener{
        public void onStartScroll(boolean ret);
        public void onStopScroll();
    }
    public void setScrollStateListener(ScrollStateListener scrollStateListener){
        this.scrollStateListener=scrollStateListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
