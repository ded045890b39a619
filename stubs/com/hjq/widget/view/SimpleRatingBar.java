// Stand-in for the library's SimpleRatingBar, written for this project: five drawn stars; a touch picks a whole grade.
package com.hjq.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SimpleRatingBar extends View {

    private static final int COUNT = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private final int mSize;
    private final int mSpace;
    private float mGrade;
    private OnRatingChangeListener mListener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mSize = (int) (24 * density);
        mSpace = (int) (4 * density);
        // One star of size mSize at the origin: outer radius r, inner radius 0.4r.
        float r = mSize / 2f;
        for (int i = 0; i < 10; i++) {
            double a = Math.PI * i / 5 - Math.PI / 2;
            float d = i % 2 == 0 ? r : r * 0.4f;
            float x = r + d * (float) Math.cos(a), y = r + d * (float) Math.sin(a);
            if (i == 0) mStar.moveTo(x, y); else mStar.lineTo(x, y);
        }
        mStar.close();
    }

    public float getGrade() {
        return mGrade;
    }

    public void setGrade(float grade) {
        setGrade(grade, false);
    }

    private void setGrade(float grade, boolean touch) {
        mGrade = Math.max(0, Math.min(COUNT, grade));
        invalidate();
        if (mListener != null) mListener.onRatingChanged(this, mGrade, touch);
    }

    public void setOnRatingBarChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is fixed at five stars of 24dp with 4dp gaps, and layout attributes are not
        // read. The library's SimpleRatingBar takes star count, size, spacing and step from
        // attributes.
        int w = getPaddingLeft() + getPaddingRight() + COUNT * mSize + (COUNT - 1) * mSpace;
        int h = getPaddingTop() + getPaddingBottom() + mSize;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < COUNT; i++) {
            canvas.save();
            canvas.translate(getPaddingLeft() + i * (mSize + mSpace), getPaddingTop());
            mPaint.setColor(0xFFDDDDDD);
            canvas.drawPath(mStar, mPaint);
            float fill = Math.max(0, Math.min(1, mGrade - i));
            if (fill > 0) {
                canvas.clipRect(0, 0, mSize * fill, mSize);
                mPaint.setColor(0xFFFFB400);
                canvas.drawPath(mStar, mPaint);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float grade = (float) Math.ceil((event.getX() - getPaddingLeft()) / (mSize + mSpace));
            grade = Math.max(0, Math.min(COUNT, grade));
            if (grade != mGrade) setGrade(grade, true);
            getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP);
        }
        return true;
    }

    public interface OnRatingChangeListener {
        void onRatingChanged(SimpleRatingBar ratingBar, float grade, boolean touch);
    }
}
