/*
 * Robolectric tests of the "make my model" flows that start on a product's detail screen: the
 * guide with its slides and picture picker, the photo camera with its nine-picture limit, upload,
 * naming and order, and for product 4 the image camera, crop, style screen, save to gallery and
 * build task. makeMyModel logs in, grants permissions, loads the product from the server and taps
 * the button; next() builds each following screen as a FragmentContainerActivity from the intent
 * the previous one started. Gallery backs MediaStore queries for the picker, uploaded() reads the
 * style screen's upload progress, and dialogTitled() and name() work the app's dialogs.
 */
package com.bravarix.model.android.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravarix.model.android.R;
import com.bravarix.model.android.ServerTestBase;
import com.bravarix.model.android.business.EventMessageMoudle.EbPayFinish;
import com.bravarix.model.android.business.camera.fragment.CameraXFragment;
import com.bravarix.model.android.business.camera.fragment.StyleImageFragment;
import com.bravarix.model.android.business.camera.fragment.UploadPictureViewModel;
import com.bravarix.model.android.business.camera.moudle.UploadProgress;
import com.bravarix.model.android.business.main.adapter.BuildTaskAdapter;
import com.bravarix.model.android.business.main.moudle.MyModelList;
import com.bravarix.model.android.business.main.moudle.Product;
import com.bravarix.model.android.business.main.moudle.ProductTask;
import com.bravarix.model.android.business.order.fragment.CreateOrderAndPayFragment;
import com.bravarix.model.android.business.product.activity.ProductDetailActivity;
import com.bravarix.model.android.business.product.moudle.ProductDetail;
import com.bravarix.model.android.http.api.GetProductDetailApi;
import com.bravarix.model.android.http.api.MyModeListApi;
import com.bravarix.model.android.http.model.HttpData;
import com.bravarix.model.android.ui.activity.FragmentContainerActivity;
import com.hjq.base.FragmentPagerAdapter;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;

/** J24-J28 (camera, uploads, styles, build tasks) from product detail's "make my model", and their rules. */
public class CameraJobsTest extends ServerTestBase {

    /** Logs in, opens the product's detail and taps "make my model": the screen it opens. */
    private static FragmentContainerActivity makeMyModel(String phone, long productId) throws Exception {
        // Camera and storage permissions are granted first, so no prompt interrupts the flow.
        loginAs(phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The product is loaded from the server, so the detail gets the same object the app would
        // pass as key_product.
        Product product = EasyHttp.get(new Owner()).api(new GetProductDetailApi(productId))
                .execute(new ResponseClass<HttpData<ProductDetail>>() {
                }).getData().getProduct_info();
        Bundle args = new Bundle();
        args.putSerializable("key_product", product);
        Activity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtras(args)).setup().get();
        detail.findViewById(R.id.make_my_model).performClick();
        // Whichever screen the tap started, guide or camera, is built and returned.
        return next(detail);
    }

