/*
 * Robolectric tests that drive the account flows from HomeActivity's Me tab: login, nickname edit,
 * avatar by camera and by picker, settings, logout, log-off, the agreement link and login input
 * checks. me() opens the tab, and click() with follow() walks from screen to screen by building
 * each activity from the intent the previous one started. Most tests start from loginAs; j1, j7
 * and the input-check test log in through the screen or not at all. Results are checked on three
 * sides: UserManager's stored user, EasyConfig's x-token header, and the server's copy read by
 * serverMember().
 */
package com.bravarix.model.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravarix.model.android.R;
import com.bravarix.model.android.ServerTestBase;
import com.bravarix.model.android.business.account.moudle.UserInfo;
import com.bravarix.model.android.business.me.model.MemberUserInfo;
import com.bravarix.model.android.http.api.GetUserInfoApi;
import com.bravarix.model.android.http.model.HttpData;
import com.bravarix.model.android.ui.activity.AboutActivity;
import com.bravarix.model.android.ui.activity.HomeActivity;
import com.bravarix.model.android.utils.UserManager;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

public class AccountTest extends ServerTestBase {

    /** HomeActivity switched to the Me tab. */
    private static ActivityController<HomeActivity> me() {
        // setup() takes the activity through create, start and resume, so its views exist when
        // they are looked up.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        androidx.recyclerview.widget.RecyclerView nav = home.get().findViewById(R.id.rv_home_navigation);
        // The tap waits until all four navigation items exist; index 3, the last one, is the item
        // this helper treats as the Me tab.
        waitFor(() -> nav.getChildCount() == 4);
        nav.getChildAt(3).performClick();
        // The user-name view only exists once the Me page is showing, so finding it confirms the
        // switch.
        waitFor(() -> home.get().findViewById(R.id.tv_user_name) != null);
        return home;
    }

    /** Starts the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    private static Activity follow(Activity from) throws Exception {
        // getNextStartedActivity removes the intent from the shadow's queue, so each start is
        // followed once; if nothing was started it returns null and the next line throws
        // NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class named in the intent's component is built with that same intent, so its extras
        // reach the new activity; the unchecked cast assumes the component is an Activity.
        return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    private static Activity click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        // The click must start an activity, or follow fails on the missing intent.
        return follow(activity);
    }

    private static void idle(long ms) {
        // Moves the paused main looper's clock forward by ms and runs the tasks that become due;
        // idle(0) runs only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The member as the server has it now. */
    private static UserInfo serverMember() throws Exception {
        // The request is built on a new Owner rather than an activity, and execute blocks until
        // the answer arrives, so the value read is the server's and not the app's stored UserInfo.
        HttpData<MemberUserInfo> data = EasyHttp.get(new Owner()).api(new GetUserInfoApi())
                .execute(new ResponseClass<HttpData<MemberUserInfo>>() {
                });
        return data.getData().getMember();
    }

    @Test
    public void j1LogInFromMeThenHeaderShowsMaskedPhone() throws Exception {
        ActivityController<HomeActivity> home = me();
        TextView name = home.get().findViewById(R.id.tv_user_name);
        // Logged out, tapping the name starts the login screen, which follow picks up below.
        name.performClick();
        // Home is paused while login is in front, so the resume at the end runs the Me page's
        // return path, which refreshes the header.
        home.pause();
        Activity login = follow(home.get());
        String phone = "13911110001";
        type(login, R.id.login_input_phone_no, phone);
        login.findViewById(R.id.login_get_auth_code).performClick();
        // The code is not typed from a message but read from the server's record for this phone
        // once it exists.
        waitFor(() -> SERVER.lastCode(phone) != null);
        type(login, R.id.login_input_auth_code, SERVER.lastCode(phone));
        // The agreement box must be ticked before login; the input-check test shows the popup when
        // it is not.
        login.findViewById(R.id.agree_user_report).performClick();
        login.findViewById(R.id.login_btn).performClick();
        // Each check first idles the main looper for 100 ms, so the login response and the
        // screen's finish can proceed.
        waitFor(() -> { idle(100); return login.isFinishing(); });
        // After login, the token UserManager holds is the same value EasyHttp sends as the x-token
        // header.
        assertEquals(UserManager.getInstance().getToken(), EasyConfig.getInstance().getHeaders().get("x-token"));
        home.resume();
        // The header keeps the first three and last four digits: 13911110001 shows as 139****0001.
        assertEquals("139****0001", name.getText().toString());
    }

