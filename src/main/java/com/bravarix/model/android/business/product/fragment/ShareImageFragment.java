/*
 * Shows a share card with a background image and the task name, and a three-entry menu for sharing
 * or saving it. initData reads an optional ProductTask argument, fills the card and loads the menu
 * entries into the adapter. Selecting an entry renders the shareContent view to a Bitmap, then
 * either hands the image to the Umeng ShareAction for a WeChat platform or writes it to the
 * gallery on a worker thread behind a progress dialog.
 */
package com.bravarix.model.android.business.product.fragment;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.base.BaseAdapter;
import com.hjq.toast.ToastUtils;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppFragment;
import com.bravarix.model.android.business.main.moudle.ProductTask;
import com.bravarix.model.android.business.product.adapter.ShareAdapter;
import com.bravarix.model.android.business.product.moudle.ShareItem;
import com.bravarix.model.android.databinding.ShareImageFragmentBinding;
import com.bravarix.model.android.publiccomponents.ProgresssDialogUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.xq.android.utils.AppUtils;
import com.xq.android.utils.GlideRoundTransformTop;
import com.xq.android.utils.ImageUtil;
import com.xq.android.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareImageFragment extends AppFragment implements BaseAdapter.OnItemClickListener {

    /**
     * Bound from getView in initView, so it is usable only once the fragment's view exists.
     */
    ShareImageFragmentBinding binding;
    private ShareAdapter mAdapter;
    /**
     * Read from the "key_product_task" argument; it stays null when that argument is missing or of
     * another type.
     */
    ProductTask mProductTask;

    @Override
    protected int getLayoutId() {
        return R.layout.share_image_fragment;
    }

    @Override
    protected void initView() {
        binding = ShareImageFragmentBinding.bind(getView());
        setOnClickListener(binding.closeImg);
        mAdapter = new ShareAdapter(getAttachActivity());
        mAdapter.setOnItemClickListener(this);
        binding.recycler.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        try {
            // A failed read is swallowed, leaving mProductTask null so data2UI leaves the task
            // name unset.
            mProductTask = (ProductTask) getSerializable("key_product_task");
        } catch (Exception e) {

        }
        // Loads the card background drawable with the GlideRoundTransformTop(8) transformation
        // applied.
        Glide.with(binding.ivShareContent)
                .load(R.drawable.share_image_bg)
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransformTop(8)))
                .into(binding.ivShareContent);

        data2UI(mProductTask);
        updateAdapter(getShareList());//更新资源
    }

    private void data2UI(ProductTask mProductTask) {
        // Without a task the card keeps its layout defaults.
        if (mProductTask == null) return;
        binding.tvTaskName.setText(mProductTask.getTask_name());
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        //分享
        if (position == 2) {
            saveImage();
        } else if (position == 1) {
            share(SHARE_MEDIA.WEIXIN_CIRCLE);
        } else if (position == 0) {
            share(SHARE_MEDIA.WEIXIN);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        //关闭
        if (view == binding.closeImg) {
            finish();
        }
    }

    //更新资源信息
    private void updateAdapter(List<ShareItem> list) {
        mAdapter.setData(list);
    }

    /**
     * Built as a new list on each call; its order is the position mapping used by onItemClick.
     */
    public List<ShareItem> getShareList() {
        List<ShareItem> doorInfoList = new ArrayList<>();
        doorInfoList.add(new ShareItem("微信", R.drawable.share_ic_wx));
        doorInfoList.add(new ShareItem("朋友圈", R.drawable.share_ic_circle));
        doorInfoList.add(new ShareItem("下载图片", R.drawable.share_ic_save));
        return doorInfoList;
    }

    private void saveImage() {
        try {
            ProgresssDialogUtils.show(getAttachActivity(), "正在保存");
            // The snapshot is taken on the calling thread before the worker starts, so the worker
            // only writes the finished bitmap.
            Bitmap bitmap = ViewUtils.view2Bitmap(binding.shareContent);
            String fileName = AppUtils.getAppName(getAttachActivity()) + ".png";
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    // The bitmap is recycled right after saving because nothing uses it
                    // afterwards.
                    boolean isSuccess = ImageUtil.saveImageToGallery(getAttachActivity(), bitmap, fileName);
                    bitmap.recycle();
                    if (isSuccess) {
                        // On success the dialog closes and the toast appears 800 ms later, both
                        // posted to the main looper because UI calls cannot run on this worker
                        // thread.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ProgresssDialogUtils.dismiss();
                                ToastUtils.show("已保存到相册");
                            }
                        }, 800);
                    } else {
                        // 保存失败时也要关闭等待框
                        new Handler(Looper.getMainLooper()).post(ProgresssDialogUtils::dismiss);
                    }
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void share(SHARE_MEDIA shareMedia) {
        // Each share takes a fresh snapshot of the card, uses the launcher icon as the thumbnail
        // and sets SCALE compression on the image.
        Bitmap bitmap = ViewUtils.view2Bitmap(binding.shareContent);
        UMImage thumb = new UMImage(getAttachActivity(), R.mipmap.launcher_ic);
        UMImage image = new UMImage(getAttachActivity(), bitmap);
        image.compressStyle = UMImage.CompressStyle.SCALE;
        image.setThumb(thumb);
        new ShareAction(getAttachActivity()).withMedia(image).setPlatform(shareMedia).share();
    }
}
