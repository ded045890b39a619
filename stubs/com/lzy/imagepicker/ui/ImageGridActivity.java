// Stand-in for the lzy ImagePicker's ImageGridActivity, written for this project: a grid of the device's images (MediaStore); single mode returns the tapped image, multi mode up to the select limit on "完成".
package com.lzy.imagepicker.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a single grid of every image on the device, newest first; unlike the lzy library's screen,
 * it has no folder switcher and no preview page.
 */
public class ImageGridActivity extends Activity {

    private final ImagePicker picker = ImagePicker.getInstance();
    private final List<ImageItem> images = new ArrayList<>();
    private GridAdapter adapter;
    private TextView done;
    private int cellSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float dp = getResources().getDisplayMetrics().density;
        cellSize = getResources().getDisplayMetrics().widthPixels / 3;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(Color.parseColor("#303030"));
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * dp);
        bar.setPadding(pad, pad, pad, pad);
        TextView back = bar("返回");
        back.setOnClickListener(v -> finish());
        TextView title = bar("图片");
        title.setGravity(Gravity.CENTER);
        done = bar("完成");
        done.setOnClickListener(v -> returnSelected());
        done.setVisibility(picker.isMultiMode() ? View.VISIBLE : View.INVISIBLE);
        bar.addView(back);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(done);
        root.addView(bar);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onImageClick(position));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateDone();

        String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES"
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{permission}, 1);
        } else {
            loadImages();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Images are loaded whether or not the permission was granted, whereas the library's
        // screen loads only on a grant and otherwise shows a toast; here a denied read makes the
        // query fail or come back empty, which ends in the empty-list toast.
        loadImages();
    }

    /** Reads the image paths, newest first, off the main thread. */
    private void loadImages() {
        new Thread(() -> {
            List<ImageItem> found = new ArrayList<>();
            String[] columns = {MediaStore.Images.Media.DATA};
            try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                    null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                while (c != null && c.moveToNext()) {
                    String path = c.getString(0);
                    if (path == null) continue;
                    ImageItem item = new ImageItem();
                    item.path = path;
                    found.add(item);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            runOnUiThread(() -> {
                if (isFinishing()) return;
                images.clear();
                images.addAll(found);
                adapter.notifyDataSetChanged();
                if (found.isEmpty()) Toast.makeText(this, "没有图片", Toast.LENGTH_SHORT).show();
            });
        }).start();
    }

    private void onImageClick(int position) {
        ImageItem item = images.get(position);
        ArrayList<ImageItem> selected = picker.getSelectedImages();
        if (!picker.isMultiMode()) {
            selected.clear();
            selected.add(item);
            returnSelected();
            return;
        }
        // In multi mode a tap on the cell toggles the image's check here, and the check box itself
        // ignores touches; in the library, a tap in multi mode opens the preview page and only the
        // check box selects.
        int index = indexOf(selected, item);
        if (index >= 0) {
            selected.remove(index);
        } else if (selected.size() < picker.getSelectLimit()) {
            selected.add(item);
        } else {
            Toast.makeText(this, "最多选择" + picker.getSelectLimit() + "张图片", Toast.LENGTH_SHORT).show();
        }
        adapter.notifyDataSetChanged();
        updateDone();
    }

    private void returnSelected() {
        // With nothing selected, "完成" silently does nothing, while the library disables that
        // button until something is picked and shows it without the count.
        if (picker.getSelectedImages().isEmpty()) return;
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(picker.getSelectedImages()));
        setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        finish();
    }

    private void updateDone() {
        done.setText("完成(" + picker.getSelectedImages().size() + "/" + picker.getSelectLimit() + ")");
    }

    private static int indexOf(List<ImageItem> list, ImageItem item) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).path.equals(item.path)) return i;
        }
        return -1;
    }

    private TextView bar(String text) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(16);
        return tv;
    }

    private class GridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(ImageGridActivity.this);
                cell.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
                ImageView iv = new ImageView(ImageGridActivity.this);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(iv, new FrameLayout.LayoutParams(cellSize, cellSize));
                CheckBox box = new CheckBox(ImageGridActivity.this);
                box.setClickable(false);
                box.setFocusable(false);
                if (picker.getCheckBoxDrawable() != 0) box.setButtonDrawable(picker.getCheckBoxDrawable());
                cell.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            ImageItem item = images.get(position);
            ImageView iv = (ImageView) cell.getChildAt(0);
            if (picker.getImageLoader() != null) {
                picker.getImageLoader().displayImage(ImageGridActivity.this, item.path, iv, cellSize, cellSize);
            } else {
                iv.setImageURI(Uri.fromFile(new File(item.path)));
            }
            CheckBox box = (CheckBox) cell.getChildAt(1);
            box.setVisibility(picker.isMultiMode() ? View.VISIBLE : View.GONE);
            box.setChecked(indexOf(picker.getSelectedImages(), item) >= 0);
            return cell;
        }
    }
}
