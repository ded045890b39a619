/*
 * Runs a camera screen that takes a photo or picks one from the gallery, and uploads pictures to
 * create a build task for a product. A shot is saved under a date-named folder in app external
 * storage, with its callback on a single-thread executor. It is then rotation-corrected on the
 * main thread and cropped through TakePhoto, and takeSuccess hands the result path and product to
 * StyleImageFragment before closing. An upload asks once for a task name, shows the progress panel
 * and calls getAliOss. The UploadPictureViewModel's progress LiveData then drives the bar, and
 * status 0 posts CreateBuildTaskApi and shows a success or failure dialog.
 */
package com.bravarix.model.android.business.camera.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.model.FileContentResolver;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.bravarix.model.android.R;
import com.bravarix.model.android.business.camera.adapter.CameraImagePreviewAdapter;
import com.bravarix.model.android.business.camera.dialog.UploadStatusDialog;
import com.bravarix.model.android.business.camera.moudle.Picture;
import com.bravarix.model.android.business.camera.moudle.UploadProgress;
import com.bravarix.model.android.business.imageloader.GlideImageLoader;
import com.bravarix.model.android.business.main.moudle.Product;
import com.bravarix.model.android.business.product.fragment.ModelListContainerFragment;
import com.bravarix.model.android.databinding.CameraXFragmentBinding;
import com.bravarix.model.android.http.api.CreateBuildTaskApi;
import com.bravarix.model.android.http.model.HttpData;
import com.bravarix.model.android.ui.activity.FragmentContainerActivity;
import com.bravarix.model.android.ui.activity.ImageCropActivity;
import com.bravarix.model.android.ui.dialog.InputDialog;
import com.xq.android.utils.FileUtils;
import com.xq.android.utils.TimeUtils;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TException;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.uitl.ImageRotateUtil;

public class CameraXFragmentImage extends BaseCameraXFragment implements CameraImagePreviewAdapter.OnDeleteClickListener {

    /**
     * Read from the "key_product" argument in initData; upload returns at once while it is null,
     * and its id goes into the build task.
     */
    private Product mProduct;


    private String cacheDir = null;

    /**
     * Flipped between 0 and 1 by switchCamera and passed to every bindCameraUseCases call, so a
     * rebind after the gallery keeps the chosen lens.
     */
    private int cameraSelector = 0;
    /**
     * Starts at 2; the flash button swaps it between 2 and 1, showing the on icon for 1, and
     * takePicture passes the current value to the capture.
     */
    private int flashMode = 2;

    CameraXFragmentBinding binding;
    /**
     * Receives the capture callbacks, so onImageSaved and onError run off the main thread.
     */
    private ExecutorService executor;

    private String cacheRootDir;

    private UploadPictureViewModel mUploadPictureViewModel;


    @Override
    protected int getLayoutId() {
        return R.layout.camera_x_fragment;
    }


    @Override
    protected void initView() {
        // Both fields come from the base class and are set before intCamera runs, so they are
        // already in place during camera set-up.
        mHeight = 840;
        mWidth = 600;

        // Binds to the fragment's existing root view, so this needs getView to be non-null when
        // initView runs.
        binding = CameraXFragmentBinding.bind(getView());

        binding.takePhotoRuleContainer.setVisibility(View.GONE);

        intCamera(getAttachActivity(), binding.previewView);

        setOnClickListener(binding.ivClose, binding.cameraFight, binding.cameraSwitch, binding.ivTakePhoto, binding.ivSelectPicture, binding.ivUploadPicture);

        init();

    }

    private void init() {

        cacheDir = getActivity().getExternalFilesDir(null).getAbsolutePath();

        // Keeps a running executor and creates a new one only when none exists yet or onDestroy
        // has shut the old one down.
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }

        // The folder is named by the yyyy-MM-dd date at the time init runs and is not recomputed,
        // so photos taken after midnight in the same session still land in the earlier day's
        // folder.
        String subFix = TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd"));
        cacheRootDir = cacheDir + File.separator + subFix;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (executor != null) {
            executor.shutdown();
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mUploadPictureViewModel = new ViewModelProvider(this).get(UploadPictureViewModel.class);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so
        // binding is not touched after that.
        mUploadPictureViewModel.getUploadProgressLiveData().observe(getViewLifecycleOwner(), new Observer<UploadProgress>() {
            @Override
            public void onChanged(UploadProgress uploadProgress) {
                // Status 0 hides the panel and submits the URL list it carries; any other status
                // is shown as a running count.
                if (uploadProgress.getStatus() == 0) {
                    binding.progressContainer.setVisibility(View.GONE);
                    submitTask(uploadProgress.getData());
                } else {
                    // Integer percentage, truncated: 3 of 4 gives 300 / 4 = 75, and 1 of 3 gives
                    // 100 / 3 = 33.
                    int progress = uploadProgress.getProgress() * 100 / uploadProgress.getTotalProgress();
                    System.out.println("progress:" + progress);
                    binding.progressLabel.setText(String.format("正在上传%d/%d", uploadProgress.getProgress(), uploadProgress.getTotalProgress()));
                    binding.progressbar.setProgress(progress);
                }
            }
        });

    }


