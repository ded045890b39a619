/*
 * Settings screen offering settingMenuAccountSafe, about, WeChat customer service and logout, with
 * the account item and logout made visible only when a session exists. Logging out clears the
 * token and cached user in UserManager and broadcasts LOGOUT over EventBus, while a LOGOFF event
 * closes this screen.
 */
package com.bravarix.model.android.business.me.fragment;

import android.view.View;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.app.TitleBarFragment;
import com.bravarix.model.android.business.EventMessageMoudle.EventBusEmptyMessage;
import com.bravarix.model.android.databinding.SettingFragmentLayoutBinding;
import com.bravarix.model.android.http.api.LogoutApi;
import com.bravarix.model.android.http.model.HttpData;
import com.bravarix.model.android.ui.activity.AboutActivity;
import com.bravarix.model.android.ui.activity.FragmentContainerActivity;
import com.bravarix.model.android.utils.UserManager;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingFragment extends TitleBarFragment<AppActivity> {

    SettingFragmentLayoutBinding binding;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoff(EventBusEmptyMessage eventMessage) {
        EventBusEmptyMessage.EventCode eventCode = eventMessage.getEventCode();
        // Only LOGOFF closes the screen; LOGOUT, which this class posts itself, is ignored here.
        if (eventCode == EventBusEmptyMessage.EventCode.LOGOFF) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        // Subscribed when the layout is requested and unsubscribed in onDestroy; the check avoids
        // EventBus's error on a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.setting_fragment_layout;
    }

    @Override
    protected void initView() {
        binding = SettingFragmentLayoutBinding.bind(getView());
        setOnClickListener(binding.logout, binding.settingMenuAboutUs, binding.settingMenuAccountSafe, binding.settingMenuMyConnectionServices);
        // These two items are only ever made visible here; otherwise they keep the visibility from
        // the layout, and a successful logout hides them again.
        if (UserManager.getInstance().isLogin()) {
            binding.logout.setVisibility(View.VISIBLE);
            binding.settingMenuAccountSafe.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean isStatusBarEnabled() {
        // Returns the opposite of the base class's setting, flipping the status-bar behaviour this
        // screen would otherwise inherit.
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
        if (view == binding.settingMenuAccountSafe) {
            FragmentContainerActivity.launch(getAttachActivity(), AccountSafeFragment.class);
        } else if (view == binding.settingMenuAboutUs) {
            startActivity(AboutActivity.class);
        } else if (view == binding.settingMenuMyConnectionServices) {
            openWeiXinCustomerService();
        } else if (view == binding.logout) {
            logout();
        }
    }

    private void logout() {
        // Local session data is cleared only after the server reports success; a failed request
        // leaves the token and cached user in place.
        EasyHttp.post(this)
                .api(new LogoutApi())
                .request(new HttpCallback<HttpData<Void>>(this) {
                    @Override
                    public void onSucceed(HttpData<Void> data) {
                        super.onSucceed(data);
                        try {
                            if (data.isSucceed()) {
                                binding.settingMenuAccountSafe.setVisibility(View.GONE);
                                binding.logout.setVisibility(View.GONE);
                                // With token and user info cleared, MeFragment's userInfo2Ui finds
                                // no user on its next resume and shows the login prompt.
                                UserManager.getInstance().setToken(null);
                                UserManager.getInstance().setUserInfo(null);
                                // Subscribers such as MeFragment.onLogout receive LOGOUT on the
                                // main thread.
                                EventBus.getDefault().post(new EventBusEmptyMessage(EventBusEmptyMessage.EventCode.LOGOUT));
                            }
                        } catch (Exception ignored) {
                        }
                    }
                });
    }

    /**
     * 打开微信在线客服
     */
    private void openWeiXinCustomerService() {
        // Sends the customer-service request only when the installed WeChat reports an API level
        // at or above this threshold; otherwise the tap has no effect.
        IWXAPI api = WXAPIFactory.createWXAPI(getAttachActivity(), "YOUR_WX_APP_ID");
        if (api.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_WX_CORP_ID";
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            api.sendReq(req);
        }
    }
}
