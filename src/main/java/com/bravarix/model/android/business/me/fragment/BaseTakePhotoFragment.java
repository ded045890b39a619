/*
 * Base for screens that set a picture from the gallery or the camera and upload it. selcetPicture,
 * or takePhoto once camera permission is granted, gives TakePhoto a fresh crop file with crop and
 * compress settings. The result comes back through onActivityResult into takeSuccess, which stores
 * the local path. Calling getAliOss then fetches credentials, and onAliOssSuccess starts the
 * upload through this fragment's UploadPictureViewModel. The observer registered in onCreate turns
 * the finished progress into onUploadSuccess or onAliOssFailed, and mUploading ties the two halves
 * together.
 */
package com.bravarix.model.android.business.me.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.app.TitleBarFragment;
import com.bravarix.model.android.business.camera.fragment.UploadPictureViewModel;
import com.bravarix.model.android.business.camera.moudle.Picture;
import com.bravarix.model.android.business.moudle.AiLiOss;
import com.bravarix.model.android.http.api.AliOssStsApi;
import com.bravarix.model.android.http.model.HttpData;
import com.bravarix.model.android.other.PermissionCallback;
import com.bravarix.model.android.publiccomponents.ProgresssDialogUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TResult;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * Picks or takes a picture, crops it to mWidth x mHeight into imageUri (result path in imageUrl),
 * and uploads imageUrl to OSS (getAliOss, then onUploadSuccess with the remote url).
 */
public abstract class BaseTakePhotoFragment extends TitleBarFragment<AppActivity> implements TakePhoto.TakeResultListener {

