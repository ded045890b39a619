/*
 * Shows a local photo and lets the user pick the original or one of two server-made styled
 * versions, then names the chosen image and submits it as a build task. Before any style request,
 * the photo is uploaded through UploadPictureViewModel after fetching storage credentials. The
 * LiveData observer stores the returned URL in imageDownloadUrl. It then either opens the naming
 * dialog, when Finish was waiting, or continues the style request. Styled results are cached per
 * style, so selecting one again only redisplays it. isMakeIng blocks item clicks while work runs,
 * and makeAnimalFailed falls back to the original image and the first list item.
 */
package com.bravarix.model.android.business.camera.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.PostRequest;
import com.hjq.toast.ToastUtils;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.app.TitleBarFragment;
import com.bravarix.model.android.business.camera.adapter.StyleSelectAdapter;
import com.bravarix.model.android.business.camera.dialog.UploadStatusDialog;
import com.bravarix.model.android.business.camera.moudle.ImageAnimalResponse;
import com.bravarix.model.android.business.camera.moudle.ImageStyle;
import com.bravarix.model.android.business.camera.moudle.ImageStyleCategory;
import com.bravarix.model.android.business.camera.moudle.Picture;
import com.bravarix.model.android.business.camera.moudle.UploadProgress;
import com.bravarix.model.android.business.main.moudle.Product;
import com.bravarix.model.android.business.moudle.AiLiOss;
import com.bravarix.model.android.business.product.fragment.ModelListContainerFragment;
import com.bravarix.model.android.databinding.SelectStyleImageFragmentBinding;
import com.bravarix.model.android.http.api.AliOssStsApi;
import com.bravarix.model.android.http.api.CreateBuildTaskApi;
import com.bravarix.model.android.http.api.MakePicAnimeStyleApi;
import com.bravarix.model.android.http.model.HttpData;
import com.bravarix.model.android.publiccomponents.ProgresssDialogUtils;
import com.bravarix.model.android.ui.activity.FragmentContainerActivity;
import com.bravarix.model.android.ui.dialog.InputDialog;
import com.bravarix.model.android.ui.dialog.MessageDialog;
import com.xq.android.utils.AppUtils;
import com.xq.android.utils.ImageUtil;
import com.xq.android.utils.ViewUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StyleImageFragment extends TitleBarFragment<AppActivity> {
    SelectStyleImageFragmentBinding binding;
    private Product mProduct;
    private String imageUrl;
    /**
     * Public URL of the uploaded original; it is null until the observer gets a finished upload,
     * and every style request and every submit of the original need it.
     */
    private String imageDownloadUrl = null;
    /**
     * Starts as the original and is reset to it by makeAnimalFailed; makeAnimalSuccess uses it to
     * decide which cache field receives a result.
     */
    private ImageStyleCategory currentCategory = ImageStyleCategory.YUAN_TU;
    private StyleSelectAdapter mAdapter;
    /**
     * Cached styled results; once one is set, selecting that style again redisplays it without a
     * new request.
     */
    private String animal3DImageUrl;
    private String animalShuiMoImageUrl;
    /**
     * True while a style request, or the upload that must precede it, is running; item clicks are
     * ignored while it is set.
     */
    private boolean isMakeIng = false;
    /**
     * Adapter position whose progress indicator is shown; -1 until an item click needs a request.
     */
    private int currentPosition = -1;
    //缓存要提交的
    private String cacheTaskName;
    private List<String> cacheListImage = null;
    /**
     * Set when Finish is pressed on the original before its upload URL exists, so the observer
     * opens the naming dialog instead of going on to a style request.
     */
    private boolean finishClick = false;

    private UploadPictureViewModel mUploadPictureViewModel;
    /**
     * The observer is registered before uploadImage so the view model's LiveData exists when its
     * upload thread posts to it; the first upload starts as soon as the screen opens.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mUploadPictureViewModel = new ViewModelProvider(this).get(UploadPictureViewModel.class);
        mUploadPictureViewModel.getUploadProgressLiveData().observe(getViewLifecycleOwner(), new Observer<UploadProgress>() {
            @Override
            public void onChanged(UploadProgress uploadProgress) {
                // The upload thread sets status 0 only on its final post, the one that carries the
                // URL list.
                if (uploadProgress.getStatus() == 0){
                    try {
                        List<String> uploadUrls = uploadProgress.getData();
                        // Only one picture is uploaded, so the first URL is the original's; an
                        // empty list throws here and is handled as a failed upload.
                        imageDownloadUrl = uploadUrls.get(0);
                        // For example, the first upload runs with the original selected, so
                        // makePicAnimeStyle only ends in makeAnimalCancel; an upload started by an
                        // item click resumes that style's request.
                        if (finishClick){
                            ProgresssDialogUtils.dismiss();
                            finishClick = false;
                            showInputNameDialog();
                        }else {
                            makePicAnimeStyle();
                        }

                    } catch (Exception e){
                        e.printStackTrace();
                        onAliOssFailed();
                    } finally {
                        //必须的
                        if (TextUtils.isEmpty(imageDownloadUrl)) {
                            isMakeIng = false;
                        }

                    }
                }
            }
        });
        uploadImage();
    }
    @Override
    protected void initView() {
        // Binds to the already-inflated view; the adapter must exist before initData fills it.
        binding = SelectStyleImageFragmentBinding.bind(getView());
        setOnClickListener(binding.btnFinish,binding.btnDownload);
        mAdapter = new StyleSelectAdapter(getAttachActivity());
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // Taps are ignored while work is running and when the tapped style is already
                // selected.
                if (isMakeIng){
                    return;
                }
                ImageStyle imageStyle = mAdapter.getItem(position);
                if (currentCategory == imageStyle.getImageStyle()){
                    return;
                }
                currentCategory = imageStyle.getImageStyle();
                mAdapter.setSelectPosition(position);
                // The original has no return here; it falls through to makePicAnimeStyle, which
                // for the original only clears the progress state.
                if (ImageStyleCategory.YUAN_TU == currentCategory){
                    //显示本地原图
                    displayMainImage(imageUrl);
                }
                // A cached styled URL is shown at once, with no new request.
                if (ImageStyleCategory.DI_SHI_NI == currentCategory&&!TextUtils.isEmpty(animal3DImageUrl)){
                    displayMainImage(animal3DImageUrl);
                    return;
                }
                if (ImageStyleCategory.SHUI_MO_HAU == currentCategory&&!TextUtils.isEmpty(animalShuiMoImageUrl)){
                    displayMainImage(animalShuiMoImageUrl);
                    return;
                }
                // With no cached result, remember the position for the progress indicator and
                // request the style, which uploads first if imageDownloadUrl is still null.
                currentPosition = position;
                makePicAnimeStyle();
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // imageUrl is treated as a local path: it is displayed here and later opened as a File for
        // upload.
        imageUrl = getString("key_data");
        mProduct = (Product) getSerializable("key_product");

        displayMainImage(imageUrl);

        mAdapter.setData(getImageStyleList());
    }
    @Override
    public boolean isStatusBarEnabled() {
        // 使用沉浸式状态栏 不调整状态栏
        return !super.isStatusBarEnabled();
    }
    @Override
    public void onLeftClick(View v) {
        super.onLeftClick(v);
        showMsgDialog("是否放弃当前操作照片？");
    }


    @Override
    public void onBackPressed() {
        // Back does not leave directly; only the confirmation dialog's confirm button calls
        // finish.
        showMsgDialog("是否放弃当前操作照片？");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.btnFinish){
            // A styled choice can be submitted only once its result URL exists; until then the tap
            // does nothing.
            if (currentCategory == ImageStyleCategory.DI_SHI_NI){
                if (TextUtils.isEmpty(animal3DImageUrl)){
                     return;
                }
            }
            if (currentCategory == ImageStyleCategory.SHUI_MO_HAU){
                if (TextUtils.isEmpty(animalShuiMoImageUrl)){
                    return;
                }
            }
            // The original needs its uploaded URL; if it is missing, upload again with finishClick
            // set so the observer opens the naming dialog, showing a waiting dialog meanwhile.
            if (currentCategory == ImageStyleCategory.YUAN_TU){
                if (TextUtils.isEmpty(imageDownloadUrl)){
                    finishClick = true;
                    ProgresssDialogUtils.show(getContext());
                    uploadImage();
                    return;
                }
            }
            showInputNameDialog();
        } else if (v == binding.btnDownload){
            saveImage();
        }
    }

    private void displayMainImage(String url){
        // An empty URL keeps the current image; Glide loads both the local path and the remote
        // URLs used here.
        if (TextUtils.isEmpty(url)){
            return;
        }
        Glide.with(binding.ivImage).load(url).into(binding.ivImage);
    }

    /**
     *
     * @return 初始化样式
     */
    private List<ImageStyle> getImageStyleList(){
        // Order matters: the original must be at position 0, because makeAnimalFailed reselects
        // position 0.
        List<ImageStyle> imageStyles = new ArrayList<>();
        ImageStyle yuantuStyle = new ImageStyle(ImageStyleCategory.YUAN_TU,R.drawable.image_style_default);
        imageStyles.add(yuantuStyle);
        ImageStyle disNiStyle = new ImageStyle(ImageStyleCategory.DI_SHI_NI, R.drawable.image_style_dishini);
        imageStyles.add(disNiStyle);
        ImageStyle shuimoStyle = new ImageStyle(ImageStyleCategory.SHUI_MO_HAU, R.drawable.image_style_shuimo);
        imageStyles.add(shuimoStyle);
        return imageStyles;
    }
    private void uploadImage() {
        // Every upload starts by fetching fresh storage credentials, and the view model then does
        // the transfer.
        getAliOss();
    }

    protected void getAliOss() {
        EasyHttp.get(this)
                .api(new AliOssStsApi())
                .request(new HttpCallback<HttpData<AiLiOss>>(this) {
                    @Override
                    public void onSucceed(HttpData<AiLiOss> result) {
                        super.onSucceed(result);
                        // A response that arrives but is not marked successful is handled like a
                        // network failure.
                        if (result.isSucceed()) {
                            onAliOssSuccess(result.getData());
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
        // With no local path there is nothing to upload, so the screen falls back to the original.
        if (TextUtils.isEmpty(imageUrl)){
            makeAnimalFailed();
            return;
        }
        File file = new File(imageUrl);
        String fileName = file.getName();
        // One Picture named by the file's last path segment, e.g. /sdcard/DCIM/a.jpg gives a.jpg,
        // which becomes the end of the storage object key.
        Picture picture = new Picture();
        picture.setPath(imageUrl);
        picture.setName(file.getName());
        List<Picture> pictures = new ArrayList<>();
        pictures.add(picture);

        // The result comes back later through the LiveData observer registered in
        // onActivityCreated.
        if (mUploadPictureViewModel != null) {

            mUploadPictureViewModel.upload(getAttachActivity().getContext(), aiLiOss, pictures);
        }
    }

    protected void onAliOssFailed() {
        // Close the waiting dialog if Finish started this upload, then revert to the original.
        if (finishClick){
            ProgresssDialogUtils.dismiss();
            finishClick = false;
        }
        makeAnimalFailed();
    }
    /**
     * 拉取卡通化照片
     */
    private void makePicAnimeStyle(){
        // The original needs no server work, so only the busy state and progress are cleared.
        if (ImageStyleCategory.YUAN_TU == currentCategory){
            makeAnimalCancel();
            return;
        }
        // Busy is set before the early return below, so item clicks stay blocked while the
        // preceding upload runs.
        isMakeIng = true;
        if (mAdapter != null){
            mAdapter.showProgress(currentPosition);
        }
        // With no uploaded URL yet, upload first; the observer calls this method again once the
        // URL arrives.
        if (TextUtils.isEmpty(imageDownloadUrl)){
            uploadImage();
            return;
        }
        // The server receives the style's value and the public URL of the uploaded original.
        MakePicAnimeStyleApi makePicAnimeStyleApi = new MakePicAnimeStyleApi(currentCategory.value, imageDownloadUrl);
        PostRequest postRequest = EasyHttp.post(getViewLifecycleOwner())
                .api(makePicAnimeStyleApi);
        postRequest.request(new HttpCallback<HttpData<ImageAnimalResponse>>(this) {
            @Override
            public void onSucceed(HttpData<ImageAnimalResponse> result) {
                super.onSucceed(result);
                try {
                    // Null data or any error while applying the result is handled like a failed
                    // request.
                    ImageAnimalResponse response = result.getData();
                    makeAnimalSuccess(response);
                } catch (Exception e){
                    makeAnimalFailed();
                }
            }

            @Override
            public void onFail(Exception e) {
                // Every failure shows the same message before reverting to the original.
                ToastUtils.show("抱歉！未检测到人脸");
                makeAnimalFailed();
            }
        });

    }

    private void makeAnimalSuccess(ImageAnimalResponse response){
        isMakeIng = false;
        // Item clicks are ignored while isMakeIng is set, so currentCategory still names the
        // requested style and selects the matching cache field.
        if (ImageStyleCategory.DI_SHI_NI == currentCategory){
            animal3DImageUrl = response.getAinme_url();
            displayMainImage(animal3DImageUrl);
        } else if (ImageStyleCategory.SHUI_MO_HAU == currentCategory){
            animalShuiMoImageUrl = response.getAinme_url();
            displayMainImage(animalShuiMoImageUrl);
        }
       if (mAdapter != null){
           mAdapter.dismissProgress();
       }

    }
    private void makeAnimalFailed(){
        // Full revert: clears the busy state, shows the local image and reselects the first item.
        isMakeIng = false;
        currentCategory = ImageStyleCategory.YUAN_TU;
        displayMainImage(imageUrl);
        if (mAdapter != null){
            mAdapter.dismissProgress();
            mAdapter.setSelectPosition(0);
        }
    }
    private void makeAnimalCancel(){
        // Unlike makeAnimalFailed, this keeps the current selection and image.
        isMakeIng = false;
        if (mAdapter != null){
            mAdapter.dismissProgress();
        }
    }

    /**
     * 保存图片
     */
    private void saveImage(){
        try {
            // The bitmap is taken from the ImageView on the main thread, so whatever is displayed,
            // original or styled, is saved, under the app name plus .png.
            ProgresssDialogUtils.show(getAttachActivity(),"正在保存");
            Bitmap bitmap = ViewUtils.view2Bitmap(binding.ivImage);
            String fileName = AppUtils.getAppName(getAttachActivity()) +".png";
            Thread thread = new Thread(){
                @Override
                public void run() {
                    super.run();
                    // Runs on a worker thread; the bitmap is recycled after saving and is not
                    // touched again.
                    boolean success = ImageUtil.saveImageToGallery(getAttachActivity(),bitmap,fileName);
                    bitmap.recycle();
                    // The waiting dialog is dismissed after 800 ms when saving succeeded, and at once when it failed.
                    if (success){
                        // The dialog and toast are posted to the main looper because this code
                        // runs on the worker thread.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ProgresssDialogUtils.dismiss();
                                ToastUtils.show("已保存到相册");
                            }
                        },800);

                    } else {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                ProgresssDialogUtils.dismiss();
                                ToastUtils.show("保存失败");
                            }
                        });
                    }
                }
            };
            thread.start();

        } catch (Exception e){
            e.printStackTrace();
        }
    }
    private void showInputNameDialog(){
        // 输入框对话框
        new InputDialog.Builder(getContext())
                // 标题可以不用填写
                .setTitle("模型信息")
                // 副标题可以不用填写
                .setSubTitle("给自己的3D照片取个名字吧!")
                // 输入框的提示可以不用填写
                .setHint("请输入名字")
                // 确定按钮文本
                .setConfirm(getString(R.string.common_confirm))
                // 取消按钮文本
                .setCancel(getString(R.string.common_cancel))
                .setCanceledOnTouchOutside(false)
                .setListener(new InputDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog, String content) {
                        // Picks the URL of the selected style: the uploaded original by default,
                        // otherwise the cached styled result.
                        String imageUrl = imageDownloadUrl;
                        if (currentCategory == ImageStyleCategory.DI_SHI_NI){
                            imageUrl = animal3DImageUrl;
                        }else if (currentCategory == ImageStyleCategory.SHUI_MO_HAU){
                            imageUrl = animalShuiMoImageUrl;
                        }
                        List<String> imageList = new ArrayList<>();
                        imageList.add(imageUrl);
                        submitTask(content,imageList);

                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }

    private void submitTask(String taskName , List<String> imageUrls){
        // Name and list are kept so the failure dialog can resend the same task; they are cleared
        // on success.
        cacheTaskName = taskName;
        cacheListImage =imageUrls;
        ProgresssDialogUtils.show(getContext());
        // The task is tied to the product read from key_product, so mProduct must be set by
        // initData before this runs.
        PostRequest postRequest = EasyHttp.post(this)
                .api(new CreateBuildTaskApi(imageUrls,mProduct.getId(),taskName));

        postRequest.request(new HttpCallback<HttpData<Void>>(this) {
            @Override
            public void onSucceed(HttpData<Void> result) {
                super.onSucceed(result);
                cacheTaskName = null;
                cacheListImage = null;
                ProgresssDialogUtils.dismiss();
                Bundle bundle = new Bundle();
                // On success the model list opens at position 1 and this screen closes.
                bundle.putInt("key_position",1);
                FragmentContainerActivity.launch(getAttachActivity(),"我的模型", ModelListContainerFragment.class,bundle);
                finish();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                ProgresssDialogUtils.dismiss();
                showUploadFailDialog();
            }
        });
    }

    private void showUploadFailDialog(){
        new UploadStatusDialog.Builder(getContext())
                .setIcon(R.drawable.ic_failed_default)
                .setTitle("上传失败")
                .setConfirm("重新上传")
                .setCancel("  返  回  ")
                .setCanceledOnTouchOutside(false)
                .setListener(new UploadStatusDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // Retry only when a cached task exists; either way the dialog is closed.
                        if (!TextUtils.isEmpty(cacheTaskName)&&cacheListImage != null){
                            submitTask(cacheTaskName,cacheListImage);
                            dialog.dismiss();
                        }else {
                            dialog.dismiss();
                        }
                    }
                })
                .show();
    }

    private void showMsgDialog(String msg){
        // Auto dismiss is off, so each button dismisses the dialog itself, and confirm also
        // finishes the fragment.
        new MessageDialog.Builder(getContext())
                .setTitle(msg)
                .setTextColor(R.id.tv_ui_title, Color.parseColor("#333333"))
                .setConfirm("确认")
                .setCancel("取消")
                .setAutoDismiss(false)
                .setCancelable(false)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.select_style_image_fragment;
    }
}
