/*
 * Crops an image file to a width:height ratio and writes the result as a JPEG in the cache
 * directory. start() keeps the listener in a static field and passes the path and ratio as intent
 * extras under the keys crop() reads back. initData() takes the listener, runs crop() at once and
 * finishes the screen whether the crop worked or not. crop() reports success to the listener
 * itself and returns an error text, or null, for initData() to report.
 */
package com.bravarix.model.android.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.bravarix.model.android.app.AppActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Crops a picture around its centre to the asked ratio and reports the written JPEG. */
public final class ImageCropActivity extends AppActivity {

    /** Handed from start() to the started screen, which takes it once. */
    private static OnCropListener sListener;

    public static void start(Activity activity, File file, int cropX, int cropY, OnCropListener listener) {
        sListener = listener;
        activity.startActivity(new Intent(activity, ImageCropActivity.class)
                .putExtra("file", file.getAbsolutePath()).putExtra("crop_x", cropX).putExtra("crop_y", cropY));
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        OnCropListener listener = sListener;
        // Clearing the static field means the field no longer holds this listener once the screen
        // ends, and the next start() supplies its own.
        sListener = null;
        String error = crop(new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg"), listener);
        if (error != null && listener != null) {
            listener.onError(error);
        }
        finish();
    }

    private String crop(File out, OnCropListener listener) {
        Bitmap src = BitmapFactory.decodeFile(getString("file"));
        int x = getInt("crop_x", 1), y = getInt("crop_y", 1);
        if (src == null || x <= 0 || y <= 0) {
            return "cannot crop " + getString("file");
        }
        int w = src.getWidth(), h = src.getHeight();
        // Compares the ratios w/h and x/y by multiplying across in long, so large sizes cannot
        // overflow int, and trims the wider side. For a 400x300 picture at 1:1, 400 > 300, so w
        // becomes 300*1/1 = 300 and the cut starts (400-300)/2 = 50 pixels from the left. Math.max
        // keeps each side at least 1.
        if ((long) w * y > (long) h * x) {
            w = Math.max(1, (int) ((long) h * x / y));
        } else {
            h = Math.max(1, (int) ((long) w * y / x));
        }
        Bitmap bitmap = Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2, w, h);
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (IOException e) {
            return e.getMessage();
        }
        if (listener != null) {
            listener.onSucceed(Uri.fromFile(out), out.getAbsolutePath());
        }
        return null;
    }

    public interface OnCropListener {

        void onSucceed(Uri uri, String outputPath);

        void onError(String message);
    }
}
