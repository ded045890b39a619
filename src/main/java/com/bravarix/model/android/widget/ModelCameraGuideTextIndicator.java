/*
 * Page indicator for a youth Banner that shows the current page as text of the form position/count
 * instead of dots. onPageChanged stores both the position and the page count in the config.
 * onPageSelected stores only the position and reads the total back from the config. onPageChanged
 * must therefore run first for the total to be right.
 */
package com.bravarix.model.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravarix.model.android.R;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.Indicator;

public class ModelCameraGuideTextIndicator extends LinearLayout implements Indicator {
    /**
     * Callback positions are zero-based, so one is added before formatting, e.g. position 2 of 5
     * pages shows 3/5.
     */
    private final String textFormat="%d/%d";
    TextView textView=null;
    protected IndicatorConfig config;
    public ModelCameraGuideTextIndicator(@NonNull Context context) {
        super(context);
        init();
    }
    public ModelCameraGuideTextIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public ModelCameraGuideTextIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    public ModelCameraGuideTextIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }
    private void init(){
        // This class creates and owns the config it hands out through getIndicatorConfig.
        config =new IndicatorConfig();
        // Inflating with this as parent but attachToRoot false gives the child proper layout
        // params; addView then attaches it.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.model_camera_guide_indicator_text, this, false));
        textView=findViewById(R.id.indicator_label);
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
    public void onPageChanged(int count, int position) {
        config.setCurrentPosition(position);
        config.setIndicatorSize(count);
        // The text width can change, e.g. from 9/10 to 10/10, so a new layout pass is requested.
        textView.setText(String.format(textFormat,position+1,count));
        requestLayout();
    }

    /**
     * Scroll progress is ignored; the text changes only on page change or selection.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        config.setCurrentPosition(position);
        textView.setText(String.format(textFormat,position+1,config.getIndicatorSize()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
