/*
 * Adapts the image picker's ImageLoader to Glide, loading local image files by path into
 * ImageViews. Thumbnails show a default drawable while loading or on error; previews load the same
 * file without one. Both use Glide's ALL disk cache strategy. The width and height arguments are
 * not used, so Glide sizes the image from the target view.
 */
package com.bravarix.model.android.business.imageloader;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.loader.ImageLoader;
import com.bravarix.model.android.R;

import java.io.File;

/**
 * ImageLoader配置类
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The path is a local file path, so it is wrapped as a file Uri instead of being passed to
        // Glide as a URL string.
        Glide.with(activity)                                //配置上下文
                .load(Uri.fromFile(new File(path)))         //设置图片路径
                .error(R.drawable.ic_default_image)         //设置错误图片
                .placeholder(R.drawable.ic_default_image)   //设置占位图片
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, final ImageView imageView, int width, int height) {
        Glide.with(activity)                                //配置上下文
                .load(Uri.fromFile(new File(path)))      //设置图片路径
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