    /**
     * These set both the crop aspect and the output size, so 800 by 800 gives a square 800-pixel
     * crop. getCropOptions reads them at each pick, so a subclass changes them before picking.
     */
    protected int mWidth = 800;
    protected int mHeight = 800;
    /** Crop output. */
    protected Uri imageUri;
    /** Local path of the last result. */
    protected String imageUrl;
    /**
     * Created in onCreate and used by every pick, result and save call, so none of those may run
     * before onCreate.
     */
    private TakePhoto mTakePhoto;
    /**
     * True only between starting an upload in onAliOssSuccess and the first finished progress the
     * observer sees.
     */
    private boolean mUploading;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fragment is both TakePhoto's host and its result listener. TakePhoto restores its
        // saved state here and saves it again in onSaveInstanceState.
        mTakePhoto = new TakePhotoImpl(this, this);
        mTakePhoto.onCreate(savedInstanceState);
        // A target file exists even before any pick, and each later pick replaces it with a new
        // file.
        imageUri = newImageUri();
        // Shared with the camera screens' observers; only an upload started here is answered.
        new ViewModelProvider(this).get(UploadPictureViewModel.class).getUploadProgressLiveData().observe(this, progress -> {
            // Status 0 is the finished state. Status 1 updates are ignored, and so are finished
            // results that arrive while no upload from here is running.
            if (!mUploading || progress.getStatus() != 0) {
                return;
            }
            // Cleared before the callbacks, so a repeat delivery of the same finished value, as
            // LiveData does for a reactivated observer, is not answered twice.
            mUploading = false;
            // Only the first URL is used because a single picture is uploaded. A missing or empty
            // list counts as a failure.
            List<String> urls = progress.getData();
            if (urls != null && !urls.isEmpty()) {
                onUploadSuccess(urls.get(0));
            } else {
                onAliOssFailed();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto keep its own state across fragment recreation.
        mTakePhoto.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initView() {
    }

    private Uri newImageUri() {
        Context context = requireContext();
        // Uses the external cache when it is available, otherwise the internal cache.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File cropDir = new File(dir, "crop");
        // The result of mkdirs is ignored; it is false also when the folder already exists, and
        // the file is only created later by the crop.
        cropDir.mkdirs();
        // The file is named by the current time in milliseconds, so each call normally gets a new
        // file.
        return Uri.fromFile(new File(cropDir, System.currentTimeMillis() + ".jpg"));
    }

    public TakePhoto getTakePhoto() {
        return mTakePhoto;
    }

    protected CropOptions getCropOptions() {
        // Aspect and output both come from mWidth and mHeight, so the crop frame and the output
        // size always match.
        return new CropOptions.Builder().setAspectX(mWidth).setAspectY(mHeight)
                .setOutputX(mWidth).setOutputY(mHeight).setWithOwnCrop(true).create();
    }

    protected void configCompress(TakePhoto takePhoto) {
        // Limits are 200 * 1024 = 204800 bytes and 1200 pixels; the false argument keeps
        // TakePhoto's compress dialog hidden.
        takePhoto.onEnableCompress(new CompressConfig.Builder().setMaxSize(200 * 1024).setMaxPixel(1200).create(), false);
    }

    /** Gallery pick, then crop. */
    protected void selcetPicture() {
        // A new file for each pick, so a later pick never overwrites the file that an earlier
        // result points to.
        imageUri = newImageUri();
        configCompress(mTakePhoto);
        mTakePhoto.onPickFromGalleryWithCrop(imageUri, getCropOptions());
    }

    /** Camera app capture, then crop. */
    protected void takePhoto() {
        // Only onGranted is overridden here, so the capture starts only after the camera
        // permission is granted.
        XXPermissions.with(this).permission(Permission.CAMERA).request(new PermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                imageUri = newImageUri();
                configCompress(mTakePhoto);
                mTakePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptions());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Must be forwarded; TakePhoto learns of pick, capture and crop results only through this
        // call, and then answers with takeSuccess, takeFail or takeCancel.
        mTakePhoto.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        String path = result.getImage().getCompressPath();
        // The compressed file is preferred, and the original is used when compression gave no
        // path. Either way imageUrl is only a local file at this point.
        imageUrl = TextUtils.isEmpty(path) ? result.getImage().getOriginalPath() : path;
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void takeCancel() {
    }

    /** Fetches OSS credentials, then uploads imageUrl. */
    protected void getAliOss() {
        EasyHttp.get(this)
                .api(new AliOssStsApi())
                .request(new HttpCallback<HttpData<AiLiOss>>(this) {
                    @Override
                    public void onSucceed(HttpData<AiLiOss> data) {
                        super.onSucceed(data);
                        // A reply with a failure code or without credentials takes the same path
                        // as a network failure.
                        if (data.isSucceed() && data.getData() != null) {
                            onAliOssSuccess(data.getData());
                        } else {
                            onAliOssFailed();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        onAliOssFailed();
                    }
                });
    }

    protected void onAliOssSuccess(AiLiOss aiLiOss) {
        // When nothing has been picked yet, this is treated as a failure instead of uploading an
        // empty path.
        if (TextUtils.isEmpty(imageUrl)) {
            onAliOssFailed();
            return;
        }
        Picture picture = new Picture();
        picture.setPath(imageUrl);
        // The upload is named after the local file, for example the timestamp name that
        // newImageUri made.
        picture.setName(new File(imageUrl).getName());
        // Set before the upload starts, so the observer accepts the finished progress even if it
        // arrives right away.
        mUploading = true;
        // ViewModelProvider(this) returns the same fragment-scoped view model whose progress the
        // observer from onCreate watches.
        new ViewModelProvider(this).get(UploadPictureViewModel.class).upload(requireContext(), aiLiOss, Collections.singletonList(picture));
    }

    /** Credentials or upload failed: closes the waiting dialog. */
    protected void onAliOssFailed() {
        ProgresssDialogUtils.dismiss();
        ToastUtils.show("上传失败");
    }

    /**
     * An empty hook. Its parameter is the remote URL and hides the local imageUrl field inside the
     * method.
     */
    protected void onUploadSuccess(String imageUrl) {
    }
}
