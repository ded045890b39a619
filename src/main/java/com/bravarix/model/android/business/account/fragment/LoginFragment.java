/*
 * Login screen where the user enters a phone number and a six-digit code. Text watchers enable the
 * get-code button at exactly 11 characters and the login button at exactly 6. getAuthCode
 * validates the number, posts GetCodeApi and, on success, swaps the button for a 60-second
 * countdown. login checks the phone, the code and the agreement checkbox in that order, posts
 * LoginApi, stores the token as an EasyHttp header and in UserManager, then after 500 ms posts
 * EbLogin and closes. The binding is created in onViewCreated, and every listener depends on it.
 */
package com.bravarix.model.android.business.account.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.PostRequest;
import com.hjq.toast.ToastUtils;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppFragment;
import com.bravarix.model.android.business.EventMessageMoudle.EbLogin;
import com.bravarix.model.android.business.account.moudle.LoginInfo;
import com.bravarix.model.android.databinding.FragmentLoginBinding;
import com.bravarix.model.android.http.api.GetCodeApi;
import com.bravarix.model.android.http.api.LoginApi;
import com.bravarix.model.android.http.model.HttpData;
import com.bravarix.model.android.publiccomponents.ProgresssDialogUtils;
import com.bravarix.model.android.ui.activity.BrowserActivity;
import com.bravarix.model.android.utils.ChannelUtils;
import com.bravarix.model.android.utils.UserManager;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.xq.android.utils.PhoneUtil;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录页面
 */
public class LoginFragment extends AppFragment implements View.OnClickListener {

    /**
     * Assigned in onViewCreated from the inflated view; click and text-watcher handlers read it,
     * so they work only after that point.
     */
    FragmentLoginBinding binding;
    private AccountViewModel mViewModel;
    /**
     * Created only after a code request succeeds, so it stays null until then; onDestroy's catch
     * absorbs the resulting exception when no code was ever requested.
     */
    private CountDownTimer timer;
    /**
     * Mirrors the checkbox state as toggled by agreeUserReport; login refuses to send any request
     * while this is false.
     */
    private boolean isAgreeUserReport  = false;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected void initView() {

    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment through ViewModelProvider(this), so the same instance survives
        // configuration changes for as long as the fragment lives.
        mViewModel  =new ViewModelProvider(this).get(AccountViewModel.class);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id against the bound views; each branch matches one
        // control registered in bindEvent.
        if (v.getId()==binding.closeIv.getId()){//关闭
            try {
                // The catch absorbs any failure while closing the host activity, such as
                // getActivity() returning null after detach.
                getActivity().finish();
            }catch (Exception e){
                e.printStackTrace();
            }
        } else if (v.getId() == binding.idPhoneClear.getId()) {//输入框清除
            binding.loginInputPhoneNo.setText("");
        }else if (v.getId()==binding.loginGetAuthCode.getId()){//获取验证码
            getAuthCode();
        }else if (v.getId()==binding.loginBtn.getId()){//登录
            login();
        }else if (v.getId()==binding.loginUserReport.getId()){
            // The two agreement links open fixed pages in the in-app browser.
            BrowserActivity.start(getActivity(),"https://app.example/magic-box/information/6995647693175394304");
        }else if (v.getId()==binding.loginUserRule.getId()){
            BrowserActivity.start(getActivity(),"https://app.example/magic-box/information/6995662582883291136");
        }else if (v.getId()==binding.agreeUserReport.getId()||
                v.getId()==binding.agreeUserReportTv.getId()){//勾选隐私政策
            agreeUserReport();
        }
    }

