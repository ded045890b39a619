/*
 * Robolectric tests of the my-models list and the screens it leads to: model and 3D photo details,
 * rating and comments, sharing, cabin models, the 3D viewer and AR placement. Before each test the
 * server's stepMillis is set to 0 and the Choreographer paused, and after it the step is put back;
 * with frames paused, until() moves the main looper's clock 50 ms per check so animations, delayed
 * posts and frames advance. Tasks are created straight through the API by task() and made();
 * screens are reached either from the home menu or by open(), and start() with screen() build
 * whatever screen the app started last and hand back its fragment.
 */
package com.bravarix.model.android.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravarix.model.android.R;
import com.bravarix.model.android.ServerTestBase;
import com.bravarix.model.android.business.main.activity.ArCoreActivity;
import com.bravarix.model.android.business.main.activity.ModelViewerActivity;
import com.bravarix.model.android.business.main.moudle.MyModelList;
import com.bravarix.model.android.business.main.moudle.ProductTask;
import com.bravarix.model.android.business.order.fragment.CreateOrderAndPayFragment;
import com.bravarix.model.android.business.product.fragment.CabinModelDetailFragment;
import com.bravarix.model.android.business.product.fragment.CabinModelListFragment;
import com.bravarix.model.android.business.product.fragment.Image3DDetailFragment;
import com.bravarix.model.android.business.product.fragment.ModelCommentFragment;
import com.bravarix.model.android.business.product.fragment.ModelDetailFragment;
import com.bravarix.model.android.business.product.fragment.ModelListContainerFragment;
import com.bravarix.model.android.business.product.fragment.ShareImageFragment;
import com.bravarix.model.android.business.product.fragment.ShareModelFragment;
import com.bravarix.model.android.business.product.moudle.ModelTaskDetail;
import com.bravarix.model.android.http.api.CreateBuildTaskApi;
import com.bravarix.model.android.http.api.GetTaskDetailApi;
import com.bravarix.model.android.http.api.MyModeListApi;
import com.bravarix.model.android.http.model.HttpData;
import com.bravarix.model.android.ui.activity.FragmentContainerActivity;
import com.bravarix.model.android.ui.activity.HomeActivity;
import com.bravarix.model.android.utils.ModelCacheManager;
import com.google.android.filament.RenderableManager;
import com.google.android.filament.gltfio.FilamentAsset;
import com.google.android.filament.utils.ModelViewer;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.ux.ArFragment;
import com.hjq.base.FragmentPagerAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;
import com.hjq.widget.swipereveallayout.SwipeRevealLayout;
import com.hjq.widget.view.SimpleRatingBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/** J15-J23: my models, model details, comments, share, 3D and AR. */
public class ModelJobsTest extends ServerTestBase {

    /**
     * Picture paths appended to the server's base url: tasks built from GOOD end up made, and j16
     * shows one built from BAD ending up failed.
     */
    private static final String GOOD = "/files/pic_a_300x300.jpg", BAD = "/missing/pic.jpg";
    private long step;

