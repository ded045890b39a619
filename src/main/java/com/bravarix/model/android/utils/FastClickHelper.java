/*
 * Throttles taps on views inside a given root view. init walks the tree into a map from view to
 * state, then installs a touch listener that lets a press through only when the state is 0 and
 * then sets it to 1. A background handler thread sets the state back to 0 five seconds later.
 * onDestroy clears and drops the map and stops that thread, so init must run first.
 */
package com.bravarix.model.android.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FastClickHelper {
    private HandlerThread mThread;

    private Map<View,Integer> map;

    /**
     * 获取view下所有可以获取到点击事件的控件
     * <View, Integer>: view--控件；integer--状态，0：放开可点击，1：点击时阻止
     * @param viewGroup ---最外层的控件
     */
    public void init(ViewGroup viewGroup) {
        // A concurrent map is used because the handler thread writes states while the UI thread
        // reads and writes them.
        map = new ConcurrentHashMap<>();

        initThread();

        loopAddView(viewGroup);

        // The collected views include intermediate view groups as well as leaves, but not the root
        // itself, so the root gets no listener.
        for (View v : map.keySet()) {
            v.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        // Returning true consumes the down event, so this press never reaches the
                        // view and no click follows.
                        if (map.get(view) == 1) {//刚点击过，阻止
                            return true;
                        } else {//两次点击间隔要5秒
                            // The view is marked before the reset is scheduled, so a second press
                            // inside the window is blocked at once.
                            map.put(view, 1);
                            block(view);
                        }
                    }
                    // Returning false keeps normal handling, so an allowed press still produces
                    // its click.
                    return false;
                }
            });
        }
    }

    private void initThread(){
        mThread = new HandlerThread("LAZY_CLOCK");
        mThread.start();
    }

    /**
     * 5秒后恢复该控件可点击
     */
    private void block(final View v){
        // Each allowed press posts its own delayed reset on the shared thread's looper; the null
        // check covers a reset that runs after onDestroy dropped the map.
        new Handler(mThread.getLooper())
                .postDelayed(new Runnable() {
            @Override
            public void run() {
                if (map != null) {
                    map.put(v, 0);
                }
            }
        }, 5000);
    }

    /**
     * 将不需要map保护的view从map内剔除
     */
    private void exclude(View... views){
        for(View v: views){
            map.remove(v);
        }
    }

    /**
     * Depth-first walk adding each child with state 0; a view group is added and then descended
     * into, e.g. root > [A(group) > [b], c] maps A, b and c.
     */
    private void loopAddView(ViewGroup group){
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ViewGroup) {
                ViewGroup view = (ViewGroup) group.getChildAt(i);
                map.put(view, 0);
                loopAddView(view);
            }else {
                map.put(group.getChildAt(i), 0);
            }
        }
    }

    public void onDestroy() {
        try {
            map.clear();
            map = null;
            mThread.quit();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
