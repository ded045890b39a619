/*
 * Pull-to-refresh header for SmartRefreshLayout. It inflates a layout with a text label and a
 * Lottie loading animation, and changes the label as the refresh layout reports state changes and
 * the finish result. The other callbacks are empty, so drag progress, theme colors and horizontal
 * drag have no effect on it.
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

import com.airbnb.lottie.LottieAnimationView;
import com.bravarix.model.android.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class IntenalHeader extends LinearLayout implements RefreshHeader {


    private TextView textTv;

    private LottieAnimationView loading;

    public IntenalHeader(Context context) {
        super(context);
        initView(context);
    }

    public IntenalHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public IntenalHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public IntenalHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Every constructor funnels here; inflating with attachToRoot true places the layout's
     * children inside this LinearLayout, which is why findViewById on this finds them.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_refresh_header, this, true);

        textTv = findViewById(R.id.refresh_head_text);
        loading = findViewById(R.id.refresh_head_loading);
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate style has the refresh layout move this header along with the pulled content.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {


    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (success) {
            textTv.setText("刷新完成");
        } else {
            textTv.setText("刷新失败");
        }
        // The returned 500 is the delay in milliseconds the layout waits, showing the result
        // label, before it closes the header.
        return 500;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // States not listed leave the label as it was.
        switch (newState) {
            // None shares the idle prompt, so the label resets once the header goes back to None
            // after a refresh.
            case None:
            case PullDownToRefresh:
                textTv.setText("下拉开始刷新");
                break;
            // Both the released and the refreshing state show the same in-progress text.
            case Refreshing:
            case RefreshReleased:
                textTv.setText("正在刷新");
                break;
            case ReleaseToRefresh:
                textTv.setText("释放立即刷新");
                // Playback starts only on reaching ReleaseToRefresh; no callback in this class
                // pauses or cancels it.
                loading.playAnimation();
                break;
        }
    }

    @NonNull
    @Override
    public View getView() {
        // The refresh layout uses this object itself as the header view.
        return this;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // false tells the refresh layout not to pass horizontal drags to onHorizontalDrag.
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }
}
