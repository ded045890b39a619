// Stand-in for TakePhoto's TakePhotoImpl, written for this project: see TakePhoto.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TException;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.uitl.ImageRotateUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Lets the user pick an image from the gallery or take one with the camera, then crops, scales and
 * writes it as a JPEG to the output Uri once onActivityResult runs. Unlike the library, which
 * shows the user a crop screen, the crop here is always done in-process as a centre crop to the
 * aspect ratio, with no crop UI at all.
 */
public class TakePhotoImpl implements TakePhoto {

    private static final int REQUEST_GALLERY = 0x3101;
    private static final int REQUEST_CAPTURE = 0x3102;

    private final Fragment fragment;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private CropOptions cropOptions;
    private File captureFile;
    private CompressConfig compressConfig;

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        outPutUri = savedInstanceState.getParcelable("takephoto_out");
        cropOptions = (CropOptions) savedInstanceState.getSerializable("takephoto_crop");
        compressConfig = (CompressConfig) savedInstanceState.getSerializable("takephoto_compress");
        String capture = savedInstanceState.getString("takephoto_capture");
        captureFile = capture == null ? null : new File(capture);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("takephoto_out", outPutUri);
        outState.putSerializable("takephoto_crop", cropOptions);
        outState.putSerializable("takephoto_compress", compressConfig);
        outState.putString("takephoto_capture", captureFile == null ? null : captureFile.getPath());
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        start(intent, REQUEST_GALLERY);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        Context context = fragment.requireContext();
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        captureFile = new File(new File(dir, "takephoto"), System.currentTimeMillis() + ".jpg");
        captureFile.getParentFile().mkdirs();
        Uri uri;
        try {
            uri = Build.VERSION.SDK_INT >= 24
                    ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", captureFile)
                    : Uri.fromFile(captureFile);
        } catch (IllegalArgumentException e) {
            listener.takeFail(TResult.of(null), "no FileProvider for " + captureFile);
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(intent, REQUEST_CAPTURE);
    }

    private void start(Intent intent, int requestCode) {
        try {
            fragment.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(TResult.of(null), "没有可用的应用");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_GALLERY && requestCode != REQUEST_CAPTURE) return;
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        Uri source;
        if (requestCode == REQUEST_GALLERY) {
            source = data == null ? null : data.getData();
        } else {
            source = captureFile == null ? null : Uri.fromFile(captureFile);
            ImageRotateUtil.of().correctImage(fragment.getContext(), source);
        }
        try {
            if (source == null) throw new TException("no image returned");
            onCrop(source, outPutUri, cropOptions);
        } catch (TException e) {
            listener.takeFail(TResult.of(null), e.getMessage());
        }
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // showCompressDialog is ignored here, so no progress dialog ever appears; the library
        // shows one while it compresses when this flag is true.
        this.compressConfig = config;
    }

    @Override
    public void onCrop(Uri imageUri, Uri outPutUri, CropOptions options) throws TException {
        if (imageUri == null || outPutUri == null) throw new TException("image or output uri is null");
        Context context = fragment.requireContext();
        int ax = options == null ? 0 : options.getAspectX(), ay = options == null ? 0 : options.getAspectY();
        int ox = options == null ? 0 : options.getOutputX(), oy = options == null ? 0 : options.getOutputY();
        if (ax <= 0 || ay <= 0) {
            ax = ox;
            ay = oy;
        }
        Bitmap source;
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(imageUri)) {
                BitmapFactory.decodeStream(in, null, o);
            }
            // Sample down while still at least twice the wanted size (or 2048 px without one).
            int want = Math.max(Math.max(ox, oy) * 2, 2048);
            o.inSampleSize = 1;
            while (Math.max(o.outWidth, o.outHeight) / (o.inSampleSize * 2) >= want) o.inSampleSize *= 2;
            o.inJustDecodeBounds = false;
            try (InputStream in = context.getContentResolver().openInputStream(imageUri)) {
                source = BitmapFactory.decodeStream(in, null, o);
            }
        } catch (Exception e) {
            throw new TException("cannot read " + imageUri + ": " + e);
        }
        if (source == null) throw new TException("cannot decode " + imageUri);
        // Centre crop to the aspect ratio, then scale to the output size.
        int w = source.getWidth(), h = source.getHeight(), cw = w, ch = h;
        if (ax > 0 && ay > 0) {
            if ((long) w * ay > (long) h * ax) cw = (int) ((long) h * ax / ay); else ch = (int) ((long) w * ay / ax);
        }
        Bitmap result = Bitmap.createBitmap(source, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
        if (ox > 0 && oy > 0) result = Bitmap.createScaledBitmap(result, ox, oy, true);
        CompressConfig config = compressConfig;
        if (config != null && Math.max(result.getWidth(), result.getHeight()) > config.getMaxPixel()) {
            float f = config.getMaxPixel() / (float) Math.max(result.getWidth(), result.getHeight());
            result = Bitmap.createScaledBitmap(result, Math.max(1, Math.round(result.getWidth() * f)),
                    Math.max(1, Math.round(result.getHeight() * f)), true);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 95;
        result.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (config != null && bytes.size() > config.getMaxSize() && quality > 10) {
            quality -= 10;
            bytes.reset();
            result.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        String path = "file".equals(outPutUri.getScheme()) ? outPutUri.getPath() : outPutUri.toString();
        try {
            OutputStream out;
            if ("file".equals(outPutUri.getScheme())) {
                File file = new File(path);
                if (file.getParentFile() != null) file.getParentFile().mkdirs();
                out = new FileOutputStream(file);
            } else {
                out = context.getContentResolver().openOutputStream(outPutUri);
            }
            try (OutputStream o = out) {
                bytes.writeTo(o);
            }
        } catch (Exception e) {
            throw new TException("cannot write " + outPutUri + ": " + e);
        }
        listener.takeSuccess(TResult.of(new TImage(path, config != null ? path : null)));
    }
}
