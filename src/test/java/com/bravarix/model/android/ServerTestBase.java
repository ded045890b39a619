package com.bravarix.model.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.bravarix.model.android.business.account.moudle.LoginInfo;
import com.bravarix.model.android.http.api.GetCodeApi;
import com.bravarix.model.android.http.api.LoginApi;
import com.bravarix.model.android.http.model.HttpData;
import com.bravarix.model.android.utils.UserManager;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

import org.junit.Before;
import org.junit.runner.RunWith;

import java.util.function.BooleanSupplier;

import standin.server.SharedServer;
import standin.server.StandInServer;

/**
 * Tests against the stand-in server (started once by ServerTestRunner, which points the app's setting at it).
 */
@RunWith(ServerTestRunner.class)
public abstract class ServerTestBase {

    protected static final StandInServer SERVER = SharedServer.SERVER;

    /** Every test starts logged out (the user manager is a process-wide singleton). */
    @Before
    public void startLoggedOut() {
        UserManager.getInstance().setToken(null);
        UserManager.getInstance().setUserInfo(null);
    }

    /** Logs in through the app's own APIs with the code the server made, as LoginFragment does. */
    protected static LoginInfo loginAs(String phone) throws Exception {
        Owner owner = new Owner();
        EasyHttp.post(owner).api(new GetCodeApi().setPhone(phone)).execute(new ResponseClass<HttpData<Void>>() {
        });
        HttpData<LoginInfo> data = EasyHttp.post(owner).api(new LoginApi().setPhone(phone).setCode(SERVER.lastCode(phone)))
                .execute(new ResponseClass<HttpData<LoginInfo>>() {
                });
        EasyConfig.getInstance().addHeader("x-token", data.getData().getToken());
        UserManager.getInstance().setToken(data.getData().getToken());
        UserManager.getInstance().setUserInfo(data.getData().getMember());
        return data.getData();
    }

    /** A lifecycle owner that stays resumed, for requests made outside a screen. */
    protected static final class Owner implements LifecycleOwner {
        private final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

        public Owner() {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
