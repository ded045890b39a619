// Stand-in for TakePhoto's ImageRotateUtil, written for this project: turns a JPEG upright by its EXIF orientation, in place.
package org.devio.takephoto.uitl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.FileOutputStream;
import java.io.OutputStream;

public class ImageRotateUtil {

    private static final ImageRotateUtil INSTANCE = new ImageRotateUtil();

    public static ImageRotateUtil of() {
        return INSTANCE;
    }

    /** For a file Uri; an image without rotation, or one that cannot be read, is left alone. */
    public void correctImage(Context context, Uri uri) {
        String path = uri == null ? null : uri.getPath();
        if (path == null) return;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            if (degrees == 0) return;
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) return;
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            try (OutputStream out = new FileOutputStream(path)) {
                rotated.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