    @Before
    public void tasksFinishAtOnce() {
        step = StandInServer.stepMillis;
        // standin.server is loaded outside the sandboxes, so this static outlives the test;
        // setting it to 0 makes tasks finish at once.
        StandInServer.stepMillis = 0;
        // the 3D screens render on every frame: frames come only as the clock moves
        ShadowChoreographer.setPaused(true);
        // With the Choreographer paused, a frame comes only after 16 ms of main-looper time.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @After
    public void restoreStep() {
        // Puts back the shared static, so later tests see the value found before this one.
        StandInServer.stepMillis = step;
    }

    // ---- helpers ----

    /** Idles the main looper with the clock moving (animations, postDelayed) until the condition holds. */
    private static void until(BooleanSupplier c) {
        waitFor(() -> {
            // Each check first moves the main looper's clock 50 ms, which also yields about three
            // 16 ms frames.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return c.getAsBoolean();
        });
    }

    private static void task(long product, String pic) throws Exception {
        // One picture per task, named "模型" plus the product id; product 4 gives "模型4", the name
        // j15 checks in the list.
        EasyHttp.post(new Owner()).api(new CreateBuildTaskApi(Collections.singletonList(SERVER.baseUrl() + pic), product, "模型" + product))
                .execute(new ResponseClass<HttpData<ProductTask>>() {
                });
    }

    /** The user's newest task as the server lists it (made, with its model url). */
    private static ProductTask made(String phone, long product) throws Exception {
        loginAs(phone);
        // Products above 3 are listed under type "2", the rest under "1": product 4 asks for "2",
        // product 1 for "1".
        task(product, GOOD);
        // Entry 0 of the first page is taken as the task just created.
        return EasyHttp.get(new Owner()).api(new MyModeListApi(1, 10).setProduct_type(product > 3 ? "2" : "1"))
                .execute(new ResponseClass<HttpData<MyModelList>>() {
                }).getData().getTask_list().get(0);
    }

    /** Builds the activity the app started last. */
    private static Activity start() throws Exception {
        // Read from the application's shadow, so starts from any activity or context are seen; the
        // intent is removed from the queue.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<Activity> c = (Class<Activity>) Class.forName(i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F screen(Activity a) {
        // The cast is unchecked, so a fragment of another type fails only where the caller assigns
        // it.
        return (F) ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** A detail screen as FragmentContainerActivity.launch(context, cls, bundle) opens it. */
    private static <F extends Fragment> F open(Class<F> cls, ProductTask task) {
        Bundle b = new Bundle();
        b.putSerializable("key_product_task", task);
        // Same extra keys as the app uses: key_fragment_class_name picks the fragment and
        // key_product_task carries the task.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity.class)
                .putExtra("key_fragment_class_name", cls.getName()).putExtras(b);
        return screen(Robolectric.buildActivity(FragmentContainerActivity.class, i).setup().get());
    }

    private static ModelListContainerFragment myModelsFromHome() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The menu item appears only after the home page is built, so the wait idles the looper
        // until it exists.
        until(() -> home.findViewById(R.id.home_menu_my_model) != null);
        home.findViewById(R.id.home_menu_my_model).performClick();
        return screen(start());
    }

    private static Fragment page(ModelListContainerFragment c, int i) {
        // Returns the adapter's fragment for tab i, whether or not the pager has shown it.
        return ((FragmentPagerAdapter<?>) ((ViewPager) c.getView().findViewById(R.id.vp_model_pager)).getAdapter()).getItem(i);
    }

    private static RecyclerView list(Fragment f) {
        // The page's view may not exist until the pager creates it, so the looper idles until it
        // does.
        until(() -> f.getView() != null);
        return f.getView().findViewById(R.id.rv_model_list);
    }

    private static int count(RecyclerView r) {
        // -1 means no adapter yet, which is different from an empty list (0).
        return r.getAdapter() == null ? -1 : r.getAdapter().getItemCount();
    }

    private static View row(RecyclerView r, int i) {
        // Scrolling first so the row gets bound; its view holder exists only once it has been laid
        // out.
        r.scrollToPosition(i);
        until(() -> r.findViewHolderForAdapterPosition(i) != null);
        return r.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void swipeLeft(View v) {
        long t = SystemClock.uptimeMillis();
        // The drag starts 5 px inside the right edge at mid-height: for a 1000 px wide row, x
        // moves 995, 935, 875, 815, 755 over 40 ms and lifts at 755 at 50 ms.
        float x = v.getWidth() - 5, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * 60, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x - 240, y, 0));
    }

    private static Object field(Object o, String name) {
        try {
            // getDeclaredField finds only fields declared by the object's own class, not inherited
            // ones.
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field becomes an AssertionError, failing the test where it
            // was read.
            throw new AssertionError(e);
        }
    }

    private static ModelViewer viewer(Object screen) {
        return (ModelViewer) field(screen, "mModelViewer");
    }

