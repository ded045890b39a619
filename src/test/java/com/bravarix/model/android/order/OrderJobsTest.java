/*
 * Robolectric tests that drive the order screens (addresses, order creation, payment, my-orders
 * tabs and logistics) through the app's own views against the test server. Data the screens should
 * find is first made directly through the app's EasyHttp APIs, and then the screens are opened,
 * clicked and checked. Screens are reached by clicking, and each started FragmentContainerActivity
 * is then built by next(). The static `last` controller and the server's stepMillis are shared
 * across helpers. restoreStandIns resets stepMillis and the payment answer after every test, so a
 * test that changes them does not leak into the next.
 */
package com.bravarix.model.android.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.bravarix.model.android.R;
import com.bravarix.model.android.ServerTestBase;
import com.bravarix.model.android.business.order.adapter.BaseOrderAdapter;
import com.bravarix.model.android.business.order.adapter.CabinOrderAdapter;
import com.bravarix.model.android.business.order.dialog.AddressSelectDialog;
import com.bravarix.model.android.business.order.fragment.AddressDetailFragment;
import com.bravarix.model.android.business.order.fragment.AddressListFragment;
import com.bravarix.model.android.business.order.fragment.CabinOrderDetailFragment;
import com.bravarix.model.android.business.order.fragment.CreateOrderAndPayFragment;
import com.bravarix.model.android.business.order.fragment.LogisticsDetailFragment;
import com.bravarix.model.android.business.order.fragment.OrderDetailFragment;
import com.bravarix.model.android.business.order.fragment.OrderHomeFragment;
import com.bravarix.model.android.business.order.fragment.OrderPayFragment;
import com.bravarix.model.android.business.order.fragment.PaySuccessFragment;
import com.bravarix.model.android.business.order.moudle.Address;
import com.bravarix.model.android.business.order.moudle.CabinOrder;
import com.bravarix.model.android.business.order.moudle.Order;
import com.bravarix.model.android.business.order.moudle.OrderResponse;
import com.bravarix.model.android.business.order.moudle.OrderList;
import com.bravarix.model.android.business.order.moudle.OrderResult;
import com.bravarix.model.android.business.product.moudle.ProductDetail;
import com.bravarix.model.android.http.api.AddressAddApi;
import com.bravarix.model.android.http.api.ConfirmReceiveOrderApi;
import com.bravarix.model.android.http.api.CreateTaskAndBuyApi;
import com.bravarix.model.android.http.api.GetProductDetailApi;
import com.bravarix.model.android.http.api.OrderByIdApi;
import com.bravarix.model.android.http.api.OrderListApi;
import com.bravarix.model.android.http.model.HttpData;
import com.bravarix.model.android.ui.activity.FragmentContainerActivity;
import com.bravarix.model.android.ui.activity.HomeActivity;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.xq.android.utils.TimeUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import standin.server.StandInServer;

/** Jobs J29-J37: addresses, orders, payment and logistics, from the app's own screens. */
public class OrderJobsTest extends ServerTestBase {

    /**
     * Passed as the request owner to every direct EasyHttp call below.
     */
    private static final Owner OWNER = new Owner();
    private static final long STEP = StandInServer.stepMillis;
    /**
     * The most recently built container activity; tests pause and resume it to simulate returning
     * to the screen.
     */
    private static ActivityController<FragmentContainerActivity> last;

    @After
    public void restoreStandIns() {
        // Undoes the changes made by ordersOfEachStatus and
        // paidAnswerReachesPaySuccessAndItsOrder, so every test starts from the same server timing
        // and payment answer.
        StandInServer.stepMillis = STEP;
        PayTask.testAnswer = "6001";
    }

    // ---- screens ----

