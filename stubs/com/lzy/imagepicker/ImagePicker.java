// Stand-in for the lzy ImagePicker, written for this project: the shared settings of ImageGridActivity, which answers RESULT_CODE_ITEMS with the picked ImageItems under EXTRA_RESULT_ITEMS. It neither crops nor offers a camera cell.
package com.lzy.imagepicker;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.ImageLoader;

import java.util.ArrayList;

public class ImagePicker {

    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static final ImagePicker INSTANCE = new ImagePicker();

    private ImageLoader imageLoader;
    private boolean multiMode = true;
    private int selectLimit = 9;
    private int checkBoxDrawable;
    private final ArrayList<ImageItem> selectedImages = new ArrayList<>();

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setCheckBoxDrawable(int drawableRes) {
        this.checkBoxDrawable = drawableRes;
    }

    public int getCheckBoxDrawable() {
        return checkBoxDrawable;
    }

    /** Accepted for the app's calls; this picker does not crop. */
    public void setCrop(boolean crop) {
    }

    /** Accepted for the app's calls; this picker has no camera cell. */
    public void setShowCamera(boolean showCamera) {
    }

    public ArrayList<ImageItem> getSelectedImages() {
        return selectedImages;
    }

    public void clearSelectedImages() {
        selectedImages.clear();
    }
}
