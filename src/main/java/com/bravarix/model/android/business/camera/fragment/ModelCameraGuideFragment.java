/*
 * Shows a photo-taking guide for one product: a square carousel of five tip images with a caption
 * line under it, an HTML tip text, and the product's weight, size and material. initView must run
 * before initData, because initData writes to the view binding and the banner that initView sets
 * up. The user then goes on to CameraXFragment in one of two ways. One is directly, passing only
 * the product. The other is after choosing up to pictureLimit gallery images, which are passed
 * along with the product.
 */
package com.bravarix.model.android.business.camera.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.app.TitleBarFragment;
import com.bravarix.model.android.business.camera.adapter.CameraGuideBannerAdapter;
import com.bravarix.model.android.business.camera.moudle.Picture;
import com.bravarix.model.android.business.imageloader.GlideImageLoader;
import com.bravarix.model.android.business.main.moudle.BannerData;
import com.bravarix.model.android.business.main.moudle.Product;
import com.bravarix.model.android.databinding.ModelCameraGuideFragmentBinding;
import com.bravarix.model.android.ui.activity.FragmentContainerActivity;
import com.xq.android.utils.DensityUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.File;
import java.util.ArrayList;

/**
 * 拍摄指南
 */
public class ModelCameraGuideFragment extends TitleBarFragment<AppActivity> {
    private Product mProduct;
    private ModelCameraGuideFragmentBinding binding;
    private CameraGuideBannerAdapter bannerAdapter;
    /**
     * Used in two places: as the picker's selection limit and as the cap on how many returned
     * items are copied in onActivityResult.
     */
    private int pictureLimit = 9;//最多可选择的图片数


    @Override
    protected int getLayoutId() {
        return R.layout.model_camera_guide_fragment;
    }

    @Override
    protected void initView() {
        binding = ModelCameraGuideFragmentBinding.bind(getView());
        initBanner(binding.banner);
        setOnClickListener(binding.selectPicture,binding.takePicture);
    }

    @Override
    protected void initData() {
        // The product comes from the fragment arguments under "key_product", the same key used
        // when launching CameraXFragment.
        mProduct = (Product) getSerializable("key_product");
        setTitle();
        updateBanner();
        // description is an instance field set when the fragment is constructed, so it is ready
        // here even though it is declared at the end of the class; flag 0 selects legacy HTML
        // parsing.
        binding.guideDescription.setText(Html.fromHtml(description,0));
        // Each spec value is written only when non-empty, so a blank field leaves the layout's
        // default text in place.
        if (!TextUtils.isEmpty(mProduct.getProduct_weight())){
            binding.modelWeightValue.setText(mProduct.getProduct_weight());
        }
        if (!TextUtils.isEmpty(mProduct.getProduct_size())){
            binding.modelSizeValue.setText(mProduct.getProduct_size());
        }
        if (!TextUtils.isEmpty(mProduct.getProduct_material())){
            binding.modelMaterialValue.setText(mProduct.getProduct_material());
        }

    }

    @Override
    public boolean isStatusBarEnabled() {
        // Inverts the parent's default for this screen.
        return !super.isStatusBarEnabled();
    }

