/*
 * Shows the signed-in member's nickname and avatar, plus entry points to orders, addresses,
 * models, settings and WeChat customer service; anyone without a session is sent to LoginFragment
 * instead. The header is redrawn from the UserManager cache on every resume, while a network fetch
 * of the member record runs once per instance and refreshes both the cache and the header. An
 * avatar change runs as a chain: the action dialog calls back into this fragment, the base class
 * picks or takes the photo, takeSuccess starts the upload, and onUploadSuccess sends the new URL
 * to the server. Nickname edits go through an input dialog and the same update endpoint.
 */
package com.bravarix.model.android.business.me.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.bravarix.model.android.R;
import com.bravarix.model.android.business.EventMessageMoudle.EventBusEmptyMessage;
import com.bravarix.model.android.business.account.fragment.LoginFragment;
import com.bravarix.model.android.business.account.moudle.UserInfo;
import com.bravarix.model.android.business.me.dialog.ShowImageDialog;
import com.bravarix.model.android.business.me.dialog.UserIconActionDialog;
import com.bravarix.model.android.business.me.model.MemberUserInfo;
import com.bravarix.model.android.business.order.fragment.AddressListFragment;
import com.bravarix.model.android.business.order.fragment.LogisticsDetailFragment;
import com.bravarix.model.android.business.order.fragment.OrderHomeFragment;
import com.bravarix.model.android.business.order.moudle.Logistics;
import com.bravarix.model.android.business.product.fragment.ModelListContainerFragment;
import com.bravarix.model.android.constants.IntentKey;
import com.bravarix.model.android.databinding.FragmentMeBinding;
import com.bravarix.model.android.http.api.GetUserInfoApi;
import com.bravarix.model.android.http.api.UpdateUserInfoApi;
import com.bravarix.model.android.http.model.HttpData;
import com.bravarix.model.android.publiccomponents.ProgresssDialogUtils;
import com.bravarix.model.android.ui.activity.FragmentContainerActivity;
import com.bravarix.model.android.ui.dialog.InputDialog;
import com.bravarix.model.android.utils.UserManager;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xq.android.utils.PhoneUtil;

import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.devio.takephoto.model.TResult;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own UserIconActionDialog listener, so the dialog's select, take and preview choices
 * land in the three callbacks below.
 */
public class MeFragment extends BaseTakePhotoFragment implements UserIconActionDialog.OnTakePictureClickListener {

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    /**
     * Set in initView from the inflated root view; every click handler and header refresh below
     * reads it.
     */
    FragmentMeBinding binding;

