/*
 * Drives the home screen, the product tab, product detail, the media pager and the buyer-show
 * screens under Robolectric, and checks which screen each tap would start and what each list loads
 * from the test server. Helpers build the activities: home waits for the four banner pages, and
 * detail fetches a product through GetProductDetailApi and passes it under "key_product". Other
 * helpers scroll a looping banner to a page and take the next started intent from the application
 * shadow. Nothing is really launched, so tests build the target activity from that intent when
 * they need it. Some tests point EasyConfig's shared server at a closed port for one request and
 * restore it in finally, because later requests depend on it.
 */
package com.bravarix.model.android.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravarix.model.android.R;
import com.bravarix.model.android.ServerTestBase;
import com.bravarix.model.android.business.account.fragment.LoginFragment;
import com.bravarix.model.android.business.camera.fragment.CameraXFragmentImage;
import com.bravarix.model.android.business.camera.fragment.ModelCameraGuideFragment;
import com.bravarix.model.android.business.main.activity.ArCoreActivity;
import com.bravarix.model.android.business.main.activity.ModelViewerActivity;
import com.bravarix.model.android.business.main.moudle.BannerData;
import com.bravarix.model.android.business.main.moudle.Product;
import com.bravarix.model.android.business.product.activity.ProductDetailActivity;
import com.bravarix.model.android.business.product.activity.ShowerDetailListActivity;
import com.bravarix.model.android.business.product.fragment.ProductMaterialDetailFragment;
import com.bravarix.model.android.business.product.moudle.ProductDetail;
import com.bravarix.model.android.http.api.GetProductDetailApi;
import com.bravarix.model.android.http.model.HttpData;
import com.bravarix.model.android.ui.activity.BrowserActivity;
import com.bravarix.model.android.ui.activity.FragmentContainerActivity;
import com.bravarix.model.android.ui.activity.HomeActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;
import com.lzf.easyfloat.EasyFloat;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sun.net.httpserver.HttpServer;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

/** Home, products and buyer shows (J8-J14) from the program's start against the stand-in server. */
public class ProductJobsTest extends ServerTestBase {

    /**
     * Removes and returns the next intent recorded by the application shadow, so a second call
     * does not see it again; null when nothing was started, which the banner test uses as its
     * proof that a tap did nothing.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static ActivityController<HomeActivity> home() {
        // setup() runs create, start and resume, so the banner begins its request at once.
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        Banner<?, ?> banner = c.get().findViewById(R.id.banner);
        // Tests that tap banner pages 0 to 3 rely on the server's four pages having arrived.
        waitFor(() -> banner.getRealCount() == 4);
        return c;
    }

    /** Shows banner page i (the banner loops, so its adapter position is i + 1) and returns its view. */
    private static View page(Banner<?, ?> banner, int i) {
        // No smooth scroll, so the target page is bound at once instead of after an animation.
        banner.setCurrentItem(i + 1, false);
        // ViewPager2 holds its pages in an internal RecyclerView as its first child, and the cast
        // relies on that.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // The view holder is null until a layout pass binds that position, so the test spins until
        // it exists.
        waitFor(() -> pages.findViewHolderForAdapterPosition(i + 1) != null);
        return pages.findViewHolderForAdapterPosition(i + 1).itemView;
    }

    /**
     * Page 0 links to the product tab of home itself, page 1 to the detail of product 1, and page
     * 3 to the in-app browser; page 2 is not tapped here.
     */
    @Test
    public void j8BannerLinksOpenProductTabDetailAndBrowser() {
        ActivityController<HomeActivity> c = home();
        Banner<?, ?> banner = c.get().findViewById(R.id.banner);
        page(banner, 0).performClick();
        // The tap only records an intent aimed at home, so it is handed back through newIntent,
        // and home must then switch its pager to index 1.
        c.newIntent(nextStarted());
        assertEquals(1, ((ViewPager) c.get().findViewById(R.id.vp_home_pager)).getCurrentItem());
        page(banner, 1).performClick();
        // Peek does not consume, so this waits until the detail start is recorded and then takes
        // it with nextStarted.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent detail = nextStarted();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, ((Product) detail.getSerializableExtra("key_product")).getId());
        page(banner, 3).performClick();
        Intent browser = nextStarted();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
    }

