/*
 * Runs the camera screen where the user collects up to nine photos, taken or picked from the
 * gallery, names the task and uploads them before going to order and payment. initView binds the
 * views, starts the camera and creates the thumbnail adapter; init then sets the per-day photo
 * folder and the capture executor, and initData loads the product and any pictures passed in. The
 * upload button opens a name dialog, then requests storage credentials, then hands the adapter's
 * pictures to UploadPictureViewModel. Its progress LiveData drives the progress bar, and when it
 * reports status 0 the uploaded list is passed on to CreateOrderAndPayFragment. The fragment is
 * registered on EventBus in getLayoutId and unregistered in onDestroy, and a pay-finished event
 * closes the screen.
 */
package com.bravarix.model.android.business.camera.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.bravarix.model.android.R;
import com.bravarix.model.android.business.EventMessageMoudle.EbPayFinish;
import com.bravarix.model.android.business.camera.adapter.CameraImagePreviewAdapter;
import com.bravarix.model.android.business.camera.dialog.TakePhotoTipDialog;
import com.bravarix.model.android.business.camera.dialog.UploadStatusDialog;
import com.bravarix.model.android.business.camera.moudle.Picture;
import com.bravarix.model.android.business.camera.moudle.UploadProgress;
import com.bravarix.model.android.business.imageloader.GlideImageLoader;
import com.bravarix.model.android.business.main.moudle.Product;
import com.bravarix.model.android.business.moudle.AiLiOss;
import com.bravarix.model.android.business.order.fragment.CreateOrderAndPayFragment;
import com.bravarix.model.android.business.product.fragment.ModelListContainerFragment;
import com.bravarix.model.android.databinding.CameraXFragmentBinding;
import com.bravarix.model.android.http.api.AliOssStsApi;
import com.bravarix.model.android.http.model.HttpData;
import com.bravarix.model.android.ui.activity.FragmentContainerActivity;
import com.bravarix.model.android.ui.dialog.InputDialog;
import com.xq.android.utils.FileUtils;
import com.xq.android.utils.MMKVUtils;
import com.xq.android.utils.TimeUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CameraXFragment extends BaseCameraXFragment implements CameraImagePreviewAdapter.OnDeleteClickListener {

    /**
     * External app files folder, filled in by init.
     */
    private String cacheDir = null;
    /**
     * Per-day subfolder under cacheDir, where captured photos are written.
     */
    private String cacheRootDir;
    /**
     * Lens chosen on this screen and toggled by switchCamera; each rebind passes it to the base
     * class, which records it for mirroring.
     */
    private int cameraSelector = CameraSelector.LENS_FACING_FRONT;
    private int flashMode = ImageCapture.FLASH_MODE_OFF;

    /**
     * Single thread on which capture callbacks run; created in init and shut down in onDestroy.
     */
    private ExecutorService executor;
    CameraXFragmentBinding binding;
    private CameraImagePreviewAdapter mPreAdapter;
    private Product mProduct;
    /**
     * Name typed in the dialog; it is prefilled on the next attempt and sent on to the order
     * screen.
     */
    private String taskName;
    private UploadPictureViewModel mUploadPictureViewModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the upload state outlives configuration changes.
        mUploadPictureViewModel = new ViewModelProvider(this)
                .get(UploadPictureViewModel.class);
        // Observed with the view lifecycle owner, so updates stop once the view is destroyed.
        mUploadPictureViewModel.getUploadProgressLiveData().observe(getViewLifecycleOwner(), new Observer<UploadProgress>() {
            @Override
            public void onChanged(UploadProgress uploadProgress) {
                // status 0: all pictures are uploaded
                if (uploadProgress.getStatus() == 0) {
                    binding.progressContainer.setVisibility(View.GONE);
                    // The cast relies on the view model delivering the uploaded results as an
                    // ArrayList of strings.
                    submitTask((ArrayList<String>) uploadProgress.getData());
                } else {
                    // Integer percentage: 3 of 9 gives 300 / 9 = 33. A nonzero status must come
                    // with a nonzero total.
                    int progress = (uploadProgress.getProgress() * 100) / uploadProgress.getTotalProgress();
                    System.out.println("progress:" + progress);
                    binding.progressLabel.setText(String.format("正在上传%d/%d", uploadProgress.getProgress(), uploadProgress.getTotalProgress()));
                    binding.progressbar.setProgress(progress);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayFinish(EbPayFinish message) {
        // Payment was completed on a later screen, so this capture screen closes as well.
        finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happens in getLayoutId, so unregister only when it actually took place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (executor != null) {
            // shutdown rejects new capture tasks but lets one already queued finish.
            executor.shutdown();
        }
    }


    @Override
    protected int getLayoutId() {
        // EventBus throws if a subscriber registers twice, so the check keeps repeated layout
        // lookups harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.camera_x_fragment;
    }

    @Override
    protected void initView() {
        binding = CameraXFragmentBinding.bind(getView());
        // Starts the camera; a photo can be taken only after init below has set the folder and
        // executor.
        intCamera(getAttachActivity(), binding.previewView);
        setOnClickListener(
                binding.ivClose,
                binding.cameraFight,
                binding.cameraSwitch,
                binding.ivTakePhoto,
                binding.ivSelectPicture,
                binding.ivUploadPicture
        );
        mPreAdapter = new CameraImagePreviewAdapter(getAttachActivity());
        mPreAdapter.setOnDeleteClickListener(this);
        binding.recyclerView.setAdapter(mPreAdapter);
        init();
    }

    @Override
    protected void initData() {
        // A null product later makes the upload button do nothing.
        mProduct = (Product) getSerializable("key_product");
        List<Picture> list = (List<Picture>) getSerializable("key_picture_list");
        // addItem ignores a null or empty list.
        addItem(list);
        if (list != null && list.size() > 0) {
            binding.uploadPictureContainer.setVisibility(View.VISIBLE);
        }
        showExampleDialog();
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == binding.ivClose) {
            finish();
        } else if (view == binding.cameraFight) {
            // Only the field changes here; the new flash mode is applied at the next capture.
            if (flashMode == ImageCapture.FLASH_MODE_OFF) {
                binding.cameraFight.setImageResource(R.drawable.ic_flash_on);
                flashMode = ImageCapture.FLASH_MODE_ON;
            } else {
                flashMode = ImageCapture.FLASH_MODE_OFF;
                binding.cameraFight.setImageResource(R.drawable.ic_flash_off);
            }
        } else if (view == binding.cameraSwitch) {
            switchCamera();
        } else if (view == binding.ivTakePhoto) {
            takePicture();
        } else if (view == binding.ivSelectPicture) {
            choosePhoto();
        } else if (view == binding.ivUploadPicture) {
            upload();
        }
    }

    @Override
    public void onDelete(View view, int position, Picture picture) {
        try {
            // Only files this screen captured are deleted from disk; gallery picks are only
            // removed from the list.
            if (picture.isDeleteAble()) {
                FileUtils.deleteFile(picture.getPath());
            }
            mPreAdapter.removeItem(position);
            // Once the last picture is gone, the shooting rules come back and the upload bar is
            // hidden.
            if (mPreAdapter.getItemCount() == 0) {
                binding.takePhotoRuleContainer.setVisibility(View.VISIBLE);
                binding.uploadPictureContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        this.cacheDir = getActivity().getExternalFilesDir(null).getAbsolutePath();
        // Reuses a live executor and makes a new one only if none exists or it was shut down.
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
        // The date is formatted as yyyy-MM-dd, so all photos taken on the same day share one
        // folder.
        String day = TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd"));
        cacheRootDir = cacheDir + File.separator + day;
    }

    private void switchCamera() {
        // Disabled for 1000 ms to throttle rapid taps while the camera rebinds.
        binding.cameraSwitch.setEnabled(false);
        if (cameraSelector == CameraSelector.LENS_FACING_FRONT) {
            cameraSelector = CameraSelector.LENS_FACING_BACK;
        } else {
            cameraSelector = CameraSelector.LENS_FACING_FRONT;
        }
        try {
            // Passes the new lens; the base class stores it so later shots mirror correctly.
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

    private void takePictureSuccess(Picture image) {
        try {
            addItem(image);
            // A count of 1 means this is the first picture, so the upload bar appears.
            if (mPreAdapter.getItemCount() == 1) {
                binding.uploadPictureContainer.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addItem(Picture image) {
        if (null != mPreAdapter) {
            mPreAdapter.addItem(image);
            // Scrolls so the newest thumbnail is visible.
            binding.recyclerView.scrollToPosition(mPreAdapter.getItemCount() - 1);
        }
    }

    private void addItem(List<Picture> images) {
        if (images == null || images.size() == 0) {
            return;
        }
        if (null != mPreAdapter) {
            mPreAdapter.addData(images);
            binding.recyclerView.scrollToPosition(mPreAdapter.getItemCount() - 1);
        }
    }

    private void takePicture() {
        // More than 8 items means nine are already held, which is the limit.
        if (mPreAdapter != null && mPreAdapter.getItemCount() > 8) {
            ToastUtils.show("最多上传9张照片哦~");
            return;
        }
        // Stays disabled until a capture callback arrives, so captures don't overlap.
        binding.ivTakePhoto.setEnabled(false);
        // The file name is the capture time in milliseconds, so each shot gets a fresh name in the
        // day folder.
        String pictureName = System.currentTimeMillis() + ".jpg";
        File file = new File(cacheRootDir + File.separator + pictureName);
        // If the file cannot be created, no capture starts; the button is re-enabled and a toast
        // is shown.
        boolean isSuccess = FileUtils.createFileByDeleteOldFile(file);
        if (isSuccess) {
            File finalFile = file;
            takePicture(file, executor, flashMode, new ImageCapture.OnImageSavedCallback() {
                @Override
                public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                    // onImageSaved runs on the capture executor, so view work is posted to the
                    // main thread.
                    runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.ivTakePhoto.setEnabled(true);
                            try {
                                Picture image = new Picture();
                                image.setName(pictureName);
                                image.setPath(finalFile.getAbsolutePath());
                                // Marks the file as owned by this screen, so onDelete may remove
                                // it from disk.
                                image.setDeleteAble(true);
                                takePictureSuccess(image);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onError(@NonNull ImageCaptureException error) {
                    // the callback runs on the capture executor, views must be touched on the main thread
                    runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            // A failed capture only re-enables the button; no picture is added.
                            binding.ivTakePhoto.setEnabled(true);
                        }
                    });
                }
            });
        } else {
            binding.ivTakePhoto.setEnabled(true);
            ToastUtils.show("文件创建失败不能拍照");
        }

    }


    private void upload() {
        // Without a product there is no price or order, so the upload flow does not start.
        if (mProduct == null) {
            return;
        }
        showInputNameDialog();
    }

    private void showInputNameDialog() {

        String price = "";
        if (mProduct != null) {
            price = mProduct.getFormatPrice();
        }
        String confirmText;
        confirmText = price + " 去支付";
        new InputDialog.Builder(getContext())
                .setTitle("模型信息")
                .setHint("请输入名字")
                .setConfirm(confirmText)
                .setCancel("")
                .setContent(taskName)
                .setCanceledOnTouchOutside(false)
                .setListener(new InputDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog, String content) {
                        taskName = content;
                        // Progress is shown before the credential request; onAliOssFailed hides it
                        // again.
                        binding.progressContainer.setVisibility(View.VISIBLE);
                        getAliOss();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }


    private void showExampleDialog() {
        boolean isShowTakePhotoDialog = MMKVUtils.get("key_is_show_take_photo_dialog");
        if (!isShowTakePhotoDialog) {
            TakePhotoTipDialog takePhotoTipDialog = TakePhotoTipDialog.newInstance();
            takePhotoTipDialog.show(getChildFragmentManager(), TakePhotoTipDialog.class.getName());
        }
    }

    @Override
    protected void getAliOss() {
        // Storage credentials are fetched first; a reply whose body is not successful is handled
        // like a network failure.
        EasyHttp.get(this)
                .api(new AliOssStsApi())
                .request(new HttpCallback<HttpData<AiLiOss>>(this) {
                    @Override
                    public void onSucceed(HttpData<AiLiOss> data) {
                        super.onSucceed(data);
                        if (data.isSucceed()) {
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
        // 上传
        mUploadPictureViewModel.upload(getAttachActivity().getContext(), aiLiOss, mPreAdapter.getData());
    }

    protected void onAliOssFailed() {
        // Hides progress and offers a retry dialog.
        binding.progressContainer.setVisibility(View.GONE);
        showUploadFailDialog();
    }

    private void submitTask(ArrayList<String> list) {
        Bundle bundle = new Bundle();
        // Passes the product, task name, uploaded results and an origin tag to the order screen.
        bundle.putSerializable("key_product", mProduct);
        bundle.putString("key_task_name", taskName);
        bundle.putSerializable("key_picture_list", list);
        bundle.putString("key_from", "key_from_camera_x_fragment");
        FragmentContainerActivity.launch(getAttachActivity(), CreateOrderAndPayFragment.class, bundle);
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
                        // A retry restarts the whole flow at the name dialog, so the name can
                        // still be edited.
                        upload();
                        dialog.dismiss();
                    }
                }).show();
    }

    private void showUploadSuccessDialog() {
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
                        // Opens the model list, then closes this screen.
                        FragmentContainerActivity.launch(getAttachActivity(), "我的模型", ModelListContainerFragment.class);
                        finish();
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Number of gallery picks still accepted; set in choosePhoto and read in onActivityResult.
     */
    private int pictureLimit;

    private void choosePhoto() {
        pictureLimit = 9;
        if (null != mPreAdapter) {
            if (mPreAdapter.getItemCount() > 9) {
                pictureLimit = 0;
            }
            // Remaining slots out of nine; for example, 6 thumbnails leave 3.
            pictureLimit = 9 - mPreAdapter.getItemCount();

        }
        ImagePicker instance = ImagePicker.getInstance();
        instance.setImageLoader(new GlideImageLoader());
        instance.setMultiMode(true);
        // ImagePicker is a shared instance, so the previous selection is cleared before each pick.
        instance.clearSelectedImages();
        instance.setCheckBoxDrawable(R.drawable.checkbox_selector);
        instance.setCrop(false);
        instance.setShowCamera(false);
        // Request code 100 is checked again in onActivityResult.
        startActivityForResult(new Intent(getAttachActivity(), ImageGridActivity.class), 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Rebinds the camera with the current lens on every result, whatever its code, before
            // handling the picked images.
            bindCameraUseCases(binding.previewView, cameraSelector);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data == null || requestCode != 100) {
                ToastUtils.show("没有数据");

            } else {
                List<Picture> mImages = new ArrayList<>();
                //添加图片返回
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    int index = 1;
                    for (ImageItem image : images) {
                        // Picks beyond the free slots are dropped; with a limit of 3 and five
                        // picked, the first three are kept.
                        if (index > pictureLimit) {
                            break;
                        }
                        Picture picture = new Picture();
                        File file = new File(image.path);
                        picture.setPath(file.getAbsolutePath());
                        picture.setName(file.getName());
                        // Gallery files are not owned by this screen, so deleting them from the
                        // list leaves them on disk.
                        picture.setDeleteAble(false);
                        System.out.println(image.path);
                        mImages.add(picture);
                        index++;
                    }
                    addItem(mImages);
                    if (mImages.size() > 0) {
                        binding.uploadPictureContainer.setVisibility(View.VISIBLE);
                    }
                }

            }
        }
    }


}