    @Override
    public void onLeftClick(View v) {
        super.onLeftClick(v);
        finish();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == binding.selectPicture){
            choosePhoto();
        }else if (view == binding.takePicture){
            Bundle bundle = new Bundle();
            bundle.putSerializable("key_product",mProduct);
            // This path passes no picture list; the guide then closes itself so back navigation
            // skips it.
            FragmentContainerActivity.launch(getAttachActivity(), CameraXFragment.class,bundle);
            finish();
        }
    }

    private void setTitle(){
        try {
            // The null check covers missing arguments; exceptions thrown by the title bar are only
            // printed.
            if (mProduct != null) {
                setTitle(mProduct.getProduct_name());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * The banner parameter and binding.banner are the same view at the only call site, so layout
     * and adapter setup act on one widget.
     */
    private void initBanner(Banner banner){
        int displayWidth = DensityUtil.getScreenWidth(binding.banner.getContext());
        // banner 宽高均设为屏幕宽度
        ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
        // Width and height both take the screen width, giving a square carousel, e.g. 1080 by 1080
        // pixels on a 1080-pixel-wide screen.
        layoutParams.height = displayWidth;
        layoutParams.width = displayWidth;
        binding.banner.setLayoutParams(layoutParams);
        banner.setIndicator(binding.textIndicator,false);
        bannerAdapter = new CameraGuideBannerAdapter();
        banner.addBannerLifecycleObserver(this)
                .setAdapter(bannerAdapter);
        //Banner 切换事件监听
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // The selected position indexes the adapter data, so each caption follows its
                    // page; an out-of-range position only prints the exception.
                    BannerData bannerData = bannerAdapter.getData(position);
                    setBannerTitle(bannerData.getTitle());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void updateBanner(){
        ArrayList<BannerData> bannerList =  bannerData();
        // The caption for the first page is set here directly rather than through the page-change
        // listener.
        binding.banner.setDatas(bannerList);
        try {
            // The list built by bannerData always has five entries, so index 0 is present.
            BannerData firstBanner = bannerList.get(0);
            setBannerTitle(firstBanner.getTitle());
        }catch (Exception e){
        }

    }


    private void setBannerTitle(String titleString){
        try {
            binding.bannerTitle.setText(titleString);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private ArrayList<BannerData> bannerData(){
        // Each entry pairs a caption with a guide drawable, and the carousel shows them in list
        // order, so captions and images must be kept in step when reordering.
        ArrayList<BannerData> bannerList = new ArrayList<>();
        String title1 = "请保持神态自然并在光线均匀的室内拍摄";
        String title2 = "请勿佩戴眼镜或者口罩等遮挡面部";
        String title3 = "面部至少占比屏幕三分之一以上";
        String title4 = "请抬头挺胸目视前方，对其参考线";
        String title5 = "请优先使用后置摄像头";

        BannerData bannerData1 = new BannerData();
        bannerData1.setTitle(title1);
        bannerData1.setDrawableResource(R.drawable.model_camera_guide_one);
        bannerList.add(bannerData1);

        BannerData bannerData2 = new BannerData();
        bannerData2.setTitle(title2);
        bannerData2.setDrawableResource(R.drawable.model_camera_guide_two);
        bannerList.add(bannerData2);

        BannerData bannerData3 = new BannerData();
        bannerData3.setTitle(title3);
        bannerData3.setDrawableResource(R.drawable.model_camera_guide_three);
        bannerList.add(bannerData3);

        BannerData bannerData4 = new BannerData();
        bannerData4.setTitle(title4);
        bannerData4.setDrawableResource(R.drawable.model_camera_guide_four);
        bannerList.add(bannerData4);

        BannerData bannerData5 = new BannerData();
        bannerData5.setTitle(title5);
        bannerData5.setDrawableResource(R.drawable.model_camera_guide_five);
        bannerList.add(bannerData5);
        return bannerList;
    }

    //选中图片
    private void choosePhoto(){
        // ImagePicker is a shared singleton, so every option is set again on each call.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setMultiMode(true);
        imagePicker.setSelectLimit(pictureLimit);
        // Clears any selection left from an earlier visit so the grid opens with nothing checked.
        imagePicker.clearSelectedImages();
        imagePicker.setCheckBoxDrawable(R.drawable.checkbox_selector);
        imagePicker.setCrop(false);
        imagePicker.setShowCamera(false);
        Intent intent = new Intent(getAttachActivity(), ImageGridActivity.class);
        // Request code 100 is the value onActivityResult checks before reading the results.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only when the result code is 1004 and the request code is 100; any
        // other combination leaves the guide open.
        if (resultCode == 1004) {
            if (data != null && requestCode == 100) {
                ArrayList<Picture> images = new ArrayList<>();
                ArrayList<ImageItem> images2 = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images2 != null) {
                    // end counts items starting from 1, and the loop stops once it exceeds
                    // pictureLimit; for example, 12 returned items with a limit of 9 yield the
                    // first 9.
                    int end = 1;
                    for (ImageItem item : images2) {
                        if (end > pictureLimit) {
                            break;
                        }
                        Picture picture = new Picture();
                        File file = new File(item.path);
                        // Each Picture stores the absolute path and the bare file name, and is
                        // marked not deletable.
                        picture.setPath(file.getAbsolutePath());
                        picture.setName(file.getName());
                        picture.setDeleteAble(false);
                        System.out.println(item.path);
                        images.add(picture);
                        end++;
                    }
                }
                // CameraXFragment is launched even when the extra is missing, in which case it
                // receives an empty picture list.
                Bundle bundle = new Bundle();
                bundle.putSerializable("key_product",mProduct);
                bundle.putSerializable("key_picture_list",images);
                FragmentContainerActivity.launch(getAttachActivity(), CameraXFragment.class,bundle);
                finish();
            }
        }


    }

    /**
     * HTML tip text with five numbered points and key phrases in strong tags; it is rendered into
     * guideDescription in initData.
     */
    private final String description = "<p>\n" +
            "    1.请确保您的<strong>拍摄环境光线均匀</strong>，拍照时<strong>自然微笑</strong>，模型会更<strong>美观</strong>哦！\n" +
            "</p>\n"+

            "<p>\n" +
            "    2.请确保拍照时<strong>摘掉眼镜、口罩等</strong>，<strong>面部无遮挡</strong>，识别会更<strong>完整</strong>哦！\n" +
            "</p>\n"+
            "<p>\n" +
            "    3.请确保拍照时<strong>面部填满屏幕的三分之二</strong>，面部效果会更<strong>清晰</strong>哦！\n" +
            "</p>\n" +
            "<p>\n" +
            "    4.请确保拍照时<strong>目视正前方</strong>，<strong>对准参考线</strong>，面部采集会更<strong>精准</strong>哦！\n" +
            "</p>\n" +
            "    5.小模盒提示您：手机后置摄像头拍摄效果更佳哦！\n" ;

}