    private static File cached(String url) {
        // The file the app's model cache uses for this url, whether or not it has been downloaded
        // yet.
        return ModelCacheManager.getInstance().getFile(RuntimeEnvironment.getApplication(), url);
    }

    private static ModelTaskDetail detail(long id) throws Exception {
        return EasyHttp.get(new Owner()).api(new GetTaskDetailApi(id)).execute(new ResponseClass<HttpData<ModelTaskDetail>>() {
        }).getData();
    }

    // ---- jobs ----

    @Test
    public void j15MyModelsFromHomeMenuThreeTabsPaged() throws Exception {
        loginAs("13700001501");
        // Eleven product-1 tasks fill one page of 10 with one left for load-more; the product-4
        // task goes to the 3D photo tab.
        for (int i = 0; i < 11; i++) task(1, GOOD);
        task(4, GOOD);
        ModelListContainerFragment c = myModelsFromHome();
        ViewPager pager = c.getView().findViewById(R.id.vp_model_pager);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(page(c, 2) instanceof CabinModelListFragment);
        RecyclerView models = list(page(c, 0));
        until(() -> count(models) == 10);
        SmartRefreshLayout more = page(c, 0).getView().findViewById(R.id.rl_refresh);
        // autoLoadMore returns true here, as there is more to load; once all 11 are listed it
        // returns false.
        assertTrue(more.autoLoadMore());
        until(() -> count(models) == 11 && !more.isLoading());
        assertFalse(more.autoLoadMore());
        RecyclerView tabs = c.getView().findViewById(R.id.rv_model_tab);
        assertEquals("3D照片", text(row(tabs, 1), R.id.tv_tab_design_title));
        // Tapping tab row 1 moves the pager to page 1.
        row(tabs, 1).performClick();
        assertEquals(1, pager.getCurrentItem());
        RecyclerView photos = list(page(c, 1));
        until(() -> count(photos) == 1);
        assertEquals("模型4", text(row(photos, 0), R.id.task_name));
    }

    @Test
    public void j15MeMenuAndAfterACreatedPhotoOpenOnTheirTab() throws Exception {
        loginAs("13700001502");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView nav = home.findViewById(R.id.rv_home_navigation);
        until(() -> nav.getChildCount() == 4);
        // The fourth navigation item opens the Me page, which holds its own my-model entry.
        nav.getChildAt(3).performClick();
        until(() -> home.findViewById(R.id.menu_item_my_model) != null);
        home.findViewById(R.id.menu_item_my_model).performClick();
        ModelListContainerFragment c = screen(start());
        assertEquals(0, ((ViewPager) c.getView().findViewById(R.id.vp_model_pager)).getCurrentItem());
        // StyleImageFragment opens the list on the 3D photo tab after creating a task
        Bundle b = new Bundle();
        // key_position 1 makes the list open on its second tab.
        b.putInt("key_position", 1);
        Intent i = new Intent(home, FragmentContainerActivity.class).putExtra("key_fragment_class_name", ModelListContainerFragment.class.getName()).putExtras(b);
        ModelListContainerFragment photos = screen(Robolectric.buildActivity(FragmentContainerActivity.class, i).setup().get());
        assertEquals(1, ((ViewPager) photos.getView().findViewById(R.id.vp_model_pager)).getCurrentItem());
    }