    /** Opens the next activity the app started (a FragmentContainerActivity) and returns its fragment. */
    private static Fragment next() {
        // getNextStartedActivity consumes the intent, so each call opens the next screen in the
        // order the app started them.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FragmentContainerActivity.class.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    private static Fragment open(Intent intent) {
        // setup() runs the activity through create, start and resume, so the hosted fragment has
        // its view by the time it is looked up.
        last = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup();
        return last.get().getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static Fragment launch(Class<?> fragment, Bundle args) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity.class);
        // The container reads the fragment class from this extra; args are merged in as the
        // fragment's arguments, as next() would get them from the app.
        intent.putExtra("key_fragment_class_name", fragment.getName()).putExtras(args);
        return open(intent);
    }

    private static HomeActivity homeTab(int tab) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView nav = home.findViewById(R.id.rv_home_navigation);
        // Waits for all four navigation items to be laid out before clicking; an index beyond the
        // laid-out children would return null.
        waitFor(() -> nav.getChildCount() == 4);
        nav.getChildAt(tab).performClick();
        // Lets the tab switch and its fragment transaction finish before the caller looks up
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    /** The item view at the position, once laid out. */
    private static View row(RecyclerView list, int i) {
        // findViewHolderForAdapterPosition returns null for positions not laid out, so the list is
        // scrolled there first and the test waits for the holder.
        list.scrollToPosition(i);
        waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    private static String text(View root, int id) {
        View v = root.findViewById(id);
        // a SettingBar shows its value in its second child
        return ((TextView) (v instanceof TextView ? v : ((ViewGroup) v).getChildAt(1))).getText().toString();
    }

    private static void type(Fragment f, int id, String s) {
        ((TextView) f.getView().findViewById(id)).setText(s);
    }

    private static void click(Fragment f, int id) {
        f.getView().findViewById(id).performClick();
    }

    private static void confirmDialog() {
        // Clicks the confirm button of the dialog shown last; the caller must have just opened it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
    }

    /** Runs the main looper with the clock moving (for delayed requests) until the condition holds. */
    private static void waitClock(java.util.function.BooleanSupplier c) {
        waitFor(() -> {
            // Moving the clock 200 ms per try lets postDelayed work and delayed replies run, which
            // a plain idle would leave queued.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return c.getAsBoolean();
        });
    }

    /** Pulls the list down as a user would and waits until the refresh has ended. */
    private static void pullDown(SmartRefreshLayout layout) {
        // autoRefresh returns false if the layout cannot start a refresh, and that fails the test
        // here instead of leaving it waiting.
        assertTrue(layout.autoRefresh());
        // The state goes back to None only after the reload has finished, so callers can read the
        // reloaded list right away.
        waitClock(() -> layout.getState() == RefreshState.None);
    }

    private static View findText(View v, String text) {
        // A depth-first search that returns the first TextView whose text matches exactly. It
        // returns null when no view matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View r = findText(((ViewGroup) v).getChildAt(i), text);
            if (r != null) return r;
        }
        return null;
    }

    /** Fills the address form, picks the first area in the city picker and submits. */
    private static void fillAddress(Fragment d, String name, int submit) {
        type(d, R.id.receiver_name_value, name);
        type(d, R.id.receiver_phone_value, "13800000000");
        type(d, R.id.receiver_address_detail_value, "长安街1号");
        click(d, R.id.receiver_address_value);
        // The city picker opens as a dialog; its button with this label keeps the area that is
        // preselected first.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        click(d, submit);
        // The form's activity finishing is the sign that the submit request succeeded and the
        // screen closed itself.
        waitFor(() -> d.getActivity().isFinishing());
    }

    // ---- data through the app's APIs ----

    private static Address address(String name) throws Exception {
        // Creates an address on the server directly, bypassing the form, and returns it with its
        // server id.
        return EasyHttp.post(OWNER).api(new AddressAddApi().setName(name).setPhone("13800000000").setAddress("长安街1号")
                .setValue(Arrays.asList("北京市", "北京市", "东城区"))).execute(new ResponseClass<HttpData<Address>>() {
        }).getData();
    }

    private static Order info(long id) {
        // Checked exceptions are wrapped as AssertionError so this can be called inside waitFor
        // lambdas, which cannot throw them.
        try {
            return EasyHttp.get(OWNER).api(new OrderByIdApi(id)).execute(new ResponseClass<HttpData<OrderResponse>>() {
            }).getData().getOrder_info();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A new unpaid order; paid when asked (the payment provider's notification to the server). */
    private static Order order(long addressId, boolean paid) throws Exception {
        // Creates a one-picture order paid by alipay at the given address; only the order id comes
        // back, so the full order is fetched next.
        OrderResult r = EasyHttp.post(OWNER).api(new CreateTaskAndBuyApi("", Arrays.asList(SERVER.baseUrl() + "/files/p.jpg"), 1,
                "alipay", addressId, "t")).execute(new ResponseClass<HttpData<OrderResult>>() {
        }).getData();
        Order o = info(r.getOrder_id());
        // Requesting the notify URL with the order number marks it paid on the server; openStream
        // sends the GET and close releases the connection.
        if (paid) new URL(SERVER.baseUrl() + "/magicbox/pay/notify?out_trade_no=" + o.getOrder_num()).openStream().close();
        // Fetched again so the returned order shows the status after any payment.
        return info(o.getId());
    }

    /** Orders waiting for pay, send, receipt, and complete (the order of Me's containers and the tabs). */
    private static Order[] ordersOfEachStatus() throws Exception {
        long a = address("张三").getId();
        // With one-second steps the two paid orders move on to shipping, as the sleep below waits
        // for.
        StandInServer.stepMillis = 1000;
        Order receive = order(a, true), complete = order(a, true);
        Thread.sleep(1000); // both ship a second after they were paid
        // Reloaded after the sleep, so the order's status and pay time are the shipped ones.
        receive = info(receive.getId());
        // Confirming receipt moves this order on to complete; its fresh state is fetched at the
        // return.
        EasyHttp.post(OWNER).api(new ConfirmReceiveOrderApi(complete.getId())).execute(new ResponseClass<HttpData<Void>>() {
        });
        // An hour-long step keeps the two orders made next unpaid and paid-not-sent while the
        // screens are checked.
        StandInServer.stepMillis = 3600_000;
        // The array index matches the Me container and the tab index: 0 waits for pay, 1 for
        // sending, 2 for receipt and 3 is complete.
        return new Order[]{order(a, false), order(a, true), receive, info(complete.getId())};
    }

    private static Bundle cameraOrder() throws Exception {
        // Product 1 is the product the create screen shows, as checked by its name in
        // unpaidAlipayOrderOpensOrderPay.
        ProductDetail p = EasyHttp.get(OWNER).api(new GetProductDetailApi(1)).execute(new ResponseClass<HttpData<ProductDetail>>() {
        }).getData();
        Bundle b = new Bundle();
        b.putSerializable("key_product", p.getProduct_info());
        b.putString("key_task_name", "我的手办");
        b.putSerializable("key_picture_list", new ArrayList<>(Arrays.asList(SERVER.baseUrl() + "/files/p.jpg")));
        // Marks the arguments as coming from the camera screen, the same way the app opens order
        // creation from there.
        b.putString("key_from", "key_from_camera_x_fragment");
        return b;
    }

    /** Opens Me's order container on its tab; returns the list of the shown tab. */
    private static RecyclerView meOrders(int container, int tab) {
        // Tab index 3 is Me, where the order containers are.
        HomeActivity home = homeTab(3);
        home.findViewById(container).performClick();
        Fragment f = next();
        assertTrue(f instanceof OrderHomeFragment);
        ViewPager pager = f.getView().findViewById(R.id.vp_order_pager);
        // Each container must open the order home on its own tab, not on the first one.
        assertEquals(tab, pager.getCurrentItem());
        // The page fragment comes from the pager adapter, so the list checked is the one on the
        // shown tab.
        Fragment page = ((com.hjq.base.FragmentPagerAdapter<?>) pager.getAdapter()).getItem(tab);
        return list(page.getView(), R.id.rv_list);
    }

    // ---- J29 addresses ----

    @Test
    public void addressesAddEditDefaultDeleteFromMe() throws Exception {
        // Each test logs in with its own number, so server data from one test does not show up in
        // another.
        loginAs("13600000029");
        homeTab(3).findViewById(R.id.menu_item_receive_address).performClick();
        Fragment list = next();
        assertTrue(list instanceof AddressListFragment);
        RecyclerView rv = list(list.getView(), R.id.rv_list);
        click(list, R.id.add_address);
        Fragment add = next();
        assertTrue(add instanceof AddressDetailFragment);
        fillAddress(add, "张三", R.id.submit);
        // The list screen is still alive behind the form and must reload itself when the form
        // closes.
        waitFor(() -> count(rv) == 1);
        // The row joins name and phone with three spaces, and the address row joins the three area
        // parts with the detail.
        assertEquals("张三   13800000000", text(row(rv, 0), R.id.receiver_name));
        assertEquals("北京市北京市东城区长安街1号", text(row(rv, 0), R.id.receiver_address));
        // edit
        row(rv, 0).findViewById(R.id.right_arrow).performClick();
        Fragment edit = next();
        type(edit, R.id.receiver_name_value, "李四");
        // submit_two is the save button on the edit form; the add form uses submit.
        click(edit, R.id.submit_two);
        waitFor(() -> edit.getActivity().isFinishing());
        waitFor(() -> text(row(rv, 0), R.id.receiver_name).startsWith("李四"));
        // a second address made the default comes first
        click(list, R.id.add_address);
        Fragment add2 = next();
        ((android.widget.Switch) add2.getView().findViewById(R.id.switch_default)).setChecked(true);
        fillAddress(add2, "王五", R.id.submit);
        // The default address is listed first, so the new default moves ahead of the edited
        // address.
        waitFor(() -> count(rv) == 2 && text(row(rv, 0), R.id.receiver_name).startsWith("王五"));
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.tv_default).getVisibility());
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.tv_default).getVisibility());
        // delete in the detail screen
        row(rv, 0).findViewById(R.id.right_arrow).performClick();
        Fragment del = next();
        click(del, R.id.delete);
        // Deleting the default leaves only the edited address, now at position 0.
        waitFor(() -> count(rv) == 1 && text(row(rv, 0), R.id.receiver_name).startsWith("李四"));
    }

    @Test
    public void addressListReloadsFromPageOneAfterSwipeDelete() throws Exception {
        loginAs("13600000129");
        // 21 addresses are one more than the first page of 20, so the last one only comes with
        // load-more.
        for (int i = 0; i < 21; i++) address("人" + i);
        Fragment list = launch(AddressListFragment.class, new Bundle());
        RecyclerView rv = list(list.getView(), R.id.rv_list);
        waitFor(() -> count(rv) == 20);
        ((AddressListFragment) list).onLoadMore(null);
        waitFor(() -> count(rv) == 21);
        String first = text(row(rv, 0), R.id.receiver_name);
        row(rv, 0).findViewById(R.id.delete_layout).performClick();
        // After the delete, 20 remain and they fit in page one; a row 0 different from the deleted
        // one shows the list was reloaded and the deleted row was not kept.
        waitFor(() -> count(rv) == 20 && !text(row(rv, 0), R.id.receiver_name).equals(first));
    }

    // ---- J30, J31 order creation ----

    @Test
    public void orderAddressIsPickedInTheDialog() throws Exception {
        loginAs("13600000030");
        address("张三");
        address("李四");
        Fragment create = launch(CreateOrderAndPayFragment.class, cameraOrder());
        // The first address created is the one the screen preselects.
        waitFor(() -> text(create.getView(), R.id.tv_address_detail).startsWith("张三"));
        click(create, R.id.address_container);
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found by the tag set from its class name; idle above lets the show
        // transaction commit.
        AddressSelectDialog dialog = (AddressSelectDialog) create.getChildFragmentManager().findFragmentByTag(AddressSelectDialog.class.getName());
        RecyclerView rv = list(dialog.getView(), R.id.recycler_view);
        assertEquals(2, count(rv));
        // Picking the second row must update the screen's address at once, before any idle.
        row(rv, 1).performClick();
        assertEquals("李四   13800000000", text(create.getView(), R.id.tv_address_detail));
        shadowOf(Looper.getMainLooper()).idle();
        // After idle the dialog's removal has committed, so the tag no longer finds it.
        assertNull(create.getChildFragmentManager().findFragmentByTag(AddressSelectDialog.class.getName()));
    }

    @Test
    public void unpaidAlipayOrderOpensOrderPay() throws Exception {
        loginAs("13600000031");
        address("张三");
        Fragment create = launch(CreateOrderAndPayFragment.class, cameraOrder());
        waitFor(() -> text(create.getView(), R.id.tv_address_detail).startsWith("张三"));
        ViewGroup payTypes = create.getView().findViewById(R.id.pay_type_view);
        // Child 2 of the pay type group chooses alipay, as the pay_type check below confirms.
        payTypes.getChildAt(2).performClick();
        click(create, R.id.tv_order_pay);
        // waitClock moves the clock so that delayed create and pay work can finish and close the
        // screen.
        waitClock(() -> create.getActivity().isFinishing());
        Fragment pay = next();
        assertTrue(pay instanceof OrderPayFragment);
        Order o = (Order) pay.getArguments().getSerializable("key_order");
        // With the payment answer left at its default, the order stays at status 1 and the pay
        // screen opens for it.
        assertEquals(1, o.getDo_status());
        assertEquals("alipay", info(o.getId()).getPay_type());
        assertEquals("Q版真人手办", text(pay.getView(), R.id.tv_model_name));
        // Nothing past the pay screen is started, so a success screen did not open.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void noOrderWithoutAnAddress() throws Exception {
        loginAs("13600000131");
        Fragment create = launch(CreateOrderAndPayFragment.class, cameraOrder());
        // With no address on the account the address row shows its add prompt instead of an
        // address.
        waitFor(() -> "添加收货地址".equals(text(create.getView(), R.id.tv_address_title)));
        click(create, R.id.tv_order_pay);
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // The server's order total for the account stays 0, proving the click sent no create
        // request.
        assertEquals(0, EasyHttp.get(OWNER).api(new OrderListApi(1, 20)).execute(new ResponseClass<HttpData<OrderList>>() {
        }).getData().getTotal());
        // without an address the address row opens the address editor
        click(create, R.id.address_container);
        assertTrue(next() instanceof AddressDetailFragment);
    }

    // ---- J32, J33 payment ----

    @Test
    public void orderPayCountsDownAndClosesAtTheDeadline() throws Exception {
        loginAs("13600000032");
        Order unpaid = order(address("张三").getId(), false);
        RecyclerView rv = meOrders(R.id.order_waiting_pay_container, 0);
        // The account has just this unpaid order, so the waiting-pay tab shows one row.
        waitFor(() -> count(rv) == 1);
        row(rv, 0).performClick();
        Fragment pay = next();
        assertTrue(pay instanceof OrderPayFragment);
        // A fresh order shows a countdown under one hour.
        assertTrue(text(pay.getView(), R.id.order_sub_status).startsWith("剩余00:"));
        // WeChat (the default) sends nothing without WeChat installed: back on the page the order is still unpaid
        click(pay, R.id.tv_order_pay);
        // The pay request records wxpay as the method even though nothing is sent to WeChat.
        waitFor(() -> "wxpay".equals(info(unpaid.getId()).getPay_type()));
        Dialog before = ShadowDialog.getLatestDialog();
        // back on the page (as from WeChat): once the create answer is in, resume queries the order
        waitClock(() -> {
            // Resume only queries once the create answer has arrived, so pause and resume repeat
            // until a new dialog replaces the one saved above.
            last.pause().resume();
            return ShadowDialog.getLatestDialog() != before;
        });
        Dialog query = ShadowDialog.getLatestDialog();
        // The query dialog hides when the query answers; the order is unpaid, so the screen stays
        // and nothing new starts.
        waitClock(() -> !query.isShowing());
        assertFalse(pay.getActivity().isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // 31 minutes pass the countdown's deadline, which started under an hour, as shown above.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        assertFalse(pay.getView().findViewById(R.id.tv_order_pay).isEnabled());
        assertEquals("订单已关闭", text(pay.getView(), R.id.order_sub_status));
    }

    @Test
    public void paidAnswerReachesPaySuccessAndItsOrder() throws Exception {
        loginAs("13600000033");
        address("张三");
        // An hour-long step keeps the paid order at status 2 instead of moving on to sending
        // before the detail screen is checked.
        StandInServer.stepMillis = 3600_000;
        // The payment task returns this answer instead of the default set in @After; that reaches
        // the success screen.
        PayTask.testAnswer = "9000";
        Fragment create = launch(CreateOrderAndPayFragment.class, cameraOrder());
        waitFor(() -> text(create.getView(), R.id.tv_address_detail).startsWith("张三"));
        ((ViewGroup) create.getView().findViewById(R.id.pay_type_view)).getChildAt(2).performClick();
        click(create, R.id.tv_order_pay);
        waitClock(() -> create.getActivity().isFinishing());
        Fragment success = next();
        assertTrue(success instanceof PaySuccessFragment);
        // The success screen leads to the detail of the order just paid.
        click(success, R.id.pay_to_order_list);
        Fragment detail = next();
        assertTrue(detail instanceof OrderDetailFragment);
        assertEquals(2, ((Order) detail.getArguments().getSerializable("key_order")).getDo_status());
    }

    // ---- J34-J36 my orders ----

    @Test
    public void meOrderContainersOpenTheirTabWithOnlyItsOrders() throws Exception {
        loginAs("13600000034");
        Order[] orders = ordersOfEachStatus();
        int[] containers = {R.id.order_waiting_pay_container, R.id.order_waiting_send_container,
                R.id.order_waiting_receive_container, R.id.order_complete_container};
        for (int tab = 0; tab < 4; tab++) {
            RecyclerView rv = meOrders(containers[tab], tab);
            // The status labels in tab order, matching the array from ordersOfEachStatus.
            String status = new String[]{"待付款", "待发货", "待收货", "已完成"}[tab];
            waitFor(() -> count(rv) == 1);
            assertEquals(status, text(row(rv, 0), R.id.tv_order_status));
            // Besides the label, the row's order id must match the order made for that status, so
            // each tab holds only its own order.
            assertEquals(orders[tab].getId(), ((BaseOrderAdapter) rv.getAdapter()).getItem(0).getId());
        }
    }

    @Test
    public void orderDetailShowsPayTimeAndLogistics() throws Exception {
        loginAs("13600000035");
        Order receive = ordersOfEachStatus()[2];
        RecyclerView rv = meOrders(R.id.order_waiting_receive_container, 2);
        waitFor(() -> count(rv) == 1);
        row(rv, 0).performClick();
        Fragment detail = next();
        assertTrue(detail instanceof OrderDetailFragment);
        // The detail formats the server pay time the same way as TimeUtils.formatZoneTime.
        assertEquals(TimeUtils.formatZoneTime(receive.getPay_time()), text(detail.getView(), R.id.order_pay_time));
        View logistics = detail.getView().findViewById(R.id.logistics_container);
        // The container gets its tag once the logistics answer has arrived; clicking before that
        // would not open the trace.
        waitFor(() -> logistics.getTag() != null);
        logistics.performClick();
        Fragment trace = next();
        assertTrue(trace instanceof LogisticsDetailFragment);
        // The tracking number is derived from the order id: for id 7 it is SF plus 1000000000 + 7,
        // that is SF1000000007.
        assertEquals("SF" + (1000000000L + receive.getId()), text(trace.getView(), R.id.logistics_number_value));
        assertEquals("顺丰速运", text(trace.getView(), R.id.logistics_company_value));
        assertTrue(count(list(trace.getView(), R.id.recycler_view)) > 0);
    }

    @Test
    public void confirmReceiptMovesTheOrderToComplete() throws Exception {
        loginAs("13600000036");
        Order receive = ordersOfEachStatus()[2];
        RecyclerView rv = meOrders(R.id.order_waiting_receive_container, 2);
        waitFor(() -> count(rv) == 1);
        // Button two on a waiting-receipt row is the confirm-receipt action; it asks first in a
        // dialog.
        row(rv, 0).findViewById(R.id.order_button_two).performClick();
        confirmDialog();
        // The order leaves the waiting-receipt tab once the server has moved it on.
        waitFor(() -> count(rv) == 0);
        // Status 3 is the status the complete order from ordersOfEachStatus has, after the same
        // confirm call.
        assertEquals(3, info(receive.getId()).getDo_status());
    }

    // ---- J37 orders tab ----

    @Test
    public void ordersTabListsOrdersAndCabinOrders() throws Exception {
        loginAs("13800000000");
        Order mine = order(address("张三").getId(), false);
        HomeActivity home = homeTab(2);
        // Home tab 2 is the orders tab; its page fragment comes from the home pager's adapter.
        View tab = ((com.hjq.base.FragmentPagerAdapter<?>) ((ViewPager) home.findViewById(R.id.vp_home_pager)).getAdapter()).getItem(2).getView();
        RecyclerView all = list(tab, R.id.rv_list);
        waitFor(() -> count(all) > 0);
        // The newest order is listed first, so row 0 is the order just made.
        assertEquals(mine.getProduct_name(), text(row(all, 0), R.id.tv_model_name));
        // two pulls reload twice: an order made between them shows after the second
        SmartRefreshLayout pull = (SmartRefreshLayout) all.getParent();
        pullDown(pull);
        Order newer = order(address("张三").getId(), false);
        pullDown(pull);
        // Only a reload from the second pull can put the newer order at the top.
        assertEquals(newer.getId(), ((BaseOrderAdapter) all.getAdapter()).getItem(0).getId());
        // Row 1 of the model tabs switches the inner pager to the cabin orders page.
        row(tab.findViewById(R.id.rv_model_tab), 1).performClick();
        ViewPager pager = tab.findViewById(R.id.vp_model_pager);
        assertEquals(1, pager.getCurrentItem());
        Fragment cabinPage = ((com.hjq.base.FragmentPagerAdapter<?>) pager.getAdapter()).getItem(1);
        RecyclerView cabins = list(cabinPage.getView(), R.id.rv_list);
        waitFor(() -> count(cabins) > 0);
        CabinOrderAdapter adapter = (CabinOrderAdapter) cabins.getAdapter();
        int sent = 0;
        while (adapter.getItem(sent).getStatus() != 4) sent++;
        CabinOrder order = adapter.getItem(sent);
        // detail
        row(cabins, sent).performClick();
        Fragment detail = next();
        assertTrue(detail instanceof CabinOrderDetailFragment);
        assertEquals(order.getOrder_num(), text(detail.getView(), R.id.order_trade_number));
        // logistics from the list
        row(cabins, sent).findViewById(R.id.cabin_order_button_one).performClick();
        // peek waits for the started activity without consuming it, so next() can still open it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Fragment trace = next();
        assertTrue(trace instanceof LogisticsDetailFragment);
        assertTrue(count(list(trace.getView(), R.id.recycler_view)) > 0);
        // confirm receipt
        row(cabins, sent).findViewById(R.id.cabin_order_button_two).performClick();
        confirmDialog();
        int at = sent;
        // The same order must stay at the same position and change to status 5 once receipt is
        // confirmed.
        waitFor(() -> adapter.getItem(at).getId() == order.getId() && adapter.getItem(at).getStatus() == 5);
    }
}
