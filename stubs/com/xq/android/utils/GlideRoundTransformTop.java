// Stand-in for com.xq.android.utils.GlideRoundTransformTop, written for this project: centre-crop, then round the top corners (radius in dp).
package com.xq.android.utils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public class GlideRoundTransformTop extends GlideRoundTransform {

    public GlideRoundTransformTop(int dp) {
        super(dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, bitmap, radius, radius, 0, 0);
    }
}