    @Test
    public void j16FailedModelShowsWhyAndOnlyItSwipesToDelete() throws Exception {
        loginAs("13700001601");
        task(1, GOOD);
        // The BAD picture's task is made second, so it is listed first.
        task(1, BAD);
        ModelListContainerFragment c = myModelsFromHome();
        RecyclerView models = list(page(c, 0));
        until(() -> count(models) == 2);
        View failed = row(models, 0), good = row(models, 1);
        assertEquals("制作失败", text(failed, R.id.tv_task_status));
        failed.findViewById(R.id.btn_model_detail).performClick();
        Dialog why = ShadowDialog.getLatestDialog();
        // The failure dialog's first line names the unreadable picture by its position, counted
        // from 1.
        assertEquals("第1张图片无法读取，请重新拍摄上传", ((TextView) ((ViewGroup) why.findViewById(R.id.ll_ui_container)).getChildAt(0)).getText().toString());
        why.dismiss();
        swipeLeft(good);
        // A made model does not open on a swipe; only the failed one does.
        assertFalse(((SwipeRevealLayout) good).isOpened());
        swipeLeft(failed);
        assertTrue(((SwipeRevealLayout) failed).isOpened());
        failed.findViewById(R.id.delete_layout).performClick();
        until(() -> count(models) == 1);
        // The delete reaches the server too: its total drops to one.
        assertEquals(1, EasyHttp.get(new Owner()).api(new MyModeListApi(1, 10)).execute(new ResponseClass<HttpData<MyModelList>>() {
        }).getData().getTotal());
    }

    @Test
    public void j17ModelDetailLoadsTheModelOnceAndKeepsTheBackground() throws Exception {
        ProductTask t = made("13700001701", 1);
        ModelListContainerFragment c = myModelsFromHome();
        RecyclerView models = list(page(c, 0));
        until(() -> count(models) == 1);
        row(models, 0).findViewById(R.id.front_layout).performClick();
        ModelDetailFragment d = screen(start());
        // The cached file for the task's model url, looked up the same way the app does.
        File glb = cached(t.getModel_url());
        // The face view turns visible once the model is loaded into the viewer.
        until(() -> d.getView().findViewById(R.id.iv_model_face).getVisibility() == View.VISIBLE);
        assertNotNull(viewer(d).getAsset());
        assertTrue(glb.length() > 0);
        RecyclerView bgs = d.getView().findViewById(R.id.rv_select_bg);
        // Background 1 is chosen on the first detail screen.
        row(bgs, 1).performClick();
        // a new screen for the same task: the background stays, the cached model is not fetched again
        assertTrue(glb.setLastModified(1000));
        row(models, 0).findViewById(R.id.front_layout).performClick();
        ModelDetailFragment again = screen(start());
        RecyclerView bgs2 = again.getView().findViewById(R.id.rv_select_bg);
        // The stroke marks the selected background: the second screen keeps choice 1, not the
        // default 0.
        assertEquals(View.VISIBLE, row(bgs2, 1).findViewById(R.id.v_image_stroke).getVisibility());
        assertEquals(View.INVISIBLE, row(bgs2, 0).findViewById(R.id.v_image_stroke).getVisibility());
        assertNotNull(viewer(again).getAsset());
        assertEquals(1000, glb.lastModified());
        assertEquals(View.VISIBLE, again.getView().findViewById(R.id.btn_Ar).getVisibility());
    }