    @Override
    protected void initData() {
        mProduct = (Product) getSerializable("key_product");
    }


    @Override
    public void onDelete(View view, int index, Picture picture) {
        try {
            // Only pictures flagged deleteAble lose their file; gallery picks are flagged false in
            // onActivityResult, so the user's own images stay on disk.
            if (picture.isDeleteAble()) {
                FileUtils.deleteFile(picture.getPath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Views are matched by identity against the binding's fields.
        if (v == binding.ivClose) {
            finish();
        } else if (v == binding.cameraFight) {
            if (flashMode == 2) {
                binding.cameraFight.setImageResource(R.drawable.ic_flash_on);
                flashMode = 1;
            } else {
                flashMode = 2;
                binding.cameraFight.setImageResource(R.drawable.ic_flash_off);
            }
        } else if (v == binding.cameraSwitch) {
            switchCamera();
        } else if (v == binding.ivTakePhoto) {
            takePicture();
        } else if (v == binding.ivSelectPicture) {
            selcetPicture();
        } else if (v == binding.ivUploadPicture) {
            upload();
        }
    }

    private void switchCamera() {
        // The button stays disabled for 1000 ms while the use cases are rebound, so rapid taps
        // cannot start overlapping rebinds.
        binding.cameraSwitch.setEnabled(false);
        if (cameraSelector == 0) {
            cameraSelector = 1;
        } else {
            cameraSelector = 0;
        }
        try {
            bindCameraUseCases(binding.previewView, cameraSelector);
        } catch (Exception e) {
            e.printStackTrace();
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.cameraSwitch.setEnabled(true);
            }
        }, 1000);
    }

    /**
     * Passes the image path as "key_data" and the product on to StyleImageFragment, then closes
     * this screen so back does not return to the camera.
     */
    private void takePictureSuccess(String path) {
        Bundle args = new Bundle();
        args.putString("key_data", path);
        args.putSerializable("key_product", mProduct);
        FragmentContainerActivity.launch(getContext(), StyleImageFragment.class, args);
        finish();
    }


    private void takePicture() {
        // Disabled until the capture reports back, which blocks a second capture into the same
        // flow; every branch below re-enables it.
        binding.ivTakePhoto.setEnabled(false);
        // Millisecond timestamp names, so a later shot never reuses an earlier file name.
        String imageName = System.currentTimeMillis() + ".jpg";
        File file = new File(cacheRootDir + File.separator + imageName);
        // Replaces any existing file with the same name; if creating it fails, no capture starts
        // and a toast is shown instead.
        if (FileUtils.createFileByDeleteOldFile(file)) {
            takePicture(file, executor, flashMode, new ImageCapture.OnImageSavedCallback() {
                @Override
                public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
                    // The callback arrives on the executor, so view changes and the crop launch
                    // are moved to the main thread.
                    runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.ivTakePhoto.setEnabled(true);
                            try {
                                Uri imageUri = Uri.fromFile(file);
                                // Orientation is corrected on the saved file before cropping, so
                                // the cropper receives the rewritten image.
                                ImageRotateUtil.of().correctImage(getActivity(), imageUri);
                                // When cropping succeeds, TakePhoto calls takeSuccess, which
                                // continues to StyleImageFragment.
                                cropImage(imageUri);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onError(ImageCaptureException e) {
                    // runs on the capture executor: the view is touched on the main thread
                    runOnMainThread(() -> binding.ivTakePhoto.setEnabled(true));
                }
            });
        } else {
            binding.ivTakePhoto.setEnabled(true);
            ToastUtils.show("文件创建失败不能拍照");
        }

    }

    private void upload() {
        if (mProduct == null) {
            return;
        }
        // The name is asked only once; after that, a retry from the failure dialog goes straight
        // to getAliOss with the same name.
        if (TextUtils.isEmpty(taskName)) {
            showInputNameDialog();
        } else {
            // The panel is shown before getAliOss so the progress observer's updates are visible.
            binding.progressContainer.setVisibility(View.VISIBLE);
            getAliOss();
        }
    }

    /**
     * Kept across retries; stays null until the name dialog is confirmed.
     */
    private String taskName;

    private void showInputNameDialog() {
        new InputDialog.Builder(getContext())
                .setTitle("模型信息")
                .setHint("请输入名字")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setCanceledOnTouchOutside(false)
                .setListener(new InputDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog, String content) {
                        // An empty confirmed name still starts this upload, but the next upload
                        // call sees it as empty and asks again.
                        taskName = content;
                        binding.progressContainer.setVisibility(View.VISIBLE);
                        getAliOss();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show();
    }


    private void submitTask(List<String> urlList) {
        // Sends the uploaded URLs with the product id and task name; the progress panel was
        // already hidden by the status-0 branch.
        EasyHttp.post(this).api(new CreateBuildTaskApi(urlList, mProduct.getId(), taskName)).request(new HttpCallback<HttpData<Void>>(this) {
            @Override
            public void onSucceed(HttpData<Void> data) {
                super.onSucceed(data);
                showUploadSuccessDialog();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                binding.progressContainer.setVisibility(View.GONE);
                showUploadFailDialog();
            }
        });
    }

    private void showUploadFailDialog() {
        new UploadStatusDialog.Builder(getContext())
                .setIcon(R.drawable.ic_failed_default)
                .setTitle("上传失败")
                .setConfirm("重新上传")
                .setCancel("  返  回  ")
                .setCanceledOnTouchOutside(false)
                .setListener(new UploadStatusDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // Calls upload again, which reuses the stored taskName and the current
                        // product.
                        upload();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void showUploadSuccessDialog() {
        // With setCancel(null) and no outside-touch dismissal, confirming is the only way out: it
        // opens the model list and closes this screen.
        new UploadStatusDialog.Builder(getContext())
                .setIcon(R.drawable.ic_right_yellow_bg)
                .setTitle("上传成功")
                .setSubTitle("您的模型正在加急处理中哦～")
                .setConfirm("好的")
                .setCancel(null)
                .setCanceledOnTouchOutside(false)
                .setListener(new UploadStatusDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        FragmentContainerActivity.launch(getAttachActivity(), "我的模型", ModelListContainerFragment.class);
                        finish();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void choosePhoto() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(false);
        // The picker is a shared instance, so earlier selections are cleared before a new
        // single-image, crop-enabled pick with no camera tile.
        imagePicker.clearSelectedImages();
        imagePicker.setCrop(true);
        imagePicker.setShowCamera(false);
        Intent intent = new Intent(getAttachActivity(), ImageGridActivity.class);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // The camera is rebound on every return, whatever the request code or result.
            bindCameraUseCases(binding.previewView, cameraSelector);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only result code 1004 is handled; within it, the toast appears when data is null or the
        // request code is not 100.
        if (resultCode == 1004) {
            if (data != null && requestCode == 100) {
                List<Picture> pictures = new ArrayList<>();
                // Only the first picked item is used, even when more are returned.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && images.size() > 0) {
                    ImageItem imageItem = images.get(0);
                    Picture picture = new Picture();
                    File file = new File(imageItem.path);
                    picture.setPath(file.getAbsolutePath());
                    picture.setName(file.getName());
                    picture.setDeleteAble(false);
                    System.out.println(imageItem.path);
                    pictures.add(picture);
                }
            } else {
                ToastUtils.show("没有数据");
            }
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Uses imageUrl rather than the TResult, so the path forwarded is whatever the base class
        // holds in that field.
        takePictureSuccess(imageUrl);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    private void cropImage(Uri originUri) {
        CropOptions options = getCropOptions();
        try {
            configCompress(getTakePhoto());
            // Crops from the rotation-corrected source into imageUri; a TException is only
            // printed, which leaves the screen on the camera.
            getTakePhoto().onCrop(originUri, imageUri, options);
        } catch (TException e) {
            e.printStackTrace();
        }
    }

    private void cropImage(File file) {
        CropOptions options = getCropOptions();
        try {
            configCompress(getTakePhoto());
            if (Build.VERSION.SDK_INT >= 24) {
                Uri contentUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", file);
                getTakePhoto().onCrop(contentUri, imageUri, options);
            } else {
                Uri fileUri = Uri.fromFile(file);
                getTakePhoto().onCrop(fileUri, imageUri, options);
            }
        } catch (TException e) {
            e.printStackTrace();
        }
    }

    private void cropImageFile(File file) {
        // Requests a square crop with aspect 1 by 1; the result reaches takePictureSuccess, while
        // onError does nothing.
        ImageCropActivity.start(getAttachActivity(),
                file,
                1,
                1,
                new ImageCropActivity.OnCropListener() {
                    @Override
                    public void onSucceed(Uri uri, String outputPath) {
                        File file;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // From Android Q the result is wrapped in FileContentResolver with the
                            // output path, rather than turned into a plain file path.
                            file = new FileContentResolver(getActivity(), uri, outputPath);
                        } else {
                            try {
                                file = new File(new URI(uri.toString()));
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                                // If the URI string cannot be parsed, the raw string itself is
                                // used as the file path.
                                file = new File(uri.toString());
                            }
                        }
                        takePictureSuccess(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(String message) {
                    }
                });
    }

}
