/*
 * Checks shared pieces under Robolectric, with HomeActivity or FragmentContainerActivity as the
 * host. A member call made without a token must reach onFail with the server's message, and
 * MessageDialog must route each button to its listener. EmptyRecyclerView must show its empty view
 * only while the adapter is empty. The title bar of ProductMaterialDetailFragment must pass its
 * left click on, which closes the screen.
 */
package com.bravarix.model.android.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravarix.model.android.R;
import com.bravarix.model.android.ServerTestBase;
import com.bravarix.model.android.business.main.moudle.BannerData;
import com.bravarix.model.android.business.order.adapter.AddressListAdapter;
import com.bravarix.model.android.business.order.moudle.Address;
import com.bravarix.model.android.business.product.fragment.ProductMaterialDetailFragment;
import com.bravarix.model.android.http.api.GetUserInfoApi;
import com.bravarix.model.android.http.model.HttpData;
import com.bravarix.model.android.ui.activity.FragmentContainerActivity;
import com.bravarix.model.android.ui.activity.HomeActivity;
import com.bravarix.model.android.ui.dialog.MessageDialog;
import com.bravarix.model.android.widget.recycler.EmptyRecyclerView;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collections;

public class SharedPiecesTest extends ServerTestBase {

    @Test
    public void memberCallWithoutTokenReachesOnFailWithTheServersMessage() {
        Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A one-slot array lets the anonymous listener hand back a result; null means neither
        // callback has run yet.
        String[] failure = new String[1];
        EasyHttp.get((HomeActivity) activity).api(new GetUserInfoApi()).request(new OnHttpListener<HttpData<Object>>() {
            @Override
            public void onSucceed(HttpData<Object> result) {
                failure[0] = "succeeded";
            }

            @Override
            public void onFail(Exception e) {
                failure[0] = e.getMessage();
            }
        });
        // The request is asynchronous, so the test waits for either callback.
        waitFor(() -> failure[0] != null);
        // The failure message must be the server's own text.
        assertEquals("请先登录", failure[0]);
    }

    @Test
    public void messageDialogListenerGetsConfirmAndCancel() {
        Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Both dialogs share one listener, so each assertion checks the value that the latest
        // click wrote.
        String[] answer = new String[1];
        MessageDialog.OnListener listener = new MessageDialog.OnListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {
                answer[0] = "confirm";
            }

            @Override
            public void onCancel(BaseDialog dialog) {
                answer[0] = "cancel";
            }
        };
        BaseDialog dialog = new MessageDialog.Builder(activity).setMessage("?").setConfirm("OK").setCancel("NO")
                .setListener(listener).show();
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
        assertEquals("confirm", answer[0]);
        dialog = new MessageDialog.Builder(activity).setMessage("?").setConfirm("OK").setCancel("NO")
                .setListener(listener).show();
        dialog.findViewById(R.id.tv_ui_cancel).performClick();
        assertEquals("cancel", answer[0]);
    }

    @Test
    public void emptyRecyclerViewShowsItsEmptyViewOnlyWhenEmpty() {
        Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Inflated without a parent; the layout supplies both the list and its empty view.
        ViewGroup root = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.address_list_fragment, null);
        EmptyRecyclerView list = root.findViewById(R.id.rv_list);
        View empty = root.findViewById(R.id.id_empty_view);
        AddressListAdapter adapter = new AddressListAdapter(activity);
        list.setAdapter(adapter);
        // An empty adapter shows the empty view as soon as it is set.
        assertEquals(View.VISIBLE, empty.getVisibility());
        // Collections.singletonList is immutable, so the single address is wrapped in an ArrayList
        // before it goes to the adapter.
        adapter.setData(new ArrayList<>(Collections.singletonList(new Address())));
        assertEquals(View.GONE, empty.getVisibility());
        // Removing the only item must bring the empty view back.
        adapter.removeItem(0);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void titleBarFragmentPassesTheBarsClicksOn() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), FragmentContainerActivity.class);
        intent.putExtra("key_fragment_class_name", ProductMaterialDetailFragment.class.getName());
        // The fragment reads its pages as a list of BannerData under "key_data"; one image page is
        // enough to build the screen.
        ArrayList<BannerData> media = new ArrayList<>();
        BannerData picture = new BannerData(SERVER.baseUrl() + "/files/p.png");
        picture.setProductTab(com.bravarix.model.android.business.product.moudle.ProductTab.IMAGE);
        media.add(picture);
        intent.putExtra("key_data", media);
        Activity activity = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        ViewGroup bar = activity.findViewById(R.id.title_bar);
        // the left part of the bar: ProductMaterialDetailFragment closes its screen on it
        bar.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