    /** A link of no known kind, and any link of a page whose status is not 1, do nothing. */
    @Test
    public void bannerLinkOfNoKnownKindOrNotTappableDoesNothing() {
        // The raw Banner type lets setDatas take a plain BannerData list.
        Banner banner = home().get().findViewById(R.id.banner);
        // The first page has status 1 but an unrecognised link; the second has a recognised link
        // but status 0.
        BannerData[] pages = new Gson().fromJson("[{\"app_link\":\"local:order/list\",\"status\":1},"
                + "{\"app_link\":\"local:product/list\",\"status\":0}]", BannerData[].class);
        banner.setDatas(Arrays.asList(pages));
        page(banner, 0).performClick();
        page(banner, 1).performClick();
        assertNull(nextStarted());
    }

    /**
     * The second bottom-navigation entry opens the product tab. The server gives two categories
     * and six products, the top label and the bar follow the list's scroll position, and a product
     * tap opens its detail.
     */
    @Test
    public void j9ProductTabListsEachCategoryAndTheBarAndListFollowEachOther() {
        HomeActivity a = home().get();
        ((RecyclerView) a.findViewById(R.id.rv_home_navigation)).getChildAt(1).performClick();
        RecyclerView bar = a.findViewById(R.id.product_category);
        // The category bar fills before the product list view exists, so both conditions are
        // needed before the list can be read.
        waitFor(() -> bar.getChildCount() == 2 && a.findViewById(R.id.rv_product_list) != null);
        RecyclerView list = a.findViewById(R.id.rv_product_list);
        TextView top = a.findViewById(R.id.tv_category_top);
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals("3D定制手办", top.getText().toString());
        assertEquals("Q版真人手办", text(list.getChildAt(0), R.id.product_name_tv));
        bar.getChildAt(1).performClick();
        // Tapping the second category scrolls the list past position 0, and the label must follow.
        waitFor(() -> first(list) > 0);
        assertEquals("3D照片", top.getText().toString());
        // A large negative scroll reaches the top whatever the item heights are.
        list.scrollBy(0, -100000);
        waitFor(() -> first(list) == 0);
        // After scrolling back, the first bar entry must show this exact ARGB text colour again.
        assertEquals(0xFFFFB744, ((TextView) bar.getChildAt(0).findViewById(R.id.product_category_name)).getCurrentTextColor());
        assertEquals("3D定制手办", top.getText().toString());
        list.getChildAt(0).performClick();
        assertEquals(1, ((Product) nextStarted().getSerializableExtra("key_product")).getId());
    }

    /**
     * Returns -1 (RecyclerView.NO_POSITION) while no item is laid out, so the waits compare
     * against 0.
     */
    private static int first(RecyclerView list) {
        return ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Runs the detail request synchronously on the test thread with execute and returns only the
     * product part; any failure is thrown to the test.
     */
    private static Product product(long id) throws Exception {
        return EasyHttp.get(new Owner()).api(new GetProductDetailApi(id))
                .execute(new ResponseClass<HttpData<ProductDetail>>() {
                }).getData().getProduct_info();
    }

    private static ActivityController<ProductDetailActivity> detail(long id) throws Exception {
        return detail(product(id));
    }

    /**
     * Builds the detail screen as the app's own links do, with the product under "key_product",
     * the extra the home tests read from started intents.
     */
    private static ActivityController<ProductDetailActivity> detail(Product p) {
        Bundle args = new Bundle();
        args.putSerializable("key_product", p);
        return Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtras(args)).setup();
    }

