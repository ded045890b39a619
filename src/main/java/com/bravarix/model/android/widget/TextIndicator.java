/*
 * Shows the banner's current page as a "current/total" label, such as "3/5", inside a layout
 * inflated from indicator_text. The banner library drives it through the Indicator callbacks.
 * onPageChanged stores the count and index in the shared IndicatorConfig and writes the label.
 * onPageSelected updates only the position and reuses the size stored earlier. Every constructor
 * calls init, so config and textView exist before any callback arrives.
 */
package com.bravarix.model.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bravarix.model.android.R;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.Indicator;

public class TextIndicator extends LinearLayout implements Indicator {

    protected IndicatorConfig config;

    private final String textFormat = "%d/%d";
    TextView textView = null;

    public TextIndicator(Context context) {
        super(context);
        init();
    }

    public TextIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TextIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        config = new IndicatorConfig();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.indicator_text, this, false);
        addView(view);
        // The lookup searches this view's subtree, so it finds the label inside the child that was
        // just added.
        textView = findViewById(R.id.indicator_label);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        config.setCurrentPosition(position);
        // Position is zero-based, so position 2 with a stored size of 5 shows "3/5". The total
        // comes from config, so it reflects whatever count onPageChanged last stored.
        textView.setText(String.format(textFormat, position + 1, config.getIndicatorSize()));
    }

    @Override
    public View getIndicatorView() {
        return this;
    }

    @Override
    public IndicatorConfig getIndicatorConfig() {
        return config;
    }

    @Override
    public void onPageChanged(int count, int index) {
        config.setCurrentPosition(index);
        config.setIndicatorSize(count);

        textView.setText(String.format(textFormat, index + 1, count));

        // A new count can change the label's width, for example going from "9/9" to "10/10", so
        // the layout is measured again.
        requestLayout();
    }


}
