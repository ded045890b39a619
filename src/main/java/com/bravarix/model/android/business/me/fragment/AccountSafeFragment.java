/*
 * Account safety screen. When the view is set up, two rows are labelled, and the phone row shows
 * the masked phone of the stored user, or nothing when no user is stored. Tapping the log-off row
 * opens a confirm dialog, and only its listener sends the request. Local data changes only on a
 * reply that reports success; any other reply leaves the account as it is.
 */
package com.bravarix.model.android.business.me.fragment;

import android.view.View;

import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.app.TitleBarFragment;
import com.bravarix.model.android.business.EventMessageMoudle.EventBusEmptyMessage;
import com.bravarix.model.android.business.account.moudle.UserInfo;
import com.bravarix.model.android.databinding.AccountSafeFragmentLayoutBinding;
import com.bravarix.model.android.http.api.LogOffApi;
import com.bravarix.model.android.http.model.HttpData;
import com.bravarix.model.android.ui.dialog.MessageDialog;
import com.bravarix.model.android.utils.UserManager;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.xq.android.utils.PhoneUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Account safety: the masked phone, and log off (confirmed, then LogOffApi; on success the local
 * account is cleared, LOGOFF is posted and the screen closes).
 */
public class AccountSafeFragment extends TitleBarFragment<AppActivity> {

    private AccountSafeFragmentLayoutBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.account_safe_fragment_layout;
    }

    @Override
    protected void initView() {
        binding = AccountSafeFragmentLayoutBinding.bind(getView());
        binding.accountSavePhone.setLeftText("手机号");
        binding.accountSaveLogoff.setLeftText("注销账号");
        // Routes taps on the log-off row to this fragment's onClick.
        setOnClickListener(binding.accountSaveLogoff);
    }

    @Override
    protected void initData() {
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // No stored user shows an empty phone instead of calling PhoneUtil.
        binding.accountSavePhone.setRightText(userInfo == null ? "" : PhoneUtil.desensitization(userInfo.getPhone()));
    }

    @Override
    public void onLeftClick(View view) {
        // TitleBarFragment's onLeftClick does nothing, so the finish call here is what closes the
        // screen.
        super.onLeftClick(view);
        finish();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == binding.accountSaveLogoff) {
            // Nothing is sent when the row is tapped; logOff runs only from the listener given to
            // this dialog.
            new MessageDialog.Builder(getContext())
                    .setTitle("注销账号")
                    .setMessage("注销后账号信息将被清除且无法恢复，确定注销吗？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(dialog -> logOff())
                    .show();
        }
    }

    private void logOff() {
        EasyHttp.post(this)
                .api(new LogOffApi())
                .request(new HttpCallback<HttpData<Void>>(this) {
                    @Override
                    public void onSucceed(HttpData<Void> data) {
                        super.onSucceed(data);
                        // A reply can arrive yet carry a failure code. Its message is then shown
                        // and the local account is kept.
                        if (!data.isSucceed()) {
                            ToastUtils.show(data.getMessage());
                            return;
                        }
                        // The token and user are cleared before the event is posted, so
                        // subscribers that read UserManager find the logged-out state.
                        UserManager.getInstance().setToken(null);
                        UserManager.getInstance().setUserInfo(null);
                        EventBus.getDefault().post(new EventBusEmptyMessage(EventBusEmptyMessage.EventCode.LOGOFF));
                        finish();
                    }
                });
    }
}
