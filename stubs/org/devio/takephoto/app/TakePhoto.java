// Stand-in for TakePhoto's TakePhoto interface, written for this project: pick from the gallery or capture with the camera app, crop in-process, report through TakeResultListener. The host forwards onActivityResult.
package org.devio.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TException;
import org.devio.takephoto.model.TResult;

public interface TakePhoto {

    /** Restores a pick or capture that was under way when the host was recreated. */
    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    /** Opens the system picker for one image, then crops it into outPutUri. */
    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    /** Opens the camera app (through the app's FileProvider, authority package + ".fileprovider"), then crops into outPutUri. */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    /** Crops imageUri into outPutUri now and reports success; throws when it cannot. */
    void onCrop(Uri imageUri, Uri outPutUri, CropOptions options) throws TException;

    /** Compresses every later result; null turns compression off. */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