    @Test
    public void j18PhotoDetailAsksTheTaskAndPrintLeadsToAnOrder() throws Exception {
        ProductTask t = made("13700001801", 4);
        ModelListContainerFragment c = myModelsFromHome();
        RecyclerView photos = list(page(c, 1));
        until(() -> count(photos) == 1);
        row(photos, 0).findViewById(R.id.front_layout).performClick();
        Image3DDetailFragment d = screen(start());
        // The rating bar shows once the detail has loaded the task.
        until(() -> d.getView().findViewById(R.id.v_rating_bar_container).getVisibility() == View.VISIBLE);
        until(() -> d.getView().findViewById(R.id.iv_model_face).getVisibility() == View.VISIBLE);
        d.getView().findViewById(R.id.btn_print).performClick();
        Intent order = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CreateOrderAndPayFragment.class.getName(), order.getStringExtra("key_fragment_class_name"));
        // The order screen gets the same task, matched by id.
        assertEquals(t.getId(), ((ProductTask) order.getSerializableExtra("key_product_task")).getId());
    }

    @Test
    public void j19RateThenCommentInDetail() throws Exception {
        ProductTask t = made("13700001901", 4);
        Image3DDetailFragment d = open(Image3DDetailFragment.class, t);
        until(() -> d.getView().findViewById(R.id.v_rating_bar_container).getVisibility() == View.VISIBLE);
        SimpleRatingBar bar = d.getView().findViewById(R.id.rating_bar);
        long now = SystemClock.uptimeMillis();
        // A touch at the bar's horizontal middle, near the top, sets grade 3 and opens the rating
        // dialog.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, 5, 0));
        Dialog rate = ShadowDialog.getLatestDialog();
        assertEquals("一般", text(rate.getWindow().getDecorView(), R.id.tv_appraise));
        // Confirming at grade 3 opens the comment screen, built next with the grade carried over.
        rate.findViewById(R.id.tv_ui_confirm).performClick();
        Activity a = start();
        ModelCommentFragment comment = screen(a);
        assertEquals(3f, ((SimpleRatingBar) comment.getView().findViewById(R.id.rating_bar)).getGrade(), 0);
        comment.getView().findViewById(R.id.tv_comment_tag_one).performClick();
        ((TextView) comment.getView().findViewById(R.id.et_comment_content_one)).setText("很像");
        comment.getView().findViewById(R.id.btn_comment).performClick();
        until(a::isFinishing);
        // Once commented, the bar is disabled and the prompt label is hidden.
        assertFalse(bar.isEnabled());
        assertEquals(View.GONE, d.getView().findViewById(R.id.appraise_label).getVisibility());
        assertEquals(3, detail(t.getId()).getEvaluate().getScore());
        // The stored text puts a prefix before the typed comment.
        assertEquals("整体评价:很像", detail(t.getId()).getEvaluate().getEvaluate_info());
    }

    @Test
    public void j19ClosingTheRatingResetsItAndAHighGradeIsSentAtOnce() throws Exception {
        ProductTask t = made("13700001902", 4);
        Image3DDetailFragment d = open(Image3DDetailFragment.class, t);
        until(() -> d.getView().findViewById(R.id.v_rating_bar_container).getVisibility() == View.VISIBLE);
        SimpleRatingBar bar = d.getView().findViewById(R.id.rating_bar);
        // Setting a grade opens the rating dialog.
        bar.setGrade(2);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing the dialog resets the bar to 0, and nothing is sent to the server.
        assertEquals(0f, bar.getGrade(), 0);
        assertNull(detail(t.getId()).getEvaluate());
        bar.setGrade(5);
        // At grade 5, cancel sends the rating at once with no comment screen, which the null start
        // below confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_cancel).performClick();
        until(() -> !bar.isEnabled());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(5, detail(t.getId()).getEvaluate().getScore());
    }

    @Test
    public void j20ShareTheModelCardAndSaveIt() throws Exception {
        ProductTask t = made("13700002001", 1);
        ModelDetailFragment d = open(ModelDetailFragment.class, t);
        ((ViewGroup) d.getTitleBar()).getChildAt(2).performClick();
        ShareModelFragment s = screen(start());
        assertEquals("模型1", text(s.getView(), R.id.tv_task_name));
        RecyclerView panel = s.getView().findViewById(R.id.recycler);
        row(panel, 0).performClick();
        // Share target 0 needs WeChat; without it only this toast shows.
        assertEquals("未安装微信，无法分享", ShadowToast.getTextOfLatestToast());
        row(panel, 2).performClick();
        // Target 2 saves the card to the gallery.
        until(() -> "已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        // a 3D photo shares its own card
        ProductTask photo = made("13700002001", 4);
        Image3DDetailFragment p = open(Image3DDetailFragment.class, photo);
        ((ViewGroup) p.getTitleBar()).getChildAt(2).performClick();
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShareImageFragment.class.getName(), share.getStringExtra("key_fragment_class_name"));
    }

    @Test
    public void j21CabinModelsListAndDetail() throws Exception {
        // No tasks are created in this test; the ten cabin rows come from the server for this
        // account.
        loginAs("13800000000");
        ModelListContainerFragment c = myModelsFromHome();
        ((ViewPager) c.getView().findViewById(R.id.vp_model_pager)).setCurrentItem(2);
        RecyclerView cabins = list(page(c, 2));
        until(() -> count(cabins) == 10);
        View failed = row(cabins, 8);
        // Row 8 is the ninth cabin model and is listed as failed.
        assertEquals("小模舱模型9", text(failed, R.id.task_name));
        assertEquals("制作失败", text(failed, R.id.tv_task_status));
        row(cabins, 0).findViewById(R.id.front_layout).performClick();
        // peek leaves the intent queued for start() and only waits until the detail has been
        // started.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        CabinModelDetailFragment d = screen(start());
        until(() -> d.getView().findViewById(R.id.iv_model_face).getVisibility() == View.VISIBLE);
        assertNotNull(viewer(d).getAsset());
    }

    @Test
    public void j22ViewerAppliesTheModelParameterMaterials() throws Exception {
        ProductTask t = made("13700002201", 1);
        ModelDetailFragment d = open(ModelDetailFragment.class, t);
        // the detail shows its model once the download into the cache is done
        until(() -> d.getView().findViewById(R.id.iv_model_face).getVisibility() == View.VISIBLE);
        d.getView().findViewById(R.id.btn_3d).performClick();
        ModelViewerActivity v = (ModelViewerActivity) start();
        // The viewer screen shows the asset only after loading it, so the looper idles until then.
        until(() -> viewer(v).getAsset() != null);
        FilamentAsset asset = viewer(v).getAsset();
        RenderableManager rm = viewer(v).getEngine().getRenderableManager();
        // "glass" is transparent in the product's parameter: its primitive gets the glass material
        int glass = asset.getEntities()[1];
        // Entity 1 draws with a material instance named glass, not the asset's own instance for
        // it.
        assertEquals("glass", rm.getMaterialInstanceAt(rm.getInstance(glass), 0).getName());
        assertNotSame(asset.getMaterialInstances()[1], rm.getMaterialInstanceAt(rm.getInstance(glass), 0));
        // Entity 0 keeps the asset's own material instance.
        assertSame(asset.getMaterialInstances()[0], rm.getMaterialInstanceAt(rm.getInstance(asset.getEntities()[0]), 0));
        // A swipe on the surface drives the viewer's gesture handling; the test only needs it not
        // to throw.
        swipeLeft(v.findViewById(R.id.surface_view));
        // the light's .ktx comes from the assets of the build
        v.getAssets().open("environments/venetian_crossroads_2k/venetian_crossroads_2k_ibl.ktx").close();
    }

    @Test
    public void j23ArPlacesTheModelOnceOnATappedPlane() throws Exception {
        ProductTask t = made("13700002301", 1);
        ModelDetailFragment d = open(ModelDetailFragment.class, t);
        // the detail shows its model once the download into the cache is done
        until(() -> d.getView().findViewById(R.id.iv_model_face).getVisibility() == View.VISIBLE);
        d.getView().findViewById(R.id.btn_Ar).performClick();
        ArCoreActivity ar = (ArCoreActivity) start();
        ArFragment f = (ArFragment) ar.getSupportFragmentManager().findFragmentById(R.id.arFragment);
        // Taps are made only once ArCoreActivity's private model field is set, since before that
        // there is nothing to place.
        until(() -> field(ar, "model") != null);
        f.getArSceneView().performClick();
        // Two taps: the second must not place another copy.
        f.getArSceneView().performClick();
        // The scene has one child, so the model was placed once.
        assertEquals(1, f.getArSceneView().getScene().getChildren().size());
        // The placed model is the first child of that scene child, and it must hold a renderable
        // instance.
        Node placed = f.getArSceneView().getScene().getChildren().get(0).getChildren().get(0);
        assertNotNull(placed.getRenderableInstance());
    }
}
