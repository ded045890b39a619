// Plain stand-in for the CameraX camera device, written for this project: there is no camera here.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Rational;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * Stands in for a camera photo with a grey JPEG, whereas CameraX ignores none of the flash,
 * rotation, target-ratio or metadata settings that are ignored here.
 */
public class ImageCapture {
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;
    private Rational crop;

    public void setCropAspectRatio(Rational aspectRatio) { crop = aspectRatio; }
    public void setFlashMode(int flashMode) {}

    /** Writes a plain grey JPEG (480 wide, in the crop ratio) to the file and reports it on the executor. */
    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        int w = 480;
        // Height is 480 × denominator / numerator, clamped to 1..1920, so a 3/4 ratio gives 640,
        // as does no ratio.
        int h = crop == null || crop.getNumerator() <= 0 || crop.getDenominator() <= 0 ? 640
                : Math.max(1, Math.min(1920, w * crop.getDenominator() / crop.getNumerator()));
        executor.execute(() -> {
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.GRAY);
            try (OutputStream out = new FileOutputStream(options.file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                callback.onError(new ImageCaptureException("cannot write " + options.file, e));
                return;
            }
            callback.onImageSaved(new OutputFileResults());
        });
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);
        void onError(ImageCaptureException exception);
    }

    public static class OutputFileResults {}

    public static class Metadata {
        public void setReversedHorizontal(boolean reversedHorizontal) {}
    }

    public static class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) { this.file = file; }

        public static class Builder {
            private final File file;

            public Builder(File file) { this.file = file; }
            public Builder setMetadata(Metadata metadata) { return this; }
            public OutputFileOptions build() { return new OutputFileOptions(file); }
        }
    }

    public static class Builder {
        public Builder setTargetAspectRatio(int aspectRatio) { return this; }
        public Builder setTargetRotation(int rotation) { return this; }
        public ImageCapture build() { return new ImageCapture(); }
    }
}
