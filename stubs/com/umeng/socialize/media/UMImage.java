// Stand-in for Umeng share's UMImage, written for this project: holds the image to share.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    public enum CompressStyle { SCALE }

    public CompressStyle compressStyle;
    private final Object image;
    private UMImage thumb;

    public UMImage(Context context, int drawableRes) {
        image = drawableRes;
    }

    public UMImage(Context context, Bitmap bitmap) {
        image = bitmap;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