    /**
     * Limits the network profile fetch to once per fragment instance, even though initData runs
     * again on every onResume.
     */
    private boolean hasGetUserInfo = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happens in getLayoutId, so this check keeps unregistering harmless if that
        // never ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(EventBusEmptyMessage eventMessage) {
        EventBusEmptyMessage.EventCode eventCode = eventMessage.getEventCode();
        if (eventCode == EventBusEmptyMessage.EventCode.LOGOUT) {

        } else if (eventCode == EventBusEmptyMessage.EventCode.LOGOFF) {

        }
    }

    @Override
    protected int getLayoutId() {
        // Ties the subscription to layout creation; the isRegistered check matters because
        // greenrobot EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.fragment_me;
    }

    @Override
    protected void initView() {
        super.initView();
        binding = FragmentMeBinding.bind(getView());
        setOnClickListener(binding.orderWaitingPayContainer, binding.orderWaitingSendContainer, binding.orderWaitingReceiveContainer, binding.orderCompleteContainer,
                binding.menuItemReceiveAddress, binding.menuItemMyModel, binding.orderLogistics,
                binding.ivSetting, binding.ivUserIcon, binding.tvUserName, binding.menuItemConnectServices);
    }

    @Override
    protected void initData() {
        // Redraws from the cached UserInfo first, so a login or logout done on another screen
        // shows up as soon as this fragment resumes.
        userInfo2Ui();
        if (!hasGetUserInfo) {
            hasGetUserInfo = true;
            getUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the local redraw repeats on each resume, because hasGetUserInfo blocks further
        // network fetches.
        initData();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The four order-status containers open the order list on their tab.
        List<View> orderTabs = Arrays.asList(binding.orderWaitingPayContainer, binding.orderWaitingSendContainer,
                binding.orderWaitingReceiveContainer, binding.orderCompleteContainer);
        if (view == binding.menuItemConnectServices) {
            openWeiXinCustomerService();
        } else if (view == binding.ivUserIcon) {
            // Each login-gated action falls back to launching LoginFragment when UserManager
            // reports no session.
            if (UserManager.getInstance().isLogin()) {
                showUpdateUserIconDialog();
            } else {
                FragmentContainerActivity.launch(view.getContext(), LoginFragment.class);
            }
        } else if (view == binding.tvUserName) {
            if (UserManager.getInstance().isLogin()) {
                showInputNameDialog();
            } else {
                FragmentContainerActivity.launch(view.getContext(), LoginFragment.class);
            }
        } else if (view == binding.menuItemReceiveAddress) {
            if (UserManager.getInstance().isLogin()) {
                FragmentContainerActivity.launch(getAttachActivity(), AddressListFragment.class);
            } else {
                FragmentContainerActivity.launch(view.getContext(), LoginFragment.class);
            }
        } else if (view == binding.menuItemMyModel) {
            if (UserManager.getInstance().isLogin()) {
                Bundle bundle = new Bundle();
                // The logistics button gets a listener in initView but no branch here, so tapping
                // it does nothing in this class.
                bundle.putInt("key_position", 0);
                FragmentContainerActivity.launch(view.getContext(), "我的模型", ModelListContainerFragment.class, bundle);
            } else {
                FragmentContainerActivity.launch(view.getContext(), LoginFragment.class);
            }
        } else if (view == binding.ivSetting) {
            // Settings opens with or without a session; SettingFragment itself decides which items
            // to show.
            FragmentContainerActivity.launch(getAttachActivity(), SettingFragment.class);
        } else if (orderTabs.contains(view)) {
            Bundle bundle = new Bundle();
            bundle.putInt(IntentKey.KEY_ORDER_POSITION, orderTabs.indexOf(view));
            // Without a session the same bundle, position included, goes to LoginFragment rather
            // than the order screen.
            FragmentContainerActivity.launch(view.getContext(), UserManager.getInstance().isLogin() ? OrderHomeFragment.class : LoginFragment.class, bundle);
        }
    }

    @Override
    public void onSelectPictureClick(View view) {
        // Both choices defer to the base class; the picked or taken image comes back through
        // takeSuccess below.
        selcetPicture();
    }

    @Override
    public void onTakePhotoClick(View view) {
        takePhoto();
    }

    @Override
    public void onShowImageView(View view) {
        // Returns without showing anything when logged out or when no avatar URL is stored, so the
        // preview never opens empty.
        UserInfo userInfo= UserManager.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        String avatarUrl = userInfo.getAvatar_url();
        if (TextUtils.isEmpty(avatarUrl)) {
            return;
        }
        ShowImageDialog.newInstance()
                .image(avatarUrl)
                .show(getChildFragmentManager(), ShowImageDialog.class.getName());
    }

    /**
     * 用户信息更新至界面，未登录时显示默认头像和登录提示
     */
    private void userInfo2Ui() {
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo == null) {
            // Logged out: the launcher icon is shown as the avatar and the name label becomes the
            // login prompt.
            Glide.with(binding.ivUserIcon)
                    .load(R.mipmap.launcher_ic)
                    .circleCrop()
                    .into(binding.ivUserIcon);
            binding.tvUserName.setText("点击登录/注册");
            // The wait-receive tip is only hidden here; the logged-in branch leaves its visibility
            // unchanged.
            binding.orderWaitReceiveTipContainer.setVisibility(View.GONE);
        } else {
            //用户名
            String nickName = userInfo.getNick_name();
            // An empty nickname falls back to PhoneUtil.desensitization of the stored phone
            // number.
            if(TextUtils.isEmpty(nickName)){
                nickName = PhoneUtil.desensitization(userInfo.getPhone());
            }
            binding.tvUserName.setText(nickName);
            Glide.with(binding.ivUserIcon)
                    .load(userInfo.getAvatar_url())
                    .circleCrop()
                    .into(binding.ivUserIcon);
        }
    }

    private void toLogistics(Logistics logistics) {
        if (logistics == null) {
            return;
        }
        Bundle data = new Bundle();
        data.putSerializable("key_data", logistics);
        FragmentContainerActivity.launch(getAttachActivity(), LogisticsDetailFragment.class, data);
    }

    /**
     * 打开微信在线客服
     */
    private void openWeiXinCustomerService() {
        // A request is sent only when the installed WeChat reports an API level at or above the
        // threshold below; otherwise the tap has no effect.
        IWXAPI api = WXAPIFactory.createWXAPI(getAttachActivity(), "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");
        if (api.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_WX_CORP_ID";
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            api.sendReq(req);
        }
    }

    private void showInputNameDialog() {
        new InputDialog.Builder(getContext())
                .setTitle("修改昵称")
                .setHint("请输入昵称")
                .setSubTitle("")
                .setConfirm(getString(R.string.common_confirm))
                // 设置取消按钮文本
                .setCancel(getString(R.string.common_cancel))
                // 设置点击对话框外部时不关闭对话框
                .setCanceledOnTouchOutside(false)
                .setListener(new InputDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog, String content) {
                        // Blank input is ignored, so confirming an empty field sends no request.
                        if (!TextUtils.isEmpty(content)) {
                            updateNickName(content);
                        }
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }

    private void updateNickName(String nickname) {
        // The progress dialog opened here is closed in onEnd, which EasyHttp calls once the
        // request has finished.
        ProgresssDialogUtils.show(getAttachActivity());
        EasyHttp.post(this)
                .api(new UpdateUserInfoApi(nickname))
                .request(new HttpCallback<HttpData<Void>>(this) {

                    @Override
                    public void onSucceed(HttpData<Void> data) {
                        super.onSucceed(data);
                        // Only a success flag from the server updates the label and the cached
                        // UserInfo; either way the server's message is toasted.
                        if (data.isSucceed()) {
                            binding.tvUserName.setText(nickname);
                            UserInfo userInfo = UserManager.getInstance().getUserInfo();
                            userInfo.setNick_name(nickname);
                            // Writing the edited object back through setUserInfo keeps the cache
                            // in step, so later userInfo2Ui calls show the new name.
                            UserManager.getInstance().setUserInfo(userInfo);
                        }
                        ToastUtils.show(data.getMessage());
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // The 500 ms delay keeps the progress dialog on screen briefly even for
                        // fast responses.
                        ProgresssDialogUtils.dismissDelay(500L);
                    }
                });
    }

    /**
     * No progress dialog is opened here; the one shown in takeSuccess before the upload is the one
     * dismissed in this request's onEnd.
     */
    private void updateUserIcon(String imageUrl) {
        EasyHttp.post(this)
                .api(new UpdateUserInfoApi().setAvatar_url(imageUrl))
                .request(new HttpCallback<HttpData<Void>>(this) {
                    @Override
                    public void onSucceed(HttpData<Void> data) {
                        super.onSucceed(data);
                        // On success the new URL is cached and loaded into the header at once,
                        // without waiting for the next resume.
                        if (data.isSucceed()) {
                            UserInfo userInfo = UserManager.getInstance().getUserInfo();
                            userInfo.setAvatar_url(imageUrl);
                            UserManager.getInstance().setUserInfo(userInfo);
                            Glide.with(binding.ivUserIcon)
                                    .load(userInfo.getAvatar_url())
                                    .circleCrop()
                                    .into(binding.ivUserIcon);
                        }
                        ToastUtils.show(data.getMessage());
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        ProgresssDialogUtils.dismissDelay(500L);
                    }
                });
    }

    private void showUpdateUserIconDialog() {
        UserIconActionDialog.newInstance()
                .listener(MeFragment.this)
                .show(getChildFragmentManager(), UserIconActionDialog.class.getName());
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // This dialog spans both the upload and the profile update; updateUserIcon's onEnd closes
        // it.
        ProgresssDialogUtils.show(getContext());
        getAliOss();
    }

    @Override
    protected void onUploadSuccess(String imageUrl) {
        super.onUploadSuccess(imageUrl);
        // Sends the uploaded image's URL to the server so the member profile points at the new
        // avatar.
        updateUserIcon(imageUrl);
    }


    private void getUserInfo() {
        EasyHttp.get(this)
                .api(new GetUserInfoApi())
                .request(new HttpCallback<HttpData<MemberUserInfo>>(this) {
                    @Override
                    public void onSucceed(HttpData<MemberUserInfo> data) {
                        super.onSucceed(data);
                        try {
                            // Needs both the success flag and a non-null body; the member record
                            // then replaces the cached UserInfo and the header is redrawn.
                            if (data.isSucceed() && data.getData() != null) {
                                UserManager.getInstance().setUserInfo(data.getData().getMember());
                                userInfo2Ui();
                            }
                        } catch (Exception exception) {
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed fetch is only logged; the cached header stays, and because
                        // hasGetUserInfo is already true no retry runs while this instance lives.
                        e.printStackTrace();
                    }
                });
    }

}
