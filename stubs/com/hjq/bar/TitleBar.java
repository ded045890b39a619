// Stand-in for the library's TitleBar, written for this project: a bar with a left part, a centred title and a right part.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int dp = (int) getResources().getDisplayMetrics().density;
        setMinimumHeight(48 * dp);
        mLeftView = add(context, Gravity.START | Gravity.CENTER_VERTICAL, 12 * dp);
        mTitleView = add(context, Gravity.CENTER, 0);
        mRightView = add(context, Gravity.END | Gravity.CENTER_VERTICAL, 12 * dp);
        mLeftView.setOnClickListener(v -> { if (mListener != null) mListener.onLeftClick(v); });
        mTitleView.setOnClickListener(v -> { if (mListener != null) mListener.onTitleClick(v); });
        mRightView.setOnClickListener(v -> { if (mListener != null) mListener.onRightClick(v); });
        // From the layout: android:title, android:drawableStart (left icon), android:drawableEnd (right icon)
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title, android.R.attr.drawableStart, android.R.attr.drawableEnd});
        // These framework attributes take the place of the library's own TitleBar attributes, such
        // as app:title, app:leftIcon and app:rightIcon, which this stub does not read.
        mTitleView.setText(a.getText(0));
        setLeftIcon(a.getResourceId(1, 0));
        setRightIcon(a.getResourceId(2, 0));
        a.recycle();
    }

    private TextView add(Context context, int gravity, int padding) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, 0, padding, 0);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    public TitleBar setTitle(int id) {
        return setTitle(getResources().getString(id));
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public TitleBar setLeftIcon(int id) {
        mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(id, 0, 0, 0);
        // without an icon the bar's default back button is a word; an icon stands in its place
        mLeftView.setText(id == 0 ? "返回" : "");
        return this;
    }

    public TitleBar setRightIcon(int id) {
        mRightView.setCompoundDrawablesRelativeWithIntrinsicBounds(id, 0, 0, 0);
        return this;
    }
}
