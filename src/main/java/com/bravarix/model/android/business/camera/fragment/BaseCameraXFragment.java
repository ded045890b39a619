/*
 * Sets up CameraX preview and still capture for a fragment and exposes capture, focus and
 * main-thread helpers to subclasses. intCamera fetches the process camera provider asynchronously
 * and, once it is ready, binds on the main executor. bindCameraUseCases builds a Preview and an
 * ImageCapture with the same aspect ratio and rotation, clears earlier bindings and binds both to
 * this fragment's lifecycle for the chosen lens. takePicture and autoFocus need previewView,
 * imageCapture and mCameraControl, which are set only by those two calls. takePicture also crops
 * to the preview's shape and mirrors front-lens shots.
 */
package com.bravarix.model.android.business.camera.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.util.Rational;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceOrientedMeteringPointFactory;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.bravarix.model.android.business.camera.util.Tools;
import com.bravarix.model.android.business.me.fragment.BaseTakePhotoFragment;

import java.io.File;
import java.util.concurrent.Executor;

public abstract class BaseCameraXFragment extends BaseTakePhotoFragment {

    private final String TAG = "BaseCameraXFragment";
    private PreviewView previewView;
    private ProcessCameraProvider cameraProvider;
    private ImageCapture imageCapture;
    CameraControl mCameraControl;
    /**
     * Lens that was last bound, which takePicture reads to decide on mirroring; starts as front,
     * so the first bind from intCamera uses the front lens.
     */
    private int currentCameraOrition = CameraSelector.LENS_FACING_FRONT;
    Camera camera;

    protected void intCamera(Activity context, PreviewView viewFinder) {
        previewView = viewFinder;
        PreviewView finalViewFinder = viewFinder;
        // The listener below runs on the main executor, so bindToLifecycle is always called from
        // the main thread, as CameraX needs.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(context);
        cameraProviderFuture.addListener(() -> {
            try {
                cameraProvider = cameraProviderFuture.get();
                // Binds with the lens already stored here, so a lens chosen before the provider
                // arrived is kept.
                bindCameraUseCases(finalViewFinder, currentCameraOrition);
            } catch (Exception e) {
                // Errors are only logged; bindCameraUseCases needs cameraProvider, so it may only
                // run after this future has succeeded.
                Log.d(TAG, e.toString());
            }
        }, ContextCompat.getMainExecutor(getContext()));
    }

    @SuppressLint({"RestrictedApi", "UnsafeExperimentalUsageError"})
    protected void bindCameraUseCases(PreviewView viewFinder, int cameraOrition) {
        int aspectRatio = Tools.aspectRatio(getContext());
        // getDisplay returns null while the view is not attached to a window; rotation then falls
        // back to 0, the natural orientation.
        int rotation = viewFinder.getDisplay() == null ?
                0
                :
                viewFinder.getDisplay().getRotation();
        // Recorded before binding so that takePicture mirrors according to the lens actually in
        // use.
        currentCameraOrition = cameraOrition;
        Preview preview = new Preview.Builder()
                .setTargetAspectRatio(aspectRatio)
                .setTargetRotation(rotation)
                .build();
        // Attach the viewfinder's surface provider to preview use case
        preview.setSurfaceProvider(viewFinder.getSurfaceProvider());
        // Uses the same ratio and rotation as the preview, so the captured frame lines up with
        // what is shown.
        imageCapture = new ImageCapture.Builder()
                .setTargetAspectRatio(aspectRatio)
                .setTargetRotation(rotation)
                .build();
        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(cameraOrition)
                .build();
        // Drops the use cases bound by a previous call, such as before a lens switch, so that only
        // the new pair is bound.
        cameraProvider.unbindAll();
        // Binding to this fragment opens and closes the camera with its lifecycle; the
        // CameraControl is kept for autoFocus.
        mCameraControl = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture).getCameraControl();
    }

    protected void takePicture(File file, Executor executor, int flahMode,
                               ImageCapture.OnImageSavedCallback callback) {
        //执行拍照
        int width = previewView.getWidth();
        int height = previewView.getHeight();
        // Crops to the preview view's pixel shape; for example, a 1080 by 1920 view gives a
        // 1080:1920 crop, so the saved image matches the visible framing.
        imageCapture.setCropAspectRatio(new Rational(width, height));
        imageCapture.setFlashMode(flahMode);
        ImageCapture.Metadata metadata = new ImageCapture.Metadata();
        // Front-lens photos are flipped horizontally in the saved file, so they match the mirrored
        // selfie view.
        if (currentCameraOrition == CameraSelector.LENS_FACING_FRONT) {
            metadata.setReversedHorizontal(true);
        } else {
            metadata.setReversedHorizontal(false);
        }
        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture
                .OutputFileOptions
                .Builder(file)
                .setMetadata(metadata)
                .build();
        // The callback runs on the given executor, not on the main thread, so callers must switch
        // threads before touching views.
        imageCapture.takePicture(outputFileOptions, executor, callback);
    }

    protected void runOnMainThread(Runnable runnable) {
        try {
            // After detach getActivity returns null and the runnable is dropped without running.
            if (getActivity() != null) {
                getActivity().runOnUiThread(runnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void autoFocus(int x, int y, boolean supportsTakePhoto) {

            // The factory maps coordinates given in preview-view pixels to normalized metering
            // points.
            MeteringPointFactory factory = new SurfaceOrientedMeteringPointFactory(previewView.getWidth(), previewView.getHeight());
            MeteringPoint autoFocusPoint = factory.createPoint(x, y, 0.05f);

            MeteringPoint point = factory.createPoint(x, y);

            FocusMeteringAction action = new FocusMeteringAction.Builder(point)
                    .build();
            // mCameraControl exists only after bindCameraUseCases has run.
            ListenableFuture<FocusMeteringResult> future = mCameraControl.startFocusAndMetering(action);
            // get() does not block here because the listener runs after completion; failures such
            // as cancellation by a newer focus request land in the catch.
            future.addListener(() -> {
                try {
                    FocusMeteringResult result = future.get();
                    boolean isFocusSuccess = result.isFocusSuccessful();


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, ContextCompat.getMainExecutor(getContext()));

    }
}