    /**
     * FragmentContainerActivity intents carry the class name of the fragment to host under this
     * extra.
     */
    private static String fragmentOf(Intent intent) {
        return intent.getStringExtra("key_fragment_class_name");
    }

    /**
     * Product 1 has four media pages, with a 3D model first and a video second. Its "make my
     * model" button first asks for login, then after login and permissions opens the camera guide.
     * Product 4 opens the photo camera fragment instead.
     */
    @Test
    public void j10ProductDetailShowsMediaShowsAndMakesMyModelAfterLogin() throws Exception {
        Activity d = detail(1).get();
        Banner<?, ?> banner = d.findViewById(R.id.banner);
        assertEquals(4, banner.getRealCount());
        assertEquals("Q版真人手办", text(d.getWindow().getDecorView(), R.id.tv_product_name));
        // The buyer-show container becomes visible only after the shows have loaded, so it is
        // awaited.
        waitFor(() -> d.findViewById(R.id.shower_container).getVisibility() == View.VISIBLE);
        assertNotNull(EasyFloat.getFloatView("ProductDetailFragment"));
        View model = page(banner, 0);
        model.findViewById(R.id.three_model_container).performClick();
        Intent viewer = nextStarted();
        assertEquals(ModelViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertTrue(viewer.getStringExtra("key_model_url").endsWith("/product1.glb"));
        model.findViewById(R.id.ar_container).performClick();
        Intent ar = nextStarted();
        assertEquals(ArCoreActivity.class.getName(), ar.getComponent().getClassName());
        assertNotNull(ar.getSerializableExtra("key_data"));
        View video = page(banner, 1);
        video.findViewById(R.id.iv_video_play).performClick();
        // Starting playback hides the video's cover image.
        assertEquals(View.GONE, video.findViewById(R.id.iv_video_face).getVisibility());
        d.findViewById(R.id.make_my_model).performClick();
        assertEquals(LoginFragment.class.getName(), fragmentOf(nextStarted()));
        loginAs("13900000061");
        // Camera and storage permissions are granted before the second tap, so that tap can reach
        // the camera guide.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        d.findViewById(R.id.make_my_model).performClick();
        assertEquals(ModelCameraGuideFragment.class.getName(), fragmentOf(nextStarted()));
        Activity photo = detail(4).get();
        assertEquals("制作我的3D照片", text(photo.getWindow().getDecorView(), R.id.make_my_model));
        photo.findViewById(R.id.make_my_model).performClick();
        assertEquals(CameraXFragmentImage.class.getName(), fragmentOf(nextStarted()));
    }

    /** Description images stand in the product's order, whichever download finishes first. */
    @Test
    public void descriptionImagesKeepTheProductsOrder() throws Exception {
        // Product 1's first description picture is downloaded once so that the slow server can
        // serve the same bytes.
        Product p = product(1);
        String fast = p.getProduct_desc_pic().get(0);
        byte[] image;
        try (java.io.InputStream in = new java.net.URL(fast).openStream()) {
            image = in.readAllBytes();
        }
        // the first image is held back until the second has shown
        CountDownLatch release = new CountDownLatch(1);
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        slow.createContext("/", exchange -> {
            try {
                // Each request blocks here until the test releases the latch, so the first image
                // cannot arrive before the second.
                release.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Sends the full length up front, so the body is written in one go.
            exchange.sendResponseHeaders(200, image.length);
            exchange.getResponseBody().write(image);
            exchange.close();
        });
        slow.start();
        try {
            Gson gson = new Gson();
            // The product is round-tripped through JSON so that only product_desc_pic changes: the
            // slow URL first, the fast one second.
            JsonObject json = gson.toJsonTree(p).getAsJsonObject();
            json.add("product_desc_pic", gson.toJsonTree(Arrays.asList(
                    "http://127.0.0.1:" + slow.getAddress().getPort() + "/first.jpg", fast)));
            ViewGroup desc = detail(gson.fromJson(json, Product.class)).get().findViewById(R.id.v_product_detail_container);
            // Waits until the last slot, the fast image, has a drawable.
            waitFor(() -> desc.getChildCount() > 0 && ((ImageView) desc.getChildAt(desc.getChildCount() - 1)).getDrawable() != null);
            assertEquals(2, desc.getChildCount());
            // Slot 0 is still empty while slot 1 is filled, which shows that images go to their
            // list position and not to the order they arrive in.
            assertNull(((ImageView) desc.getChildAt(0)).getDrawable());
            release.countDown();
            waitFor(() -> ((ImageView) desc.getChildAt(0)).getDrawable() != null);
        } finally {
            // Counting down again keeps a failed assertion from leaving the handler thread blocked
            // before stop; an extra countDown on a zero latch does nothing.
            release.countDown();
            slow.stop(0);
        }
    }

    @Test
    public void j11BannerPageOpensTheMediaPagerOnThatPage() throws Exception {
        Banner<?, ?> banner = detail(1).get().findViewById(R.id.banner);
        page(banner, 2).performClick();
        Intent intent = nextStarted();
        assertEquals(ProductMaterialDetailFragment.class.getName(), fragmentOf(intent));
        // The recorded intent is fed into a new container activity, since Robolectric does not
        // start it.
        Activity pager = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        Banner<?, ?> pages = pager.findViewById(R.id.banner);
        assertEquals(4, pages.getRealCount());
        assertEquals("3/4", ((TitleBar) pager.findViewById(R.id.title_bar)).getTitle().toString());
        page(pages, 3).performClick();
        assertTrue(pager.isFinishing());
    }

    @Test
    public void j12BuyerShowGridsPageUntilTheLastPage() throws Exception {
        HomeActivity a = home().get();
        RecyclerView grid = a.findViewById(R.id.rv_status_list);
        waitFor(() -> grid.getAdapter().getItemCount() == 10);
        assertEquals("我的Q版真人手办", text(grid.getChildAt(0), R.id.recommend_model_name));
        SmartRefreshLayout more = a.findViewById(R.id.rl_status_refresh);
        assertTrue(more.autoLoadMore());
        // Each check moves the main looper clock on by 500 ms, so the load-more animation and
        // delayed callbacks can finish.
        waitFor(() -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); return grid.getAdapter().getItemCount() == 12 && !more.isLoading(); });
        // With the last page in, autoLoadMore refuses to start another load.
        assertFalse(more.autoLoadMore());
        Activity d = detail(1).get();
        RecyclerView shows = d.findViewById(R.id.shower_content).findViewById(R.id.rv_status_list);
        waitFor(() -> shows.getAdapter().getItemCount() == 4);
        SmartRefreshLayout detailMore = d.findViewById(R.id.rl_status_refresh);
        assertTrue(detailMore.autoLoadMore());
        waitFor(() -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); return !detailMore.isLoading(); });
        assertFalse(detailMore.autoLoadMore());
        assertEquals(4, shows.getAdapter().getItemCount());
    }

    @Test
    public void aFailedPageOfTheBuyerShowGridIsAskedForAgain() {
        HomeActivity a = home().get();
        RecyclerView grid = a.findViewById(R.id.rv_status_list);
        waitFor(() -> grid.getAdapter().getItemCount() == 10);
        SmartRefreshLayout more = a.findViewById(R.id.rl_status_refresh);
        // The server setting is global, so it is saved here and restored in finally; otherwise
        // every later request would hit the closed port.
        String server = EasyConfig.getInstance().getServer();
        // the network drops for the next request: nothing listens on port 1
        EasyConfig.getInstance().setServer("http://127.0.0.1:1");
        try {
            assertTrue(more.autoLoadMore());
            waitFor(() -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); return !more.isLoading(); });
        } finally {
            EasyConfig.getInstance().setServer(server);
        }
        assertTrue(more.autoLoadMore());
        waitFor(() -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); return !more.isLoading(); });
        assertEquals(12, grid.getAdapter().getItemCount());
    }

    /**
     * Taps the first show of a grid, checks that the tap targets the show feed, and builds that
     * feed from the recorded intent.
     */
    private static Activity openFeedFromGrid(RecyclerView grid) {
        waitFor(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        Intent intent = nextStarted();
        assertEquals(ShowerDetailListActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ShowerDetailListActivity.class, intent).setup().get();
    }

    @Test
    public void j13ShowFeedOpensOnTheTappedShowAndLoadsNeighboursOnScroll() {
        RecyclerView feed = openFeedFromGrid(home().get().findViewById(R.id.rv_status_list)).findViewById(R.id.rv_shower_list);
        waitFor(() -> feed.getAdapter().getItemCount() == 3);
        assertEquals("小林", text(feed.getChildAt(0), R.id.shower_user_name));
        feed.scrollBy(0, 50);
        feed.fling(0, 8000);
        waitFor(() -> feed.getAdapter().getItemCount() == 5);
    }

    @Test
    public void theShowFeedLoadsAgainAfterAFailedRequest() {
        RecyclerView feed = openFeedFromGrid(home().get().findViewById(R.id.rv_status_list)).findViewById(R.id.rv_shower_list);
        waitFor(() -> feed.getAdapter().getItemCount() == 3);
        String server = EasyConfig.getInstance().getServer();
        EasyConfig.getInstance().setServer("http://127.0.0.1:1");
        try {
            feed.scrollBy(0, 50);
            feed.fling(0, 8000);
            // Waits for the fling to stop, then gives the failed request two more seconds of
            // looper time to finish.
            waitFor(() -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); return feed.getScrollState() == RecyclerView.SCROLL_STATE_IDLE; });
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        } finally {
            EasyConfig.getInstance().setServer(server);
        }
        // The failed load must leave the feed unchanged at three shows, and after the server is
        // restored a fling loads the neighbours.
        assertEquals(3, feed.getAdapter().getItemCount());
        feed.fling(0, 8000);
        waitFor(() -> feed.getAdapter().getItemCount() == 5);
    }

    /**
     * Returns the resource id that the ImageView's drawable was created from, read from its
     * Robolectric shadow, so icons can be compared with R.drawable ids.
     */
    private static int icon(View parent, int id) {
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void j14LikeNeedsLoginThenCountAndIconFollowOnEveryScreen() throws Exception {
        RecyclerView grid = home().get().findViewById(R.id.rv_status_list);
        waitFor(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).findViewById(R.id.like_iv).performClick();
        assertEquals(LoginFragment.class.getName(), fragmentOf(nextStarted()));
        loginAs("13900000062");
        // The count is read after login, so the expected values are relative to whatever the
        // server returns for this user.
        long before = Long.parseLong(text(grid.getChildAt(0), R.id.like_number_tv));
        grid.getChildAt(0).findViewById(R.id.like_iv).performClick();
        waitFor(() -> text(grid.getChildAt(0), R.id.like_number_tv).equals(String.valueOf(before + 1)));
        assertEquals(R.drawable.ic_like_big_on, icon(grid.getChildAt(0), R.id.like_iv));
        View item = openFeedFromGrid(grid).<RecyclerView>findViewById(R.id.rv_shower_list).getChildAt(0);
        assertEquals(R.drawable.ic_like_big_on, icon(item, R.id.shower_like_iv));
        item.findViewById(R.id.shower_like_iv).performClick();
        waitFor(() -> text(item, R.id.shower_like_tv).equals(String.valueOf(before)));
        waitFor(() -> text(grid.getChildAt(0), R.id.like_number_tv).equals(String.valueOf(before)));
        assertEquals(R.drawable.ic_like_off, icon(grid.getChildAt(0), R.id.like_iv));
    }
}