    @Test
    public void j2j3HeaderFromServerThenNicknameEdited() throws Exception {
        loginAs("13911110003");
        // The stored user is replaced by an empty UserInfo, so the masked phone waited for below
        // can only come from the server.
        UserManager.getInstance().setUserInfo(new UserInfo());
        TextView name = me().get().findViewById(R.id.tv_user_name);
        waitFor(() -> "139****0003".contentEquals(name.getText()));
        // Logged in, the same tap opens an input dialog instead of the login screen.
        name.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.tv_input_message)).setText("小明");
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
        waitFor(() -> "小明".contentEquals(name.getText()));
        // The new nickname must reach the server as well as the local copy checked next.
        assertEquals("小明", serverMember().getNick_name());
        assertEquals("小明", UserManager.getInstance().getUserInfo().getNick_name());
    }

    @Test
    public void j4AvatarTakenCroppedUploadedAndSaved() throws Exception {
        loginAs("13911110004");
        // With CAMERA granted, choosing the camera starts the capture intent without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<HomeActivity> home = me();
        home.get().findViewById(R.id.iv_user_icon).performClick();
        // idle(0) runs the posted work that shows the photo chooser dialog.
        idle(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.take_photo).performClick();
        Intent capture = shadowOf(home.get()).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // the camera app writes its picture where it was asked to
        String path = ((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath();
        // Same choice of directory as the app's: the external cache, or the internal cache when
        // there is none.
        File cache = home.get().getExternalCacheDir() != null ? home.get().getExternalCacheDir() : home.get().getCacheDir();
        // Everything from the uri path's second slash on is used relative to the cache dir: for
        // "/root/a.jpg", indexOf('/', 1) is 5 and the file is cache + "/a.jpg".
        try (OutputStream out = new FileOutputStream(new File(cache, path.substring(path.indexOf('/', 1))))) {
            // A real 1200x900 JPEG, so cropping and uploading have an image to decode.
            Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data intent; the app has to find the picture through the
        // EXTRA_OUTPUT path written above.
        shadowOf(home.get()).receiveResult(capture, Activity.RESULT_OK, null);
        waitFor(() -> UserManager.getInstance().getUserInfo().getAvatar_url() != null);
        String url = UserManager.getInstance().getUserInfo().getAvatar_url();
        // The url must end like ".../upload/m12/345.jpg": a segment of "m" plus digits, then a
        // numeric file name.
        assertTrue(url, url.matches(".*/upload/m\\d+/\\d+\\.jpg"));
        assertEquals(url, serverMember().getAvatar_url());
        ImageView icon = home.get().findViewById(R.id.iv_user_icon);
        // The icon has a drawable only after the new avatar loads; tapping it then offers to view
        // the picture, which opens in a dialog.
        waitFor(() -> icon.getDrawable() != null);
        icon.performClick();
        idle(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.picture_view).performClick();
        idle(0);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.image_view).isShown());
    }

    @Test
    public void avatarPickStillArrivesAfterTheScreenIsRecreated() throws Exception {
        loginAs("13911110008");
        ActivityController<HomeActivity> home = me();
        home.get().findViewById(R.id.iv_user_icon).performClick();
        idle(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.picture_select).performClick();
        // The request code is kept so the result can be delivered to the recreated activity.
        ShadowActivity.IntentForResult pick = shadowOf(home.get()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File picked = new File(home.get().getCacheDir(), "picked.jpg");
        try (OutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // the system recreates the screen (a rotation) while the gallery is in front
        home.recreate();
        // After recreate, home.get() is the new instance, so the result reaches an activity that
        // never started the pick itself.
        shadowOf(home.get()).callOnActivityResult(pick.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitFor(() -> UserManager.getInstance().getUserInfo().getAvatar_url() != null);
        assertEquals(UserManager.getInstance().getUserInfo().getAvatar_url(), serverMember().getAvatar_url());
    }

    @Test
    public void j5AboutAndAccountSafetyLogOffPostsLogoff() throws Exception {
        loginAs("13911110005");
        // Each click() step builds the screen the tap started: Me, then settings, then about.
        Activity setting = click(me().get(), R.id.iv_setting);
        Activity about = click(setting, R.id.setting_menu_about_us);
        assertTrue(about instanceof AboutActivity);
        // customer service: without WeChat nothing is sent and nothing opens
        setting.findViewById(R.id.setting_menu_my_connection_services).performClick();
        // No activity was started for customer service.
        assertNull(shadowOf(setting).getNextStartedActivity());
        Activity safe = click(setting, R.id.setting_menu_account_safe);
        safe.findViewById(R.id.account_save_logoff).performClick();
        // Confirming the log-off dialog posts the log-off; the settings screen closes in response.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        // SettingFragment closes on LOGOFF
        waitFor(() -> setting.isFinishing());
        // The account-safety screen closes too, and the login state and token header are both
        // gone.
        assertTrue(safe.isFinishing());
        assertFalse(UserManager.getInstance().isLogin());
        assertNull(EasyConfig.getInstance().getHeaders().get("x-token"));
    }

    @Test
    public void j6LogoutClearsUserTokenAndHeader() throws Exception {
        loginAs("13911110006");
        ActivityController<HomeActivity> home = me();
        Activity setting = click(home.get(), R.id.iv_setting);
        // Home is paused during logout so its resume below refreshes the header.
        home.pause();
        setting.findViewById(R.id.logout).performClick();
        waitFor(() -> !UserManager.getInstance().isLogin());
        assertNull(UserManager.getInstance().getUserInfo());
        assertNull(EasyConfig.getInstance().getHeaders().get("x-token"));
        home.resume();
        // The logged-out label replaces the masked phone.
        assertEquals("点击登录/注册", ((TextView) home.get().findViewById(R.id.tv_user_name)).getText().toString());
        // logged out, the settings hide logout and account safety
        assertEquals(View.GONE, click(home.get(), R.id.iv_setting).findViewById(R.id.logout).getVisibility());
    }

    @Test
    public void j7AgreementLinkOpensBrowser() throws Exception {
        ActivityController<HomeActivity> home = me();
        Activity login = click(home.get(), R.id.tv_user_name);
        Activity browser = click(login, R.id.login_user_report);
        // The WebView must have loaded exactly the url handed to the browser screen in its "url"
        // extra.
        assertEquals(browser.getIntent().getStringExtra("url"), shadowOf((WebView) browser.findViewById(R.id.wv_browser_view)).getLastLoadedUrl());
    }

    @Test
    public void loginChecksInputBeforeSendingAndRefusesWrongCode() throws Exception {
        Activity login = click(me().get(), R.id.tv_user_name);
        // With no phone typed, the request is refused with a toast and nothing is sent.
        login.findViewById(R.id.login_get_auth_code).performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // A number the app rejects by format gets a different toast, and the last check below
        // shows it never reached the server.
        type(login, R.id.login_input_phone_no, "12911110008");
        login.findViewById(R.id.login_get_auth_code).performClick();
        assertEquals("手机号码格式错误", ShadowToast.getTextOfLatestToast());
        String phone = "13911110008";
        type(login, R.id.login_input_phone_no, phone);
        login.findViewById(R.id.login_get_auth_code).performClick();
        waitFor(() -> SERVER.lastCode(phone) != null);
        assertNull(SERVER.lastCode("12911110008"));
        // A five-digit code is refused locally with its own toast, before any request.
        type(login, R.id.login_input_auth_code, "12345");
        login.findViewById(R.id.login_btn).performClick();
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        // Picks a six-digit code sure to differ from the real one: 111111 if the server's code is
        // 000000, otherwise 000000.
        type(login, R.id.login_input_auth_code, SERVER.lastCode(phone).equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.login_btn).performClick();
        // the agreement is not ticked: a popup asks for it
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        login.findViewById(R.id.agree_user_report).performClick();
        // Ticked now, the login request goes out and the server's refusal comes back as a toast.
        login.findViewById(R.id.login_btn).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserManager.getInstance().isLogin());
        // On a refused code the user stays logged out and the login screen stays open.
        assertFalse(login.isFinishing());
    }
}