    private static FragmentContainerActivity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The activity class is fixed, whatever the intent names; its extras, such as
        // key_fragment_class_name, choose the fragment shown.
        return Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
    }

    private static int pictures(Activity camera) {
        RecyclerView list = camera.findViewById(R.id.recycler_view);
        // Counts the adapter's items, not the visible rows, so off-screen pictures count too.
        return list.getAdapter().getItemCount();
    }

    /** The device's images (MediaStore), which the picker stand-in lists. */
    public static final class Gallery extends ContentProvider {
        /**
         * A single DATA column of file paths; rows the test adds after registration are seen by
         * later queries.
         */
        final MatrixCursor images = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});

        @Override public boolean onCreate() { return true; }
        /**
         * Every query, whatever its uri, projection or selection, gets the same cursor.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return images; }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Writes are accepted and ignored: insert gives no uri, delete and update change no rows.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static File jpeg(File file) throws Exception {
        // A small 40x40 image, enough for a decodable JPEG.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void j24GuideShowsFiveSlidesAndPicksAtMostNine() throws Exception {
        FragmentContainerActivity guide = makeMyModel("13900000024", 1);
        Banner banner = guide.findViewById(R.id.banner);
        TextView title = guide.findViewById(R.id.banner_title), label = guide.findViewById(R.id.indicator_label);
        // getRealCount counts the five slides without any extra pages added for looping.
        assertEquals(5, banner.getRealCount());
        assertEquals("1/5 请保持神态自然并在光线均匀的室内拍摄", label.getText() + " " + title.getText());
        waitFor(() -> banner.getWidth() > 0);
        // Item 3 shows label "3/5", so the index passed here and the label's number differ.
        banner.setCurrentItem(3);
        assertEquals("3/5 面部至少占比屏幕三分之一以上", label.getText() + " " + title.getText());
        // the picker stand-in lists the device's images: twelve of them
        File dir = guide.getExternalFilesDir("gallery");
        // Registered under MediaStore.AUTHORITY, so media queries from the picker reach this
        // provider.
        Gallery gallery = Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        for (int i = 0; i < 12; i++) {
            // Twelve real files, one row per path, three more than the limit.
            gallery.images.addRow(new Object[]{jpeg(new File(dir, i + ".jpg")).getPath()});
        }
        // Granted by its string name, along with the storage permissions granted in makeMyModel.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        guide.findViewById(R.id.select_picture).performClick();
        Intent pick = shadowOf(guide).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(ImageGridActivity.class, pick).setup().get();
        // The picker's views are found by position: the content root's first child is a
        // LinearLayout whose child 1 is the grid and child 0 a top bar.
        LinearLayout root = (LinearLayout) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) root.getChildAt(1);
        waitFor(() -> grid.getAdapter().getCount() == 12);
        for (int i = 0; i < 12; i++) {
            // All twelve are clicked; clicks past the ninth leave the limit toast as the latest
            // one.
            grid.performItemClick(null, i, i);
        }
        assertEquals("最多选择9张图片", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) root.getChildAt(0)).getChildAt(2).performClick();
        // The picker was built on its own, so its result code and intent are handed to the guide
        // by hand.
        shadowOf(guide).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The guide closes once it has started the camera with the picked pictures.
        assertTrue(guide.isFinishing());
        FragmentContainerActivity camera = next(guide);
        // Of twelve picked, nine reach the camera, and its upload bar shows.
        assertEquals(9, pictures(camera));
        assertEquals(View.VISIBLE, camera.findViewById(R.id.upload_picture_container).getVisibility());
    }

    @Test
    public void j25TakePhotosNameUploadAndOrder() throws Exception {
        FragmentContainerActivity guide = makeMyModel("13900000025", 1);
        guide.findViewById(R.id.take_picture).performClick();
        assertTrue(guide.isFinishing());
        FragmentContainerActivity camera = next(guide);
        // The dialog is dismissed before the first shot.
        ShadowDialog.getLatestDialog().findViewById(R.id.i_know).performClick(); // the shooting tip
        for (int i = 1; i <= 3; i++) {
            camera.findViewById(R.id.iv_take_photo).performClick();
            // n copies i because the lambda needs an effectively final value; each shot must add
            // exactly one picture before the next.
            int n = i;
            waitFor(() -> pictures(camera) == n);
        }
        RecyclerView list = camera.findViewById(R.id.recycler_view);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Deleting the first picture leaves two of the three.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        assertEquals(2, pictures(camera));
        camera.findViewById(R.id.iv_upload_picture).performClick();
        // Upload opens a name dialog; the order screen starts only after a name is confirmed.
        name("我的手办");
        Intent[] order = new Intent[1];
        // A one-slot array lets the lambda keep the intent, since the shadow's queue gives each
        // started intent once.
        waitFor(() -> (order[0] = shadowOf(camera).getNextStartedActivity()) != null);
        assertEquals(CreateOrderAndPayFragment.class.getName(), order[0].getStringExtra("key_fragment_class_name"));
        assertEquals("我的手办", order[0].getStringExtra("key_task_name"));
        ArrayList<String> urls = order[0].getStringArrayListExtra("key_picture_list");
        assertEquals(2, urls.size());
        for (String url : urls) {
            // Each url is moved onto SERVER.baseUrl() keeping only its path, and the first read
            // must return four bytes, so every upload is a stored file.
            try (InputStream in = new URL(SERVER.baseUrl() + new URL(url).getPath()).openStream()) {
                assertTrue(in.read(new byte[4]) == 4);
            }
        }
        // A pay-finished event on the default bus closes the camera screen.
        EventBus.getDefault().post(new EbPayFinish());
        assertTrue(camera.isFinishing());
    }

    /** Product 4 (a 3D photo): the image camera takes a photo, crops it and opens the style screen. */
    private static FragmentContainerActivity styleScreen(String phone) throws Exception {
        // Product 4 opens the image camera directly, not the guide.
        FragmentContainerActivity camera = makeMyModel(phone, 4);
        // One shot is enough: the camera crops it, starts the style screen and finishes.
        camera.findViewById(R.id.iv_take_photo).performClick();
        waitFor(camera::isFinishing);
        return next(camera);
    }

    private static boolean uploaded(FragmentContainerActivity style) {
        // The view model is scoped to the fragment in R.id.container, the one the style screen
        // uses.
        Fragment f = style.getSupportFragmentManager().findFragmentById(R.id.container);
        UploadProgress p = new ViewModelProvider(f).get(UploadPictureViewModel.class).getUploadProgressLiveData().getValue();
        // No progress yet (null) counts as not uploaded; status 0 is taken as done.
        return p != null && p.getStatus() == 0;
    }

    private static Dialog dialogTitled(String title) {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            // Every shown dialog is scanned; a showing one whose tv_title matches is kept, and the
            // wait ends once one is found.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                TextView t = d.findViewById(R.id.tv_title);
                if (d.isShowing() && t != null && title.contentEquals(t.getText())) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static void name(String name) {
        // The latest dialog must be the name input, with its text field and confirm button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tv_input_message)).setText(name);
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
    }

    @Test
    public void j26CaptureCropThenStyleScreen() throws Exception {
        FragmentContainerActivity style = styleScreen("13900000026");
        Fragment f = style.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(f instanceof StyleImageFragment);
        // key_data holds the path of the cropped image file, decoded here.
        Bitmap cropped = BitmapFactory.decodeFile(f.getArguments().getString("key_data"));
        // The crop of the photo is 600 wide by 840 high.
        assertEquals("600x840", cropped.getWidth() + "x" + cropped.getHeight());
    }

    @Test
    public void j27StyleFromTheServerThenSaveToGallery() throws Exception {
        FragmentContainerActivity style = styleScreen("13900000027");
        RecyclerView styles = style.findViewById(R.id.recycler_view);
        ImageView image = style.findViewById(R.id.iv_image);
        // The style list is used only once the upload is done and the third style row is bound.
        waitFor(() -> uploaded(style) && styles.findViewHolderForAdapterPosition(2) != null);
        // Three styles come from the server for this picture.
        assertEquals(3, styles.getAdapter().getItemCount());
        // Tapping the second style loads its picture from the server.
        styles.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The string form of the Glide tag on the view names the chosen style's image path, and
        // the drawable shows it has loaded.
        waitFor(() -> String.valueOf(image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains("/style/dishini_")
                && image.getDrawable() != null);
        style.findViewById(R.id.btn_download).performClick();
        waitFor(() -> {
            // Each check idles the main looper 100 ms so the save can proceed until its toast
            // shows.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return "已保存到相册".equals(ShadowToast.getTextOfLatestToast());
        });
        // The first insert through the content resolver names the saved file.
        assertEquals("小模盒.png", shadowOf(style.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
    }

    @Test
    public void j28BuildTaskShowsInMyModelsTabOne() throws Exception {
        FragmentContainerActivity style = styleScreen("13900000028");
        // Finishing before the upload is done would have no uploaded picture to build from.
        waitFor(() -> uploaded(style));
        style.findViewById(R.id.btn_finish).performClick();
        name("我的3D照片");
        // Naming and confirming creates the task and closes the style screen.
        waitFor(style::isFinishing);
        FragmentContainerActivity models = next(style);
        ViewPager pager = models.findViewById(R.id.vp_model_pager);
        // The my-models screen opens on tab 1, the 3D photo tab.
        assertEquals(1, pager.getCurrentItem());
        // Page 1 of the pager adapter is the fragment holding the task list.
        RecyclerView list = ((FragmentPagerAdapter<?>) pager.getAdapter()).getItem(1).getView().findViewById(R.id.rv_model_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The one task listed carries the name just given.
        assertEquals("我的3D照片", ((BuildTaskAdapter) list.getAdapter()).getItem(0).getTask_name());
    }

    @Test
    public void atMostNinePicturesReachTheCamera() throws Exception {
        FragmentContainerActivity guide = makeMyModel("13900000029", 1);
        // Twelve picked items, three more than the camera holds.
        ArrayList<ImageItem> twelve = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            ImageItem item = new ImageItem();
            item.path = "/sdcard/DCIM/" + i + ".jpg";
            twelve.add(item);
        }
        Intent result = new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, twelve);
        guide.findViewById(R.id.select_picture).performClick();
        // The guide gets the picker's result code and the twelve items without a picker running.
        shadowOf(guide).receiveResult(shadowOf(guide).getNextStartedActivity(), ImagePicker.RESULT_CODE_ITEMS, result);
        FragmentContainerActivity camera = next(guide);
        // Only nine of the twelve are kept.
        assertEquals(9, pictures(camera));
        camera.findViewById(R.id.iv_take_photo).performClick();
        // With nine pictures, another shot is refused with a toast.
        assertEquals("最多上传9张照片哦~", ShadowToast.getTextOfLatestToast());
        camera.findViewById(R.id.iv_select_picture).performClick();
        // The same twelve are offered again to a full camera.
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivity(), ImagePicker.RESULT_CODE_ITEMS, result);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After a second of idling the count is still nine.
        assertEquals(9, pictures(camera));
    }

    @Test
    public void withoutAProductNothingIsUploaded() throws Exception {
        loginAs("13900000030");
        // The camera is opened with no product extra, as no detail screen passed one.
        Activity camera = Robolectric.buildActivity(FragmentContainerActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FragmentContainerActivity.class).putExtra("key_fragment_class_name", CameraXFragment.class.getName())).setup().get();
        camera.findViewById(R.id.iv_take_photo).performClick();
        waitFor(() -> pictures(camera) == 1);
        // The number of shown dialogs is noted before the upload tap.
        int shown = ShadowDialog.getShownDialogs().size();
        camera.findViewById(R.id.iv_upload_picture).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // No new dialog (such as a name prompt) and no new screen follow the tap.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertNull(shadowOf(camera).getNextStartedActivity());
    }

    @Test
    public void failedBuildTaskSubmitRetriesWithTheKeptNameAndPicture() throws Exception {
        FragmentContainerActivity style = styleScreen("13900000031");
        waitFor(() -> uploaded(style));
        // The token is removed so the submit is refused, and restored only once the failure dialog
        // shows.
        String token = EasyConfig.getInstance().getHeaders().get("x-token");
        EasyConfig.getInstance().removeHeader("x-token");
        style.findViewById(R.id.btn_finish).performClick();
        name("重试的照片");
        // The wait ends once the failure dialog titled "上传失败" is showing.
        Dialog failed = dialogTitled("上传失败");
        EasyConfig.getInstance().addHeader("x-token", token);
        // Confirming the failure dialog submits again with the name and picture kept from the
        // first attempt.
        failed.findViewById(R.id.tv_ui_confirm).performClick();
        waitFor(style::isFinishing);
        // The newest task of type "2" on the server is the one just submitted.
        ProductTask task = EasyHttp.get(new Owner()).api(new MyModeListApi(1, 10).setProduct_type("2")).execute(new ResponseClass<HttpData<MyModelList>>() {
        }).getData().getTask_list().get(0);
        // The style screen's cropped picture is the upload the task must refer to by file name.
        String picture = new File(style.getSupportFragmentManager().findFragmentById(R.id.container).getArguments().getString("key_data")).getName();
        assertEquals("重试的照片", task.getTask_name());
        // The front picture ends with that file name, so the retry sent the kept picture.
        assertTrue(task.getFront_pic().endsWith("/" + picture));
    }
}
