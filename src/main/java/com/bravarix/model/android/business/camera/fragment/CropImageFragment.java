/*
 * Shows the crop_image_fragment layout only; initView and initData are empty, so there is no
 * set-up or data loading.
 */
package com.bravarix.model.android.business.camera.fragment;

import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.app.AppFragment;

/**
 *    desc  : 图片裁剪
 */
public class CropImageFragment extends AppFragment<AppActivity> {

    @Override
    protected int getLayoutId() {
        return R.layout.crop_image_fragment;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
