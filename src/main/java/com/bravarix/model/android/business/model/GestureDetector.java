/*
 * Maps touch events on a surface view onto a Filament camera Manipulator. One finger drives an
 * orbit grab. When a second finger lands, the grab is closed, and spreading or pinching the first
 * two pointers becomes scroll calls centred between them. mGrabbing and mPinch carry the gesture
 * state from one event to the next; a pinch runs only while mPinch is above zero. Every coordinate
 * handed to the manipulator has y flipped against the view height.
 */
package com.bravarix.model.android.business.model;

import android.view.MotionEvent;
import android.view.SurfaceView;

import com.google.android.filament.utils.Manipulator;

/** Turns touches on the surface into camera moves: one finger orbits, two fingers pinch-zoom. */
public class GestureDetector {

    private final SurfaceView mView;
    private final Manipulator mManipulator;
    /**
     * True between grabBegin and grabEnd, so grabUpdate and grabEnd are sent only for a grab that
     * actually began.
     */
    private boolean mGrabbing;
    /** Finger distance at the last pinch step, 0 when no pinch runs. */
    private float mPinch;

    public GestureDetector(SurfaceView view, Manipulator manipulator) {
        mView = view;
        mManipulator = manipulator;
    }

    public void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Filament counts y from the bottom.
                mManipulator.grabBegin((int) event.getX(), mView.getHeight() - (int) event.getY(), false);
                mGrabbing = true;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The orbit ends first, so the moves that follow are read as a pinch instead of as
                // grab updates.
                endGrab();
                mPinch = distance(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Needs a running pinch and at least two pointers. After a POINTER_UP, mPinch is 0
                // and the grab already ended, so the remaining finger does nothing until a fresh
                // ACTION_DOWN.
                if (mPinch > 0 && event.getPointerCount() > 1) {
                    float d = distance(event);
                    int x = (int) ((event.getX(0) + event.getX(1)) / 2);
                    int y = mView.getHeight() - (int) ((event.getY(0) + event.getY(1)) / 2);
                    // Fingers apart zoom in (negative scroll).
                    mManipulator.scroll(x, y, (mPinch - d) * 0.05f);
                    // Re-basing on the new distance makes each step zoom only by the change since
                    // the last move; e.g. 200 px growing to 220 px scrolls by (200 - 220) * 0.05 =
                    // -1.
                    mPinch = d;
                } else if (mGrabbing) {
                    mManipulator.grabUpdate((int) event.getX(), mView.getHeight() - (int) event.getY());
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Any finger lifting stops the pinch, and the grab is not resumed for the finger
                // left down.
                mPinch = 0;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                endGrab();
                mPinch = 0;
                break;
            default:
                break;
        }
    }

    private void endGrab() {
        if (mGrabbing) {
            mManipulator.grabEnd();
            mGrabbing = false;
        }
    }

    /**
     * Uses pointers 0 and 1 only, so callers must have at least two pointers; e.g. (0,0) and
     * (30,40) give 50.
     */
    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