    private void bindEvent() {
        binding.closeIv.setOnClickListener(this);
        binding.loginGetAuthCode.setOnClickListener(this);
        binding.loginBtn.setOnClickListener(this);
        binding.loginUserReport.setOnClickListener(this);
        binding.loginUserRule.setOnClickListener(this);
        binding.agreeUserReport.setOnClickListener(this);
        binding.agreeUserReportTv.setOnClickListener(this);
        binding.idPhoneClear.setOnClickListener(this);
        binding.loginInputPhoneNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-empty text shows the clear icon, but get-code is enabled only at exactly
                // 11 characters: 10 leaves it disabled, 11 enables it, and 12 disables it again.
                // getAuthCode still checks the format separately.
                if (editable.length() > 0) {
                    if (editable.length() == 11) {
                        binding.loginGetAuthCode.setEnabled(true);
                    } else {
                        binding.loginGetAuthCode.setEnabled(false);
                    }
                    binding.idPhoneClear.setVisibility(View.VISIBLE);
                } else {
                    binding.idPhoneClear.setVisibility(View.GONE);
                }
            }
        });
        binding.loginInputAuthCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Login is enabled only at exactly six characters; login() repeats the same length
                // check before sending.
                if (editable.length() == 6) {
                    binding.loginBtn.setEnabled(true);
                } else {
                    binding.loginBtn.setEnabled(false);
                }
            }
        });
    }

    /**
     * Uses the view tag, not isChecked, as the source of truth. On the first tap the tag is null,
     * so checked becomes true and the tag becomes Boolean true. On the next tap String.valueOf
     * gives "true", which parses to true and is negated to false.
     */
    private void agreeUserReport() {
        boolean checked = true;
        try {
            Object tag = binding.agreeUserReport.getTag();
            if (tag != null) {
                checked = !Boolean.parseBoolean(String.valueOf(tag));
            }
            // The field, the visual check and the tag are updated together so the next toggle and
            // login() read the same state.
            isAgreeUserReport = checked;
            binding.agreeUserReport.setChecked(checked);
            binding.agreeUserReport.setTag(checked);
        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding and listeners are set here rather than in initView, because the binding needs
        // the already-inflated view.
        binding = FragmentLoginBinding.bind(view);
        bindEvent();
    }

    //获取验证码
    private void getAuthCode() {
        // Checks run in order (empty, then PhoneUtil.isMobileNO); a failing check shows a toast
        // and returns before any request is made.
        String phoneNum = binding.loginInputPhoneNo.getText().toString();
        if (TextUtils.isEmpty(phoneNum)){
            ToastUtils.show("请输入手机号码");
            return;
        }
        if (!PhoneUtil.isMobileNO(phoneNum)){
            ToastUtils.show("手机号码格式错误");
            return;
        }
        // Sends the phone and ChannelUtils' channel id. On success the get-code button is hidden,
        // the countdown is shown, focus moves to the code field and the timer starts.
        EasyHttp.post(this)
                    .api(new GetCodeApi().setPhone(phoneNum).setChannel(ChannelUtils.getChannelId()))
                    .request(new HttpCallback<HttpData<Void>>(this) {
                        @Override
                        public void onSucceed(HttpData<Void> result) {
                            binding.loginGetAuthCode.setVisibility(View.GONE);
                            binding.loginAuthCodeTimerTv.setVisibility(View.VISIBLE);
                            binding.loginInputAuthCode.requestFocus();
                            startTimer();
                        }

                        @Override
                        public void onFail(Exception e) {
                            // Only the base callback's handling runs; the get-code button stays
                            // visible, so the user can simply retry.
                            super.onFail(e);
                        }
                    });
    }

    //登录
    private void login() {
        // Validation order is phone empty, phone format, code of exactly six characters, then
        // agreement; the first failing check reports and returns, so no request goes out.
        String phoneNum = binding.loginInputPhoneNo.getText().toString();
        if (TextUtils.isEmpty(phoneNum)){
            ToastUtils.show("请输入手机号码");
            return;
        }
        if (!PhoneUtil.isMobileNO(phoneNum)){
            ToastUtils.show("手机号码格式错误");
            return;
        }
        String authCode = binding.loginInputAuthCode.getText().toString();
        if (TextUtils.isEmpty(authCode)||authCode.length()!=6){
            ToastUtils.show("请输入正确的验证码");
            return;
        }
        if (!isAgreeUserReport){
            // An unchecked agreement shows a popup anchored at the checkbox instead of a plain
            // toast.
            showAgreeToast(binding.agreeUserReport);
            return;
        }
        EasyHttp.post(this)
                .api(new LoginApi().setPhone(phoneNum).setCode(authCode))
                .request(new HttpCallback<HttpData<LoginInfo>>(this) {

                    @Override
                    public void onStart(Call call) {
                        // The progress dialog is dismissed either in onFail or in the delayed
                        // success runnable; onEnd is empty, so it does not close it.
                        ProgresssDialogUtils.show(getAttachActivity());
                    }

                    @Override
                    public void onSucceed(HttpData<LoginInfo> result) {
                        // The token is added as the "x-token" header in the global EasyHttp
                        // config, so later requests carry it; it is also saved in UserManager
                        // together with the member info.
                        EasyConfig.getInstance().addHeader("x-token",result.getData().getToken());
                        UserManager.getInstance().setToken(result.getData().getToken());
                        UserManager.getInstance().setUserInfo(result.getData().getMember());
                        // After 500 ms it posts EbLogin, dismisses the dialog and finishes. The
                        // header and the stored user are already set by then, so subscribers
                        // reacting to EbLogin see the logged-in state.
                        postDelayed(()->{
                            EventBus.getDefault().post(new EbLogin());
                            ProgresssDialogUtils.dismiss();
                            finish();
                        },500);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        ProgresssDialogUtils.dismiss();
                    }

                    @Override
                    public void onEnd(Call call) {
                    }
                });
    }

    /**
     * 未同意用户协议时的提示框
     */
    private void showAgreeToast(View view) {
        // Builds the tip text with 4 dp of extra line spacing and 10 dp of padding on an
        // error-styled background.
        TextView tip = new TextView(getContext());
        tip.setLineSpacing(QMUIDisplayHelper.dp2px(getContext(), 4), 1.0f);
        int padding = QMUIDisplayHelper.dp2px(getContext(), 10);
        tip.setPadding(padding, padding, padding, padding);
        tip.setText("请阅读并同意协议");
        tip.setBackgroundResource(R.drawable.popup_error_above);
        // Opens a 150 dp wide QMUI popup with 39 dp of edge protection; the integer direction and
        // animation style are passed as given.
        QMUIPopup qmuiPopup = (QMUIPopup) QMUIPopups.popup(getContext(), QMUIDisplayHelper.dp2px(getContext(), 150))
                .preferredDirection(0)
                .view(tip)
                .edgeProtection(QMUIDisplayHelper.dp2px(getContext(), 39))
                .animStyle(3)
                .skinManager(QMUISkinManager.defaultInstance(getContext()));
        qmuiPopup.show(view);
    }
    // 开始计时
    private void startTimer() {
        // Counts down 60 seconds and ticks every second. The label shows whole seconds left by
        // integer division, so 59,400 ms remaining displays as 59.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.loginAuthCodeTimerTv.setText("已发送 "+millisUntilFinished/1000);
            }
            @Override
            public void onFinish() {
                // Swaps the countdown back to the get-code button; the catch absorbs failures if
                // the views are already gone.
                try {
                    binding.loginAuthCodeTimerTv.setVisibility(View.GONE);
                    binding.loginGetAuthCode.setVisibility(View.VISIBLE);
                }catch (Exception e){e.printStackTrace();}
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Stops further ticks from touching views after destroy; the catch covers a timer that
            // was never created.
            timer.cancel();
        }catch (Exception e){}
    }
}
