package com.bravarix.model.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bravarix.model.android.databinding.WidgetPlayerViewBinding;

/**
 * Video player on the widget_player_view layout; plays its source with the layout's VideoView.
 */
public class PlayerView extends FrameLayout {

    private final WidgetPlayerViewBinding mBinding;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBinding = WidgetPlayerViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setVideoSource(String url) {
        mBinding.vvPlayerViewVideo.setVideoPath(url);
    }

    public void start() {
        mBinding.vvPlayerViewVideo.start();
    }

    public void pause() {
        mBinding.vvPlayerViewVideo.pause();
    }

    /** This player has no gestures, so there is nothing to turn on or off. */
    public void setGestureEnabled(boolean enabled) {
    }
}
